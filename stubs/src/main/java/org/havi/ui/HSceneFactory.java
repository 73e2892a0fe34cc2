// Stand-in for the Blu-ray player's BD-J platform, not the platform itself: makes the scene an xlet draws on.
package org.havi.ui;

public class HSceneFactory {

	private static final HSceneFactory instance = new HSceneFactory();

	public static HSceneFactory getInstance() {
		return instance;
	}

	/**
	 * An undecorated 1920x1080 window at the top-left of the screen.
	 */
	public HScene getDefaultHScene() {
		HScene scene = new HScene();
		scene.setUndecorated(true);
		scene.setBounds(0, 0, 1920, 1080);
		return scene;
	}
}
