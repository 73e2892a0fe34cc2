/*
 * A static wrapper for the default HScene. setUp creates the scene with a transparent background
 * and installs a KeyDispatcher; beginDrawing shows and focuses it and takes its Graphics2D;
 * tearDown reverses these steps. All screen drawing goes through that graphics with the Src
 * composite. It also paces frames: markFrameStart records the time, and sleepRemaining sleeps off
 * the unused part of the period or returns the overrun.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.KeyListener;

import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;

public class ScreenManager {
	private static HScene scene;
	private static Graphics2D graphics;
	private static long frameStart;
	private static KeyDispatcher keyDispatcher;
	/**
	 * Zero alpha makes the scene background fully transparent.
	 */
	private static final Color clearColor = new Color(0, 0, 0, 0);

	public static void setUp() {
		scene = createScene();

		keyDispatcher = new KeyDispatcher();
		scene.addKeyListener(keyDispatcher);

		ImageTracker.attachComponent(scene);
	}

	public static void tearDown() {
		// Returns early when setUp never ran or teardown has already happened.
		if (scene == null) {
			return;
		}

		scene.removeKeyListener(keyDispatcher);
		keyDispatcher = null;
		if (graphics != null) {
			graphics.dispose();
			graphics = null;
		}
		scene.setVisible(false);
		scene.dispose();
		scene = null;
	}

	public static void beginDrawing() {
		scene.setVisible(true);
		scene.requestFocus();

		// Disposes any earlier graphics before taking a new one, so repeated calls hold only one.
		if (graphics != null) {
			graphics.dispose();
		}
		graphics = (Graphics2D) scene.getGraphics();
		// With Src, transparent pixels copied from the buffer replace the screen's pixels instead
		// of blending over them.
		graphics.setComposite(AlphaComposite.Src);
	}

	public static void addKeyListener(KeyListener keyListener) {
		// Calls made before setUp or after tearDown are ignored.
		if (keyDispatcher != null) {
			keyDispatcher.addListener(keyListener);
		}
	}

	public static void removeKeyListener(KeyListener keyListener) {
		if (keyDispatcher != null) {
			keyDispatcher.removeListener(keyListener);
		}
	}

	public static Image createImage(int width, int height) {
		Image image = scene.createImage(width, height);
		System.out.println("Creating buffer: " + width + " x " + height);
		ImageTracker.onImageLoaded(image);
		return image;
	}

	public static void releaseImage(Image image) {
		if (image != null) {
			ImageTracker.onImageReleased(image);
			image.flush();
		}
	}

	public static void drawImage(Image image, int dx1, int dy1, int dx2,
			int dy2, int sx1, int sy1, int sx2, int sy2) {
		graphics.drawImage(image, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, null);
	}

	public static void clearRect(int x, int y, int w, int h) {
		Composite c = graphics.getComposite();
		// Clear zeroes colour and alpha on screen, and the previous composite is restored
		// afterwards.
		graphics.setComposite(AlphaComposite.Clear);
		graphics.fillRect(x, y, w, h);
		graphics.setComposite(c);
	}

	public static void markFrameStart() {
		frameStart = System.currentTimeMillis();
	}

	public static long sleepRemaining(long framePeriod) {
		// Example with a period of 41: a 50 ms frame gives sleepFor -9, so there is no sleep and 9
		// is returned; a 30 ms frame sleeps 11 and returns 0.
		long sleepFor = framePeriod
				- (System.currentTimeMillis() - frameStart);
		long excessClock = 0l;
		if (sleepFor > 0l) {
			sleep(sleepFor);
		} else {
			excessClock = -sleepFor;
		}
		return excessClock;
	}

	public static void syncToolkit() {
		// Flushes pending drawing so the display is up to date.
		Toolkit.getDefaultToolkit().sync();
	}

	private static HScene createScene() {
		HScene s = HSceneFactory.getInstance().getDefaultHScene();
		s.setBackground(clearColor);
		return s;
	}

	public static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException ie) {
			// Re-setting the flag lets the frame loop's interrupt check see it and stop.
			Thread.currentThread().interrupt();
		}
	}
}
