/*
 * Checks that key presses on the shown scene reach the listeners added through ScreenManager in
 * the order they were added, and that a removed listener hears no more.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import org.havi.ui.HScene;
import org.junit.After;
import org.junit.Test;

public class KeyDispatchTest {

	/**
	 * Each entry is a recorder's name and the key code it heard, such as "first 10".
	 */
	private ArrayList heard = new ArrayList();

	private class Recorder extends KeyAdapter {
		private String name;

		Recorder(String name) {
			this.name = name;
		}

		public void keyPressed(KeyEvent e) {
			KeyDispatchTest.this.heard.add(this.name + " " + e.getKeyCode());
		}
	}

	@After
	public void tearDown() {
		// Runs after every test so ScreenManager's state does not carry into the next one.
		ScreenManager.tearDown();
	}

	private void press(HScene scene, int keyCode) {
		scene.dispatchEvent(new KeyEvent(scene, KeyEvent.KEY_PRESSED, System.currentTimeMillis(),
				0, keyCode, KeyEvent.CHAR_UNDEFINED));
	}

	@Test
	public void keysReachTheAddedListenersInOrder() {
		ScreenManager.setUp();
		ScreenManager.beginDrawing();
		HScene scene = TitleJumperXletTest.shownScene();
		Recorder first = new Recorder("first");
		ScreenManager.addKeyListener(first);
		ScreenManager.addKeyListener(new Recorder("second"));

		press(scene, KeyEvent.VK_ENTER);
		ScreenManager.removeKeyListener(first);
		press(scene, KeyEvent.VK_UP);

		// 10 and 38 are the codes of VK_ENTER and VK_UP; only second heard the second press, since
		// first was removed before it.
		assertEquals("[first 10, second 10, second 38]", this.heard.toString());
	}
}
