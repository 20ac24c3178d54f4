/*
 * Service-manager entry point for AlterDBSpace: start reads the shared server configuration, hands
 * its database object to a new AlterDBSpaceWorker thread and returns while the worker runs. The
 * listener passed to start is kept in a static field so the worker can report its final state
 * through it.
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

public class AlterDBSpaceService 	implements ZENWorksInventoryConstants, ManageableService
{

				private static AlterDBSpaceWorker alterdb_worker;
				/**
				 * Public and static because AlterDBSpaceWorker.run reads it when it finishes, so
				 * it must be set before the worker thread starts.
				 */
				public static ServiceStatusChangeListener serviceStatus;
				
				public AlterDBSpaceService( AlterDBSpaceWorker dbc_worker)
				{
								AlterDBSpaceService.alterdb_worker = dbc_worker;								
								
				}
				
				public static ManageableService start (ServiceStatusChangeListener serviceStatus, String[] arguments) throws MissingResourceException
				{
								AlterDBSpaceService.serviceStatus = serviceStatus;

								// get server config
								Hashtable serverconfig = ServerConfig.getServerConfigProperties();

								// get the database object now
								InventoryService obj = (InventoryService) serverconfig.get("InvServiceObj");
								ZenDatabaseObject dbObject = (ZenDatabaseObject) serverconfig.get("DbObj");

								alterdb_worker = new AlterDBSpaceWorker(dbObject);
								// The thread is started before the service object is returned, so
								// the alter job runs asynchronously to the caller.
								alterdb_worker.start();

								return new AlterDBSpaceService( alterdb_worker );
				}

				public void stop( ServiceStatusChangeListener arg0 )
				{			
				}

				public void resume(ServiceStatusChangeListener arg0)
				{
				}
				
				public void pause(ServiceStatusChangeListener arg0)
				{
				}
				
}
