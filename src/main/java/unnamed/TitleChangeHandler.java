/*
 * An empty TitleChangeRemote implementation that PlaybackManager.init binds over IXC.
 */
package unnamed;

public class TitleChangeHandler implements TitleChangeRemote {
}
