// Stand-in for the Blu-ray player's BD-J platform, not the platform itself: the playback events of a player.
package org.bluray.media;

public interface PlaybackControl {

	public void removePlaybackControlListener(PlaybackListener listener);

}
