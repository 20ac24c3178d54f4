package com.novell.zenworks.desktop.inventory.InvSyncService;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceDescriptor;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;

/* This class has the functions stop, pause and resume
   which are implemented by ManageableService interface.
   Routines specific to this component should be written
   InventorySyncServiceScheduler class.
*/

public class InventorySyncServiceSchedulerManageable implements ManageableService
{
  /**
   * Holds the scheduler so that stop can be forwarded to it; pause and resume do nothing.
   */
  private InventorySyncServiceScheduler invSch;

  /**
   * Create the  InventorySyncServiceSchedulerManageable.
   * @param invSch - This is the InventorySyncServiceScheduler object
   *                 through which can call the specific InventorySyncServiceScheduler
   *                 methods
   */
	public InventorySyncServiceSchedulerManageable(InventorySyncServiceScheduler invSch)
	{
		this.invSch = invSch;
	}

  /**
   * No action is taken.
   * @param listener The  ServiceStatusChangeListener callback object
   */
	public void pause(ServiceStatusChangeListener listener)
	{
	}

  /**
   * No action is taken.
   * @param listener The  ServiceStatusChangeListener callback object
   */
	public void resume(ServiceStatusChangeListener listener)
	{
	}

  /**
   * This method uses the InventorySyncServiceScheduler object to
   * to call the stop() method of InventorySyncServiceScheduler.
   * This method then sets the state of the listener to 0.
   * @param listener The  ServiceStatusChangeListener callback object
   *                 used for stopping the class.
   */
	public void stop(ServiceStatusChangeListener listener)
   {
      // State 0 is reported after the scheduler's stop returns, with no intermediate state.
      invSch.stop();
      listener.setState(ServiceDescriptor.STOPPED);
	}
	
}
