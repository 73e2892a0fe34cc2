/*
 * An Xlet base class that runs a title on its own thread. startXlet launches a MainLoopThread,
 * whose runTitle sets up the screen, playback, buffer and layer, then runs the frame loop until
 * interrupted. destroyXlet interrupts and joins that thread, and tearDown undoes setUp in roughly
 * reverse order. Each frame runs due timers, then updates and renders the layer under
 * PlaybackManager.lock, then sleeps for the rest of the period.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;

public class JumperApplication implements TitleListener, KeyListener, Xlet {
	
	protected XletContext context;
	protected AnimatedLayer layer;

	private Thread loopThread;
	private CallbackScheduler timers;

	public void initXlet(XletContext xletContext) {
		this.context = xletContext;
		this.layer = null;
		this.loopThread = null;
		this.timers = new CallbackScheduler();
	}

	public void startXlet() {
		this.loopThread = createLoopThread();
		this.loopThread.start();
	}

	public void pauseXlet() {
	}

	public void destroyXlet(boolean unconditional) {
		stopLoopThread();
		System.gc();
	}

	public void runTitle() {
		try {
			// tearDown sits in finally, so it also runs after a setUp that stopped part way or
			// after an exception in the loop.
			setUp();
			runFrameLoop();
		} finally {
			tearDown();
		}
	}

	public final void setUp() {
		// The scene is created first, because beginDrawing, addKeyListener and the buffer's
		// createImage all use it.
		ScreenManager.setUp();
		ScreenManager.beginDrawing();
		ScreenManager.addKeyListener(this);
		PlaybackManager.init(this.context, this);
		initBuffer();
		createLayer();
		onInit();
		onStart();
	}

	public final void tearDown() {
		onStop();
		onCleanup();
		releaseBuffer();
		PlaybackManager.release();
		ScreenManager.removeKeyListener(this);
		ScreenManager.tearDown();
	}

	public void keyTyped(KeyEvent e) {
	}

	public void keyPressed(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e) {
	}

	protected void onInit() {
	}

	protected void onCleanup() {
	}

	protected void onStart() {
	}

	protected void onStop() {
	}

	// Do not override this method unless you need to override
	// the MainLoop thread's behavior
	protected synchronized void runFrameLoop() {
		long frameExcess = 0l; // Accumulator for time used in excess of
								// framePeriod
		long framePeriod = this.layer.getFramePeriod(); // Max ms per frame to
														// sleep
		int steps = 0;

		while (!Thread.currentThread().isInterrupted()) {
			ScreenManager.markFrameStart();

			synchronized (PlaybackManager.lock) {
				tickTimers();

				// Number of whole frame periods in the accumulated excess time.
				if (frameExcess > framePeriod) {
					// Example with a period of 41: two frames that each overrun by 30 ms give an
					// excess of 60, so the next frame gets steps 1 and the excess drops to 19.
					steps = (int) (frameExcess / framePeriod);
					frameExcess -= (framePeriod * steps);
				} else {
					steps = 0;
				}

				this.layer.update(steps);
				this.layer.render();
			}

			frameExcess += ScreenManager.sleepRemaining(framePeriod);
		}
	}

	protected void initBuffer() {
		PlaneBuffer.createBuffer(1920, 1080);
	}

	protected void releaseBuffer() {
		PlaneBuffer.disposeBuffer();
	}

	protected void createLayer() {
		// A 41 ms frame period is about 24 frames per second.
		this.layer = new AnimatedLayer(41);
	}

	protected void tickTimers() {
		this.timers.runDueCallbacks();
	}

	private Thread createLoopThread() {
		return new MainLoopThread(this);
	}

	private void stopLoopThread() {
		if (this.loopThread == null) {
			return;
		}

		// The interrupt ends the loop's while test, or a sleep that then re-sets the flag; join
		// waits for tearDown to finish.
		this.loopThread.interrupt();

		try {
			this.loopThread.join();
		} catch (InterruptedException e) {
			// Restores the interrupt status for the caller.
			Thread.currentThread().interrupt();
		}
	}

}
