// Stand-in for the Blu-ray player's BD-J platform, not the platform itself: the player's general-purpose registers.
package org.bluray.system;

public class RegisterAccess {

	private static final RegisterAccess instance = new RegisterAccess();

	private final int[] gprs = new int[4096];

	public static RegisterAccess getInstance() {
		return instance;
	}

	public synchronized int getGPR(int number) {
		checkNumber(number);
		return this.gprs[number];
	}

	/**
	 * Set by the player's side.
	 */
	public synchronized void setGPR(int number, int value) {
		checkNumber(number);
		this.gprs[number] = value;
	}

	private void checkNumber(int number) {
		if ((number < 0) || (number >= this.gprs.length)) {
			throw new IllegalArgumentException("No such register: " + number);
		}
	}
}
