package com.novell.zenworks.system.inventory.InventoryRemoval;

import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.common.ZENWorksInventoryConstants;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusConstantsIfc;

import java.util.MissingResourceException;

public class InventoryRemovalService implements ZENStatusConstantsIfc, ZENWorksInventoryConstants, com.novell.utility.servicemanager.ManageableService
{
  private static Tracer tracer = Tracer.getTracer("Z_InventoryRemovalService", "ZENInv - Inventory Removal Service", Tracer.BACKGROUND);

  private static InventoryRemovalWorker removal_worker;

  public static ServiceStatusChangeListener serviceStatus;


  /**
   * Overwrites the static worker, so stop joins the most recently assigned one.
   */
  public InventoryRemovalService(InventoryRemovalWorker w)
  {
    removal_worker = w;
  }

  public void pause(ServiceStatusChangeListener l)
  {

  }

  public void resume(ServiceStatusChangeListener l)
  {

  }

  /**
   * Implementation of Service Manager interface.
   * Starts the removal worker thread.
   *
   * @param pl Reference to ServiceStatusChange listener
   * @param args String containing service's command line parameters
   *
   * @return ManageableService wrapping the started worker
   */
  public static com.novell.utility.servicemanager.ManageableService start(ServiceStatusChangeListener pl, String args[]) throws MissingResourceException {

    // Set before the worker starts, because the worker's finished() calls setState on this field
    // and may run before start returns.
    serviceStatus = pl;
    removal_worker = new InventoryRemovalWorker();
    removal_worker.start();
    return new InventoryRemovalService(removal_worker);
  }

  /**
   * Implementation of Service Manager interface.
   * Waits for the removal worker thread to finish its job.
   *
   * @param pl Reference to ServiceStatusChange listener
   */
  public void stop(ServiceStatusChangeListener pl)
  {
    tracer.out(ServerConstants.SUPPORT, " shutdown called, but waiting for RemoveInventory to finish its job");
    try {
      // Blocks until run() returns, which is after finished() has set state 0. An interrupt ends
      // the wait early, so stop can return while the worker is still running.
      removal_worker.join();
    }
    catch (InterruptedException e)
    {
      tracer.out(ServerConstants.SUPPORT, "while waiting for the RemoveInventoryto finish got a InterruptedException");
    }
    tracer.out(ServerConstants.SUPPORT, "RemoveInventory exited");
  }


}
