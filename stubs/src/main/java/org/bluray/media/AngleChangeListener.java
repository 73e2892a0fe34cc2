// Stand-in for the Blu-ray player's BD-J platform, not the platform itself: hears of angle changes.
package org.bluray.media;

public interface AngleChangeListener {
}
