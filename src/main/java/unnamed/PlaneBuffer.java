/*
 * A static offscreen image and its Graphics2D, created by createBuffer and freed by disposeBuffer.
 * Renderers clip, clear and paint into it, then copy it to the screen through ScreenManager. The
 * graphics use the Src composite by default and switch to SrcOver while painting.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.Image;

public class PlaneBuffer {

	public static Image buffer;
	public static Graphics2D bufferGraphics;
	private static int bufferWidth;
	private static int bufferHeight;

	public static void createBuffer(int width, int height) {
		buffer = ScreenManager.createImage(width, height);
		bufferGraphics = (Graphics2D) buffer.getGraphics();
		bufferWidth = width;
		bufferHeight = height;
		// Src makes later draws replace pixels, alpha included, instead of blending with them.
		setSourceComposite();
	}

	public static void drawBuffer(int x, int y, int w, int h) {
		if ((w <= bufferWidth) && (h <= bufferHeight)) {
			// Reads the buffer's top-left w by h area, which suits content painted at a translated
			// origin.
			ScreenManager.drawImage(buffer, x, y, x + w, y + h, 0, 0, w, h);
			return;
		}
		throw new IllegalArgumentException(
				"Attempting to draw area larger than buffer");
	}

	public static void copyBufferRegion(int x, int y, int width, int height) {
		if ((width <= bufferWidth) && (height <= bufferHeight)) {
			// Source and destination share coordinates, so the same region is copied unchanged.
			ScreenManager.drawImage(buffer, x, y, x + width, y + height, x, y,
					x + width, y + height);
			return;
		}
		throw new IllegalArgumentException(
				"Attempting to draw area larger than buffer");
	}

	public static void disposeBuffer() {
		// Each field is nulled after release, so a second call does nothing.
		if (bufferGraphics != null) {
			bufferGraphics.dispose();
			bufferGraphics = null;
		}

		if (buffer != null) {
			ScreenManager.releaseImage(buffer);
			buffer = null;
		}
	}

	public static void setClipRect(int x, int y, int w, int h) {
		bufferGraphics.setClip(x, y, w, h);
	}

	public static void clearClip() {
		// A null clip lets later draws reach the whole buffer.
		bufferGraphics.setClip(null);
	}

	public static void clearRect(int x, int y, int w, int h) {
		// The Clear composite zeroes both colour and alpha in the rectangle, and the caller's
		// composite is restored afterwards.
		Composite c = bufferGraphics.getComposite();
		bufferGraphics.setComposite(AlphaComposite.Clear);
		bufferGraphics.fillRect(x, y, w, h);
		bufferGraphics.setComposite(c);
	}

	public static void setOverComposite() {
		bufferGraphics.setComposite(AlphaComposite.SrcOver);
	}

	public static void setSourceComposite() {
		bufferGraphics.setComposite(AlphaComposite.Src);
	}

	public static void translateOrigin(int x, int y) {
		bufferGraphics.translate(x, y);
	}
}
