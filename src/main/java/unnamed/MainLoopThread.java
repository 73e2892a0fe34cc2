/*
 * A thread whose body runs the application's whole title lifecycle through runTitle.
 */
package unnamed;

class MainLoopThread extends Thread {

	private final JumperApplication jumper;

	MainLoopThread( JumperApplication jumper ) {
		this.jumper = jumper;
	}

	public void run() {
		this.jumper.runTitle();
	}

}
