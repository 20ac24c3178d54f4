/*
 * Starts the database-space change as a background job for the service manager. start saves the
 * listener in a shared static field and takes the database object from the server configuration.
 * It then launches an AlterDBSpaceWorker thread, which reads that field to report state 0 when it
 * ends. pause, stop and resume have empty bodies.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.common.ZENWorksInventoryConstants;
import com.novell.zenworks.desktop.inventory.servercommon.ServerConfig;
import com.novell.zenworks.desktop.inventory.servercommon.ZenDatabaseObject;

import java.util.Hashtable;
import java.util.MissingResourceException;

/**
 * This class is the service entry point for altering the database spaces.
 * It invokes the AlterDBSpaceWorker thread and passes the control to it.
 *
 * @see com.novell.zenworks.desktop.inventory.dbutilities.AlterDBSpaceWorker
 */

public class AlterDBSpaceService implements ZENWorksInventoryConstants,
		ManageableService {
	private static AlterDBSpaceWorker alterdb_worker;
	/**
	 * Public and static so the worker thread can call setState(0) on it from run.
	 */
	public static ServiceStatusChangeListener serviceStatus;

	public AlterDBSpaceService(AlterDBSpaceWorker obj) {
		alterdb_worker = obj;
	}

	public void pause(ServiceStatusChangeListener listener) {

	}

	public void stop(ServiceStatusChangeListener listener) {

	}

	public void resume(ServiceStatusChangeListener listener) {
	}

	public static ManageableService start(
			ServiceStatusChangeListener listener, String[] args)
			throws MissingResourceException {

		// Set before the worker starts, since run reads it on its exit paths.
		serviceStatus = listener;
		Hashtable properties = ServerConfig.getServerConfigProperties();

		InventoryService invServiceObj = (InventoryService) properties
				.get("InvServiceObj");

		// With no "DbObj" entry this is null. The worker's connect step then fails with a
		// NullPointerException, which run reports as message 1002.
		ZenDatabaseObject dbObj = (ZenDatabaseObject) properties.get("DbObj");
		// initialise the worker to call it

		alterdb_worker = new AlterDBSpaceWorker(dbObj);
		alterdb_worker.start();
		return new AlterDBSpaceService((AlterDBSpaceWorker) alterdb_worker);
	}// end start

}
