// Stand-in for the Blu-ray player's BD-J platform, not the platform itself: selects the media of a player.
package javax.tv.media;

public interface MediaSelectControl {

	public void removeMediaSelectListener(MediaSelectListener listener);

}
