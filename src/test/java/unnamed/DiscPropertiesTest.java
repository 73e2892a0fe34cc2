/*
 * Checks which title DiscProperties.getJumpTitle picks from disc.properties and the registers: the
 * value of register 1008, or of the register titleJumper.gpr names, selects a titleJumper entry,
 * with titleJumper.default, then normaldisc.title, then 0 as fallbacks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.bluray.system.RegisterAccess;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DiscPropertiesTest {

	@Rule
	public TemporaryFolder disc = new TemporaryFolder();

	/**
	 * Each call writes into a new folder, so no earlier disc.properties leaks into the result.
	 */
	private int jumpTitle(String properties) throws Exception {
		TitleJumperXletTest.writeDisc(this.disc.newFolder(), properties);
		return new DiscProperties().getJumpTitle();
	}

	@Test
	public void theNamedRegisterPicksItsEntry() throws Exception {
		RegisterAccess.getInstance().setGPR(1008, 2);
		RegisterAccess.getInstance().setGPR(100, 3);

		assertEquals(5, jumpTitle("titleJumper.2=5\ntitleJumper.3=6\ntitleJumper.default=9\n"));
		// titleJumper.gpr=100 moves the lookup to register 100, whose value 3 picks entry 3.
		assertEquals(6, jumpTitle("titleJumper.gpr=100\ntitleJumper.2=5\ntitleJumper.3=6\n"));
	}

	@Test
	public void fallsBackToDefaultThenNormalTitleThenZero() throws Exception {
		RegisterAccess.getInstance().setGPR(1008, 4);

		assertEquals(9, jumpTitle("titleJumper.2=5\ntitleJumper.default=9\nnormaldisc.title=1\n"));
		assertEquals(1, jumpTitle("titleJumper.2=5\nnormaldisc.title=1\n"));
		assertEquals(0, jumpTitle("titleJumper.2=5\n"));

		// A disc root with no disc.properties at all gives 0.
		System.setProperty("bluray.vfs.root", this.disc.newFolder().getPath());
		assertEquals(0, new DiscProperties().getJumpTitle());
	}

	@Test
	public void anEntryThatIsNoNumberGivesTheNormalTitleThenZero() throws Exception {
		RegisterAccess.getInstance().setGPR(1008, 2);

		// An entry that is no number skips titleJumper.default and goes straight to
		// normaldisc.title.
		assertEquals(1, jumpTitle("titleJumper.2=two\ntitleJumper.default=9\nnormaldisc.title=1\n"));
		assertEquals(0, jumpTitle("titleJumper.2=two\n"));
	}
}
