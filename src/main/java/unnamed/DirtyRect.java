package unnamed;

// A screen region given by its corners, from (x1, y1) to (x2, y2).
class DirtyRect {

	int x1;
	int y1;
	int x2;
	int y2;

	DirtyRect(int x1, int y1, int x2, int y2) {
		this.x1 = x1;
		this.y1 = y1;
		this.x2 = x2;
		this.y2 = y2;
	}
}
