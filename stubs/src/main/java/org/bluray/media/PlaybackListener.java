// Stand-in for the Blu-ray player's BD-J platform, not the platform itself: hears of playback marks.
package org.bluray.media;

public interface PlaybackListener {
}
