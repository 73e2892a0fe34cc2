// Stand-in for the Blu-ray player's BD-J platform, not the platform itself: the subtitles of a player.
package org.bluray.media;

public interface SubtitlingControl {
}
