// Stand-in for the Blu-ray player's BD-J platform, not the platform itself: a title on the disc.
package org.bluray.ti;

import javax.tv.service.Service;

public class Title implements Service {

	private final int number;

	public Title(int number) {
		this.number = number;
	}

	public int getNumber() {
		return this.number;
	}
}
