/*
 * Repaints only the dirty rectangles. Each rectangle is padded by one pixel and clamped to
 * 1920x1080, then cleared in the offscreen buffer. Every intersecting Renderable is painted into
 * it, and the result is copied to the screen. The dirty list is then emptied and the toolkit
 * synced. With no renderables, the screen rectangle is simply cleared.
 */
package unnamed;

import java.util.ArrayList;

public class DirtyRegionRenderer {
	private ArrayList items;
	private DirtyRectList dirtyRects;
	private boolean fullRedraw;

	public DirtyRegionRenderer() {
		this.items = new ArrayList();
		this.dirtyRects = new DirtyRectList();
		this.fullRedraw = false;
	}

	public void render() {
		if (this.dirtyRects.isEmpty()) {
			return;
		}

		// render all dirty regions into the buffer
		renderDirty();

		// Clear all dirty regions
		this.dirtyRects.clear();

		ScreenManager.syncToolkit();
	}

	private void renderDirty() {
		int count = this.dirtyRects.size();
		for (int i = 0; i < count; i++) {
			renderRect(getDirtyRect(i));
		}
	}

	private DirtyRect getDirtyRect(int index) {
		return this.dirtyRects.getRect(index);
	}

	private void renderRect(DirtyRect drect) {
		// Example: a dirty span x1=0, x2=100 becomes x1=0 after clamping and x2=101, so w=101.
		int x1 = Math.max(0, drect.x1 - 1);
		int x2 = Math.min(1920, drect.x2 + 1);
		int y1 = Math.max(0, drect.y1 - 1);
		int y2 = Math.min(1080, drect.y2 + 1);
		int w = x2 - x1;
		int h = y2 - y1;

		// Painting works from an array snapshot of the item list.
		Object[] items = this.items.toArray();
		if (items.length == 0) {
			ScreenManager.clearRect(x1, y1, w, h);
			return;
		}

		if (!this.fullRedraw) {
			// In partial mode, drawing at x1,y1 lands at the buffer's top-left, which is where
			// drawBuffer later reads from; in full mode, screen coordinates are kept.
			PlaneBuffer.translateOrigin(-x1, -y1);
			PlaneBuffer.setClipRect(x1, y1, w, h);
		} else {
			PlaneBuffer.setClipRect(0, 0, 1920, 1080);
		}

		PlaneBuffer.clearRect(x1, y1, w, h);
		// Renderables blend over the cleared area, then Src is restored for later buffer
		// operations.
		PlaneBuffer.setOverComposite();

		for (int j = 0; j < items.length; j++) {
			Renderable r = (Renderable) items[j];
			if (r.intersects(x1, y1, x2, y2)) {
				r.paint(PlaneBuffer.bufferGraphics);
			}
		}

		PlaneBuffer.setSourceComposite();
		PlaneBuffer.clearClip();

		if (!this.fullRedraw) {
			// Undoes the earlier translation so the next rectangle starts from the normal origin.
			PlaneBuffer.translateOrigin(x1, y1);
			// draw the updated region of the buffer to the screen
			PlaneBuffer.drawBuffer(x1, y1, w, h);
		} else {
			// copy the same region of the buffer to the screen
			PlaneBuffer.copyBufferRegion(x1, y1, w, h);
		}
	}
}
