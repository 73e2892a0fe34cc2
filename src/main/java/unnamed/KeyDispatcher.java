/*
 * Keeps an ordered listener list guarded by PlaybackManager.lock. Because the frame loop holds the
 * same lock, key delivery and frame updates never interleave.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

// Sits between the HScene and any other listeners, passing each key event
// on to every registered listener while holding the shared lock.
class KeyDispatcher implements KeyListener {

	/**
	 * Duplicates are allowed, and remove drops the first matching entry.
	 */
	private ArrayList listeners = new ArrayList();

	public void addListener(KeyListener keyListener) {
		synchronized (PlaybackManager.lock) {
			this.listeners.add(keyListener);
		}
	}

	public void removeListener(KeyListener keyListener) {
		synchronized (PlaybackManager.lock) {
			this.listeners.remove(keyListener);
		}
	}

	public void keyTyped(KeyEvent e) {
		synchronized (PlaybackManager.lock) {
			// Listeners are called in registration order, on the calling event thread, while the
			// lock is held.
			int listenerCount = this.listeners.size();
			for (int i = 0; i < listenerCount; i++) {
				((KeyListener) this.listeners.get(i)).keyTyped(e);
			}
		}
	}

	public void keyPressed(KeyEvent e) {
		synchronized (PlaybackManager.lock) {
			int listenerCount = this.listeners.size();
			for (int i = 0; i < listenerCount; i++) {
				((KeyListener) this.listeners.get(i)).keyPressed(e);
			}
		}
	}

	public void keyReleased(KeyEvent e) {
		synchronized (PlaybackManager.lock) {
			int listenerCount = this.listeners.size();
			for (int i = 0; i < listenerCount; i++) {
				((KeyListener) this.listeners.get(i)).keyReleased(e);
			}
		}
	}
}
