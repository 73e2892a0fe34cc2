// Stand-in for the Blu-ray player's BD-J platform, not the platform itself: a locator of a title and playlist on the disc.
package org.bluray.net;

public class BDLocator {

	private final int titleNumber;

	/**
	 * The disc name and the playlist are not used by this stand-in.
	 */
	public BDLocator(String disc, int titleNumber, int playList) {
		this.titleNumber = titleNumber;
	}

	public int getTitleNumber() {
		return this.titleNumber;
	}
}
