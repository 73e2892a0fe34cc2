// Stand-in for the Blu-ray player's BD-J platform, not the platform itself: the life cycle the player drives.
package javax.tv.xlet;

public interface Xlet {

	public void initXlet(XletContext context);

	public void startXlet();

	public void pauseXlet();

	public void destroyXlet(boolean unconditional);

}
