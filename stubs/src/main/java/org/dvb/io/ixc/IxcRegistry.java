// Stand-in for the Blu-ray player's BD-J platform, not the platform itself: the registry through which xlets share remote objects.
package org.dvb.io.ixc;

import java.rmi.AlreadyBoundException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.util.HashMap;

import javax.tv.xlet.XletContext;

public class IxcRegistry {

	private static final HashMap bound = new HashMap();

	public static void bind(XletContext context, String name, Remote object)
			throws AlreadyBoundException {
		synchronized (bound) {
			if (bound.containsKey(name)) {
				throw new AlreadyBoundException(name);
			}
			bound.put(name, object);
		}
	}

	public static void unbind(XletContext context, String name)
			throws NotBoundException {
		synchronized (bound) {
			if (bound.remove(name) == null) {
				throw new NotBoundException(name);
			}
		}
	}

	/**
	 * What another xlet uses to reach a bound object.
	 */
	public static Remote lookup(XletContext context, String name)
			throws NotBoundException {
		synchronized (bound) {
			Remote object = (Remote) bound.get(name);
			if (object == null) {
				throw new NotBoundException(name);
			}
			return object;
		}
	}
}
