// Stand-in for the Blu-ray player's BD-J platform, not the platform itself: the subtitle events of a player.
package org.dvb.media;

public interface SubtitlingEventControl {

	public void removeSubtitleListener(SubtitleListener listener);

}
