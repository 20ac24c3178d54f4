/*
 * Builds a sync worker from the server configuration (the inventory service's scan directory and
 * service DN) and holds it in a static field that every instance shares. start creates and starts
 * the worker, then wraps it in the returned ManageableService. The static syncServiceFire is how
 * schedule callbacks wake the worker. stop reports stop-pending, asks the worker to stop, then
 * reports stopped.
 */
package com.novell.zenworks.desktop.inventory.InvSyncService;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceDescriptor;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.common.ZENWorksInventoryConstants;
import com.novell.zenworks.desktop.inventory.servercommon.ServerConfig;

import java.util.Hashtable;
import java.util.MissingResourceException;

/**
  * This is the main class for the sync service.
 */
public class ManagableSyncService implements ZENWorksInventoryConstants,
                                             ManageableService
{
   /**
    * Set to true by syncServiceFire even when no worker exists yet, so a fire that comes before
    * start is still recorded.
    */
   public static boolean notified = false;
   /**
    * Static so that syncServiceFire, which has no instance, can reach the worker; both start and
    * the constructor assign it.
    */
   private static SyncServiceWorker sync_worker = null;
   private static final boolean DEBUG = false;

   public ManagableSyncService(SyncServiceWorker sync_worker)
   {
      ManagableSyncService.sync_worker = sync_worker;
   }

   public void pause(ServiceStatusChangeListener listener)
   {
   }

   public void resume(ServiceStatusChangeListener listener)
   {
   }

   public static ManageableService start(ServiceStatusChangeListener listener,
                                  String[] argv) throws MissingResourceException
   {
      Hashtable serverConfigProperties = ServerConfig.getServerConfigProperties();
      InventoryService nis = (InventoryService)serverConfigProperties.get("InvServiceObj");
      String invServiceDn = (String)serverConfigProperties.get("InventoryServiceDN");

      // The worker goes into the static field before it starts, so a fire during startup can
      // already notify it.
      sync_worker = new SyncServiceWorker(nis.getScanDir(), invServiceDn);
      sync_worker.start();
      return new ManagableSyncService(sync_worker);
   }

   public void stop(ServiceStatusChangeListener listener)
   {
      listener.setState(ServiceDescriptor.STOP_PENDING);

      // Requires that start has run; otherwise the static worker is still null.
      ManagableSyncService.sync_worker.stopSyncService();

      listener.setState(ServiceDescriptor.STOPPED);
   }

   public static void syncServiceExpire()
   {
   }


   /**
     * Marks the service as notified and wakes up the sync worker, if any.
     */

   public static void syncServiceFire()
   {
      ManagableSyncService.notified = true;

      if (ManagableSyncService.sync_worker != null)
      {
         ManagableSyncService.sync_worker.notifySyncService();
      }
   }

} // end of ManagableSyncService
