package com.novell.zenworks.desktop.inventory.InvSyncService;

import com.novell.application.zenworks.inventory.services.scheduler.scheduler.ScheduleCallBack;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;

/**
 * The callBack is the listener form which events are fired.
 *
 */
class CallBack implements ScheduleCallBack
{

   // Creating the tracer object.
   private Tracer tracer = null;

   /**
    * This instantiates the callback object.
    * @param tracer is already created in InventorySyncServiceScheduler
    */

	public CallBack(Tracer tracer)
	{
		this.tracer = tracer;
	}

   /**
    * implementation of scheduleExpired of the ScheduleCallBack 
    * Interface. If the event expires this method is called.
    *
    */

	public void scheduleExpired(Object obj)
	{
		// Expiry is only traced; nothing is stopped or rescheduled.
		tracer.out(ServerConstants.SUPPORT," Schedule Expired");
	}

   /**
    * implementation of scheduleFired of the ScheduleCallBack   
    * Interface. If that event happens this method is called.
    *
    */

	public void scheduleFired(Object obj)
	{
		// Wakes the sync worker through a static call; if ManagableSyncService has not started a
		// worker, only its notified flag is set.
		tracer.out(ServerConstants.SUPPORT," Schedule Fired");
		// activate the inventory sync service thread useing the static method
			ManagableSyncService.syncServiceFire();
	}
}
