// Stand-in for the Blu-ray player's BD-J platform, not the platform itself: the angle of a player.
package org.bluray.media;

public interface AngleControl {

	public void removeAngleChangeListener(AngleChangeListener listener);

}
