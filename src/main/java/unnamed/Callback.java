package unnamed;

/**
 * Work that CallbackScheduler runs once its expiry time has passed.
 */
public interface Callback {

	public void fire();

}
