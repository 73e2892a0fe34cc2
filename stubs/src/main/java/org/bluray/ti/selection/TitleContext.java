// Stand-in for the Blu-ray player's BD-J platform, not the platform itself: where the player plays a title.
package org.bluray.ti.selection;

import javax.tv.service.selection.ServiceContext;

import org.bluray.ti.Title;

import player.DiscPlayer;

public class TitleContext implements ServiceContext {

	/**
	 * Makes the title the playing one.
	 */
	public void start(Title title, boolean restart) {
		DiscPlayer.titleStarted(title.getNumber());
	}
}
