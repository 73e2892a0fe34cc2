package unnamed;

/**
 * A playback session; PlaybackManager ends it when playback stops.
 */
public interface SessionState {

	public void end();

}
