/*
 * Starts the server removal worker for the service manager. The static start method keeps the
 * status listener in a shared static field and reads the inventory service object from the server
 * configuration. It then builds a ServerRemovalWorker on that service's scan directory, starts it,
 * and wraps it in a new service instance.
 */
package com.novell.zenworks.server.inventory.ServerRemoval;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.common.ZENWorksInventoryConstants;
import com.novell.zenworks.desktop.inventory.servercommon.ServerConfig;

import java.util.Hashtable;
import java.util.MissingResourceException;

public class ServerRemovalService implements ZENWorksInventoryConstants,
		ManageableService {

	private static ServerRemovalWorker removal_worker;

	public static ServiceStatusChangeListener serviceStatus;

	public ServerRemovalService(ServerRemovalWorker removal_worker) {
		super();
		ServerRemovalService.removal_worker = removal_worker;
	}

	public void pause(ServiceStatusChangeListener status_listener) {
	}

	public void resume(ServiceStatusChangeListener status_listener) {
	}

	public static ManageableService start(ServiceStatusChangeListener status,
			String[] args) throws MissingResourceException

	{
		serviceStatus = status;
		Hashtable service_details = ServerConfig.getServerConfigProperties();

		// The cast and getScanDir succeed only if the configuration holds an InventoryService
		// under InvServiceObj; otherwise start throws.
		InventoryService invService = (InventoryService) service_details
				.get("InvServiceObj");
		removal_worker = new ServerRemovalWorker(invService.getScanDir());
		removal_worker.start();
		return new ServerRemovalService(removal_worker);
	}

	public void stop(ServiceStatusChangeListener status) {
	}

}
