// Stand-in for the Blu-ray player's BD-J platform, not the platform itself: the context the player hands an xlet.
package javax.tv.xlet;

public interface XletContext {
}
