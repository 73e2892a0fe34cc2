package unnamed;

/**
 * The application that PlaybackManager.init keeps while playback runs.
 */
public interface TitleListener {
}
