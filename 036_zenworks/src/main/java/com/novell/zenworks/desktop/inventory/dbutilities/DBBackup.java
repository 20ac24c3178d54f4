/*
 * Service-manager entry point for the database backup. start takes an optional first argument,
 * looks up the inventory service's scan directory and the database object in the shared server
 * configuration, and starts a DBBackupWorker thread with the three values. It returns a DBBackup
 * that wraps the worker without waiting for it, and keeps the listener in a public static field.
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

public class DBBackup implements ZENWorksInventoryConstants, ManageableService
{
				private static DBBackupWorker dbbackup_worker;
				public static ServiceStatusChangeListener serviceStatus;

				public DBBackup(DBBackupWorker dbbackup_worker)
				{
								DBBackup.dbbackup_worker = dbbackup_worker;
				}

				public static ManageableService start(ServiceStatusChangeListener aServiceStatus, String[] arguments) throws MissingResourceException
				{
								serviceStatus = aServiceStatus;
								// Only the first argument is used; when there is none, the worker
								// receives the literal "backup".
								String iTime = "backup";

								if (arguments.length > 0) {
												iTime = arguments[0];
								}

								// get server config
								Hashtable serverconfig = ServerConfig.getServerConfigProperties();

								// get the scandir
								InventoryService obj = (InventoryService) serverconfig.get("InvServiceObj");
								// The scan directory comes from the InvServiceObj entry, so that
								// entry must be present or this call throws NullPointerException.
								String scandir = obj.getScanDir();


								// get the database object now
								ZenDatabaseObject dbObject = (ZenDatabaseObject) serverconfig.get("DbObj");


								// go in threaded fashion
								dbbackup_worker = new DBBackupWorker( dbObject, scandir, iTime);
								// The worker runs on its own thread, so start returns before the
								// backup completes.
								dbbackup_worker.start();

								return new DBBackup( dbbackup_worker );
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
