/*
 * Holds up to ten timed callbacks in parallel arrays. runDueCallbacks fires each slot whose
 * positive expiry time has passed, and it empties that slot before firing.
 */
package unnamed;

public class CallbackScheduler {

	private long[] expiry;
	private Callback[] callbacks;

	public CallbackScheduler() {
		// A value of -1 marks an empty slot, because only positive expiries are tested.
		this.expiry = new long[] { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };
		this.callbacks = new Callback[10];
	}

	public void runDueCallbacks() {
		long currentTime = System.currentTimeMillis();
		int len = this.expiry.length;
		for (int i = 0; i < len; i++) {
			if ((this.expiry[i] > 0) && (currentTime >= this.expiry[i])) {
				Callback callback = this.callbacks[i];
				this.expiry[i] = -1;
				this.callbacks[i] = null;
				callback.fire();
			}
		}
	}

}
