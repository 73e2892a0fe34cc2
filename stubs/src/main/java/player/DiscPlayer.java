// Stand-in for the Blu-ray player, not the player itself: loads an xlet from a disc folder and
// runs it until it starts a title.
package player;

import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;

import org.bluray.system.RegisterAccess;

public class DiscPlayer {

	private static int playingTitle = -1;

	/**
	 * Arguments: the disc root folder, the xlet's class name, then register settings such as
	 * 1008=2. Exits 0 when the xlet started a title, 1 when none started within five seconds.
	 */
	public static void main(String[] args) throws Exception {
		System.setProperty("bluray.vfs.root", args[0]);
		for (int i = 2; i < args.length; i++) {
			int equals = args[i].indexOf('=');
			RegisterAccess.getInstance().setGPR(
					Integer.parseInt(args[i].substring(0, equals)),
					Integer.parseInt(args[i].substring(equals + 1)));
		}

		Xlet xlet = (Xlet) Class.forName(args[1]).newInstance();
		xlet.initXlet(new XletContext() {
		});
		xlet.startXlet();
		int title = waitForTitle(5000);
		// A title change ends the running xlet.
		xlet.destroyXlet(true);
		System.exit(title < 0 ? 1 : 0);
	}

	/**
	 * Called by TitleContext.start.
	 */
	public static synchronized void titleStarted(int title) {
		System.out.println("title " + title + " started");
		playingTitle = title;
		DiscPlayer.class.notifyAll();
	}

	/**
	 * Waits up to timeout milliseconds for a title to start, and gives its number, or -1.
	 */
	public static synchronized int waitForTitle(long timeout) throws InterruptedException {
		long end = System.currentTimeMillis() + timeout;
		long left = timeout;
		while ((playingTitle < 0) && (left > 0)) {
			DiscPlayer.class.wait(left);
			left = end - System.currentTimeMillis();
		}
		return playingTitle;
	}
}
