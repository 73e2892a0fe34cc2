// Stand-in for the Blu-ray player's BD-J platform, not the platform itself: gives the services on the disc.
package javax.tv.service;

import org.bluray.net.BDLocator;
import org.bluray.ti.Title;

public class SIManager {

	public static SIManager createInstance() {
		return new SIManager();
	}

	/**
	 * Gives the title that the locator names.
	 */
	public Service getService(BDLocator locator) {
		return new Title(locator.getTitleNumber());
	}
}
