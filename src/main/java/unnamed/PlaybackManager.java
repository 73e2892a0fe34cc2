/*
 * A static holder for the current player, its Blu-ray controls and listeners, the xlet context and
 * the title listener. init stores the context and binds a TitleChangeHandler over IXC; release
 * stops playback, unbinds the handler and drops the session and listener. jumpToTitle asks the
 * title context to start a title by number. getMediaTime returns the player's media time in
 * nanoseconds, or 0 when there is no player or the call fails.
 */
package unnamed;

import java.rmi.NotBoundException;

import javax.media.Clock;
import javax.media.Controller;
import javax.media.ControllerListener;
import javax.media.Player;
import javax.tv.media.MediaSelectControl;
import javax.tv.media.MediaSelectListener;
import javax.tv.service.SIManager;
import javax.tv.service.selection.ServiceContextFactory;
import javax.tv.xlet.XletContext;

import org.bluray.media.AngleChangeListener;
import org.bluray.media.AngleControl;
import org.bluray.media.PlayListChangeControl;
import org.bluray.media.PlaybackControl;
import org.bluray.media.PlaybackListener;
import org.bluray.media.SubtitlingControl;
import org.bluray.net.BDLocator;
import org.bluray.ti.Title;
import org.bluray.ti.selection.TitleContext;
import org.dvb.io.ixc.IxcRegistry;
import org.dvb.media.SubtitleListener;
import org.dvb.media.SubtitlingEventControl;

public class PlaybackManager {
	/**
	 * The shared monitor: the frame loop, KeyDispatcher and session ending all synchronize on it.
	 */
	public static final Object lock = new Object();
	private static Player player;
	private static SubtitlingControl subtitles;
	private static PlaybackControl playback;
	private static PlayListChangeControl playList;
	private static int currentTitle;
	private static SessionState session;
	private static PlaybackListener playbackListener;
	private static ControllerListener controllerListener;
	private static AngleControl angle;
	private static AngleChangeListener angleListener;
	private static SubtitleListener subtitleListener;
	private static MediaSelectControl mediaSelect;
	private static MediaSelectListener mediaSelectListener;
	private static boolean stopped = false;
	private static boolean released = false;
	private static int pendingTitle = -1;
	private static int lastTitle = -1;
	private static XletContext context;

	private static TitleListener titleListener;

	public static void init(XletContext xletctx, TitleListener handler) {
		// -1 means no current title is known.
		currentTitle = -1;
		context = xletctx;
		titleListener = handler;

		bindHandler();
	}

	/**
	 * Bind failures are printed and otherwise ignored, so init still completes.
	 */
	private static void bindHandler() {
		try {
			IxcRegistry.bind(context, "TitleChangeHandler",
					new TitleChangeHandler());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static void unbindHandler() {
		try {
			IxcRegistry.unbind(context, "TitleChangeHandler");
		} catch (NotBoundException e) {
			e.printStackTrace();
		}
	}

	public static void release() {
		stopPlayback();
		unbindHandler();
		session = null;
		titleListener = null;
	}

	public static void stopPlayback() {
		// With no player there is nothing to detach, so the call returns at once.
		if (player == null) {
			return;
		}
		// Ending the session under the lock keeps it from overlapping a frame update or key
		// dispatch.
		synchronized (lock) {
			if (session != null) {
				session.end();
			}
		}

		if (mediaSelect != null) {
			mediaSelect.removeMediaSelectListener(mediaSelectListener);
		}
		((SubtitlingEventControl) subtitles)
				.removeSubtitleListener(subtitleListener);
		angle.removeAngleChangeListener(angleListener);
		playback.removePlaybackControlListener(playbackListener);
		player.removeControllerListener(controllerListener);
		// JMF requires a started clock to be stopped before deallocate; close then releases the
		// player for good.
		player.stop();
		player.deallocate();
		player.close();

		// Clearing player makes a later stopPlayback return early.
		player = null;
		playList = null;
		currentTitle = -1;
	}

	public static void jumpToTitle(int titleNumber) {
		try {
			SIManager manager = SIManager.createInstance();
			// The locator carries only the title number, with a null disc id and -1 for the
			// playlist.
			BDLocator locator = new BDLocator(null, titleNumber, -1);
			Title title = (Title) manager.getService(locator);

			// This local context hides the static field, which is why the static is qualified with
			// the class name.
			TitleContext context = (TitleContext) ServiceContextFactory
					.getInstance().getServiceContext(PlaybackManager.context);
			// Exceptions here, such as for an unknown title number, are printed and swallowed.
			context.start(title, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static long getMediaTime() {
		try {
			if (player == null) {
				return 0;
			} else {
				// AnimatedLayer divides this by 1,000,000 to get milliseconds.
				return player.getMediaNanoseconds();
			}
		} catch (Exception e) {
		}

		return 0;
	}
}
