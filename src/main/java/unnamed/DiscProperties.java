/*
 * Loads disc.properties from the Blu-ray virtual file system root and chooses a title to jump to.
 * It takes a general-purpose register number from titleJumper.gpr (default 1008) and reads that
 * register. It then looks up titleJumper.<value>, falling back to titleJumper.default, then
 * normaldisc.title, then 0.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import org.bluray.system.RegisterAccess;

public class DiscProperties {

	private Properties properties;

	public DiscProperties() {
		this.properties = new Properties();
		loadProperties();
	}

	public int getJumpTitle() {
		ensureLoaded();

		final String gprKey = "titleJumper.gpr";
		String gprValue = properties.getProperty(gprKey);

		if (gprValue == null) {
			gprValue = "1008";
		}

		// Failures such as an unparsable number or a register access error land in the catch,
		// which tries normaldisc.title alone.
		try {
			int gprInt = RegisterAccess.getInstance().getGPR(
					Integer.parseInt(gprValue));
			// Example: if the register holds 3, the key looked up is titleJumper.3.
			String jumpTo = properties.getProperty("titleJumper." + gprInt);

			if (jumpTo == null) {
				jumpTo = properties.getProperty("titleJumper.default");

				if (jumpTo == null) {

					jumpTo = properties.getProperty("normaldisc.title");

					if (null == jumpTo) {
						jumpTo = "0";
					}
				}
			}
			System.out.println("gpr: "+gprValue);
			System.out.println("Integer.parseInt( jumpTo ): "+Integer.parseInt(jumpTo));

			return Integer.parseInt(jumpTo);
		} catch (Exception e) {
			// If normaldisc.title is absent or not a number, the final default of 0 is used.
			try {
				return Integer.parseInt(properties.getProperty("normaldisc.title"));
			} catch (NumberFormatException nfe) {
				return 0;
			}
		}
	}

	/**
	 * The constructor always sets properties, so this reloads only if the field has become null.
	 */
	private void ensureLoaded() {
		if (this.properties != null) {
			return;
		}

		this.properties = new Properties();

		loadProperties();
	}

	private void loadProperties() {
		// Load errors are printed and leave the properties empty, so every lookup falls through to
		// its defaults.
		try {
			FileInputStream fis = new FileInputStream(
					resolvePath("BDMV/JAR/88888/disc.properties"));
			try {
				this.properties.load(fis);

			} finally {
				fis.close();
			}
		} catch (Exception e) {

			System.out.println("properties file load");
			e.printStackTrace();
		}
	}

	private String resolvePath(String path) {
		// If bluray.vfs.root is unset, string concatenation makes the path begin with the text
		// null.
		return System.getProperty("bluray.vfs.root") + File.separator + path;
	}

}
