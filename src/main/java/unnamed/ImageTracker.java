/*
 * Keeps static counters that estimate image memory at four bytes per pixel; loaded images add to
 * the count and byte total, and released ones subtract.
 */
package unnamed;

import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.io.File;

public class ImageTracker {
	private static MediaTracker tracker;
	private static File file;
	private static long imageCount;
	private static long imageBytes;

	public static void onImageLoaded(Image image) {
		// Example: a 1920x1080 image counts as 8,294,400 bytes.
		long size = image.getWidth(null) * image.getHeight(null) * 4;
		imageCount++;
		imageBytes += size;
	}

	public static void onImageReleased(Image image) {
		long size = image.getWidth(null) * image.getHeight(null) * 4;
		imageCount--;
		imageBytes -= size;
	}

	/**
	 * Replaces the MediaTracker with one bound to the given component.
	 */
	public static void attachComponent(Component component) {
		tracker = new MediaTracker(component);
		file = null;
	}
}
