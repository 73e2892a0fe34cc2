// Stand-in for the Blu-ray player's BD-J platform, not the platform itself: hears of media selection.
package javax.tv.media;

public interface MediaSelectListener {
}
