/*
 * Launches the inventory removal worker with a status logger. The static start method stores the
 * listener in a shared static field and reads the inventory service object and its DN from the
 * server configuration. It then opens a ServerCommonStatusLogger for that DN and hands the scan
 * directory and logger to a new worker thread. The worker later reports back through that static
 * listener.
 */
package com.novell.zenworks.system.inventory.InventoryRemoval;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.common.ZENWorksInventoryConstants;
import com.novell.zenworks.desktop.inventory.servercommon.ServerCommonStatusLogger;
import com.novell.zenworks.desktop.inventory.servercommon.ServerConfig;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusConstantsIfc;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusException;

import java.util.Hashtable;
import java.util.MissingResourceException;

/**
 *	Manageable service that starts the Inventory Removal worker thread.
 */
public class InventoryRemovalService implements ZENStatusConstantsIfc,
	ZENWorksInventoryConstants, ManageableService {

	private static InventoryRemovalWorker removal_worker;

	public static ServiceStatusChangeListener serviceStatus;

	public InventoryRemovalService(InventoryRemovalWorker removal_worker) {
		super();
		InventoryRemovalService.removal_worker = removal_worker;
	}

	public void pause(ServiceStatusChangeListener status_listener) {
	}

	public void resume(ServiceStatusChangeListener status_listener) {
	}

	public static ManageableService start(
		ServiceStatusChangeListener status,
					 String[] args) throws MissingResourceException

	{
		// Must be set before the worker runs, since run() calls setState on this field on both of
		// its exit paths.
		serviceStatus = status;
		Hashtable service_details = ServerConfig.getServerConfigProperties();

		InventoryService invService = (InventoryService)
			service_details.get("InvServiceObj");
		String invServiceDN = (String)service_details.get(
			"InventoryServiceDN");

		ServerCommonStatusLogger statusLog = null;
		// If the logger cannot be created, the listener is set to state 0, but startup still
		// continues and the worker receives a null statusLog.
		try
		{
			statusLog =
				new ServerCommonStatusLogger(
					11, null, invServiceDN,
						null);
		}
		catch (ZENStatusException e)
		{
			serviceStatus.setState(0);
		}

		removal_worker = new InventoryRemovalWorker(invService.getScanDir(),
			statusLog);
		removal_worker.start();

		return new InventoryRemovalService(removal_worker);
	}

	public void stop(ServiceStatusChangeListener status) {
	}

}
