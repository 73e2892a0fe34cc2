/*
 * Draws into PlaneBuffer's off-screen image and reads the screen back with java.awt.Robot,
 * checking that drawBuffer copies only the requested top-left area and refuses one wider than the
 * buffer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.awt.Color;
import java.awt.Robot;

import org.junit.After;
import org.junit.Test;

public class PlaneBufferTest {

	@After
	public void tearDown() {
		PlaneBuffer.disposeBuffer();
		ScreenManager.tearDown();
	}

	@Test
	public void drawBufferCopiesTheBuffersCornerToTheScreen() throws Exception {
		ScreenManager.setUp();
		ScreenManager.beginDrawing();
		Robot robot = new Robot();
		// Lets pending AWT events finish and pauses half a second before drawing, so the later
		// reads see drawn pixels rather than a window still appearing.
		robot.waitForIdle();
		robot.delay(500);
		PlaneBuffer.createBuffer(100, 100);
		PlaneBuffer.bufferGraphics.setColor(Color.RED);
		PlaneBuffer.bufferGraphics.fillRect(0, 0, 40, 30);
		PlaneBuffer.bufferGraphics.setColor(Color.BLUE);
		PlaneBuffer.bufferGraphics.fillRect(40, 0, 60, 100);

		PlaneBuffer.drawBuffer(500, 300, 40, 30);
		ScreenManager.syncToolkit();
		robot.waitForIdle();

		assertEquals(Color.RED, robot.getPixelColor(500, 300));
		// (539, 329) is the last pixel of the 40x30 area placed at (500, 300).
		assertEquals(Color.RED, robot.getPixelColor(539, 329));
		// One pixel right of the area is black, not the buffer's blue, so nothing beyond the width
		// was copied.
		assertEquals(Color.BLACK, robot.getPixelColor(540, 300));
		assertEquals(Color.BLACK, robot.getPixelColor(499, 300));
		try {
			// Width 101 is one more than the 100-pixel buffer.
			PlaneBuffer.drawBuffer(0, 0, 101, 10);
			fail("an area larger than the buffer was drawn");
		} catch (IllegalArgumentException e) {
		}
	}
}
