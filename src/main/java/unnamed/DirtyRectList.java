/*
 * A pool of twenty preallocated rectangles, of which only the first count are live; clear resets
 * that count and reuses the objects.
 */
package unnamed;

// A fixed pool of dirty regions.
class DirtyRectList {

	private int count;
	private DirtyRect[] rects;

	DirtyRectList() {
		this.count = 0;
		this.rects = new DirtyRect[20];
		int len = this.rects.length;
		for (int i = 0; i < len; i++) {
			this.rects[i] = new DirtyRect(0, 0, 0, 0);
		}
	}

	public void clear() {
		this.count = 0;
	}

	public DirtyRect getRect(int index) {
		if ((index >= 0) && (index < size())) {
			return this.rects[index];
		}

		// Indices at or past size are rejected, even though the pool itself always holds twenty
		// rectangles.
		throw new IndexOutOfBoundsException();
	}

	public int size() {
		return this.count;
	}

	public boolean isEmpty() {
		return this.count == 0;
	}
}
