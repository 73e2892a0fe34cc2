package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Frame;
import java.io.File;
import java.io.FileWriter;
import java.rmi.NotBoundException;

import javax.tv.xlet.XletContext;

import org.bluray.system.RegisterAccess;
import org.dvb.io.ixc.IxcRegistry;
import org.havi.ui.HScene;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import player.DiscPlayer;
import title.TitleJumperXlet;

public class TitleJumperXletTest {

	@Rule
	public TemporaryFolder disc = new TemporaryFolder();

	/**
	 * Sets bluray.vfs.root to a new disc root whose disc.properties holds the given text.
	 */
	static void writeDisc(File root, String properties) throws Exception {
		// disc.properties goes in this folder under the given root; mkdirs also makes any missing
		// parents.
		File folder = new File(root, "BDMV/JAR/88888");
		folder.mkdirs();
		FileWriter writer = new FileWriter(new File(folder, "disc.properties"));
		writer.write(properties);
		writer.close();
		System.setProperty("bluray.vfs.root", root.getPath());
	}

	static HScene shownScene() {
		Frame[] frames = Frame.getFrames();
		for (int i = 0; i < frames.length; i++) {
			// Frame.getFrames also lists frames already disposed, so only a displayable scene
			// counts.
			if ((frames[i] instanceof HScene) && frames[i].isDisplayable()) {
				return (HScene) frames[i];
			}
		}
		return null;
	}

	static Thread loopThread() {
		// Only threads alive at this snapshot are listed, so the loop thread is found only while
		// it runs.
		Thread[] threads = Thread.getAllStackTraces().keySet().toArray(new Thread[0]);
		for (int i = 0; i < threads.length; i++) {
			if (threads[i] instanceof MainLoopThread) {
				return threads[i];
			}
		}
		return null;
	}

	@Test(timeout = 20000)
	public void startsTheTitleForTheRegisterAndReleasesAllOnDestroy() throws Exception {
		writeDisc(this.disc.getRoot(), "titleJumper.gpr=1008\ntitleJumper.2=7\n"
				+ "titleJumper.default=4\nnormaldisc.title=1\n");
		// Register 1008 holds 2, so entry titleJumper.2 gives title 7.
		RegisterAccess.getInstance().setGPR(1008, 2);
		XletContext context = new XletContext() {
		};

		TitleJumperXlet xlet = new TitleJumperXlet();
		xlet.initXlet(context);
		xlet.startXlet();

		assertEquals(7, DiscPlayer.waitForTitle(10000));
		assertTrue(IxcRegistry.lookup(context, "TitleChangeHandler") instanceof TitleChangeHandler);
		Thread loop = loopThread();
		assertTrue(loop.isAlive());
		HScene scene = shownScene();
		assertTrue(scene.isShowing());

		xlet.destroyXlet(true);

		// These are checked straight after destroyXlet returns, so it must have ended the loop
		// thread and disposed the scene before returning.
		assertFalse(loop.isAlive());
		assertFalse(scene.isDisplayable());
		try {
			IxcRegistry.lookup(context, "TitleChangeHandler");
			fail("TitleChangeHandler is still bound");
		} catch (NotBoundException e) {
		}
	}
}
