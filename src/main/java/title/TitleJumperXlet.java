/*
 * On start, reads the jump title number from the disc properties and asks the playback manager to
 * start that title.
 */
package title;

import unnamed.DiscProperties;
import unnamed.JumperApplication;
import unnamed.PlaybackManager;

public class TitleJumperXlet extends JumperApplication {

	protected void onStart() {
		jumpToTitle( new DiscProperties().getJumpTitle() );
	}
	
	protected void jumpToTitle( int jumpTitle ) {
		PlaybackManager.jumpToTitle( jumpTitle );
	}

}
