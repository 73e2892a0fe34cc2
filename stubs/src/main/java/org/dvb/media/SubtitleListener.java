// Stand-in for the Blu-ray player's BD-J platform, not the platform itself: hears of subtitle changes.
package org.dvb.media;

public interface SubtitleListener {
}
