// Stand-in for the Blu-ray player's BD-J platform, not the platform itself: the TV screen, a plain window.
package org.havi.ui;

import java.awt.Frame;

public class HScene extends Frame {

	/**
	 * Disposes at once, as the player's scene does, even on a thread whose interrupt status is
	 * set: a window waits for the AWT event thread to dispose, and an interrupt would cut that
	 * wait short. The interrupt status is kept.
	 */
	public void dispose() {
		boolean interrupted = Thread.interrupted();
		super.dispose();
		if (interrupted) {
			Thread.currentThread().interrupt();
		}
	}
}
