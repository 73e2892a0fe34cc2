package unnamed;

import java.rmi.Remote;

/**
 * The remote type under which TitleChangeHandler is exported over IXC.
 */
public interface TitleChangeRemote extends Remote {
}
