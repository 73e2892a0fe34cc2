/*
 * A paintable item that reports overlap with a rectangle given by its corners.
 */
package unnamed;

import java.awt.Graphics2D;

public interface Renderable {

	public void paint( Graphics2D g2d );
	public boolean intersects( int x1, int y1, int x2, int y2 );

}
