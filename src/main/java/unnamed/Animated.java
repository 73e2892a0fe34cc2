/*
 * A contract for objects that are stepped each frame and that report and receive expiry.
 */
package unnamed;

public interface Animated {

	public void update( int step, int currentTicks);

	public void expire();

	public boolean isExpired();

}
