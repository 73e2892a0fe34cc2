// Stand-in for the Blu-ray player's BD-J platform, not the platform itself: gives an xlet the context its titles play in.
package javax.tv.service.selection;

import javax.tv.xlet.XletContext;

import org.bluray.ti.selection.TitleContext;

public class ServiceContextFactory {

	private static final ServiceContextFactory instance = new ServiceContextFactory();

	public static ServiceContextFactory getInstance() {
		return instance;
	}

	public ServiceContext getServiceContext(XletContext context) {
		return new TitleContext();
	}
}
