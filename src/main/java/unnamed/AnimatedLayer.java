package unnamed;

import java.util.ArrayList;

public class AnimatedLayer extends DirtyRegionRenderer {

	private ArrayList active;
	private ArrayList snapshot;
	private int framePeriod;

	/**
	 * The frame loop uses framePeriod as its frame period in milliseconds.
	 */
	public AnimatedLayer(int framePeriod) {
		this.framePeriod = framePeriod;
		this.active = new ArrayList();
		this.snapshot = new ArrayList();
	}

	public boolean isActive(Animated animated) {
		return this.active.contains(animated);
	}

	public void update(int updateCount) {
		// Converts media time in nanoseconds to milliseconds; for example, 2,500,000,000 ns gives
		// 2500 ticks.
		int ticks =  (int) ( PlaybackManager.getMediaTime() / 1000000l );

		// Iterating over a copy lets update and expire add or remove active entries without
		// disturbing the loops.
		refreshSnapshot();

		// perform any visible updates
		for (int i = 0; i < this.snapshot.size(); i++) {
			Animated animated = (Animated) this.snapshot.get(i);
			// Skips entries that an earlier update removed during this frame.
			if (isActive(animated)) {
				animated.update(updateCount, ticks);
			}
		}

		// notify any expired entries (they have been snapshotted)
		for (int i = 0; i < this.snapshot.size(); i++) {
			Animated animated = (Animated) this.snapshot.get(i);
			if (animated.isExpired()) {
				animated.expire();
			}
		}
	}

	public int getFramePeriod() {
		return this.framePeriod;
	}

	private void refreshSnapshot() {
		this.snapshot.clear();
		this.snapshot.addAll(this.active);
	}

}
