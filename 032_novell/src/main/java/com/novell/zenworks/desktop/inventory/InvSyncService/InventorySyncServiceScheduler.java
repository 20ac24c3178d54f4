package com.novell.zenworks.desktop.inventory.InvSyncService;

import com.novell.application.zenworks.inventory.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.inventory.services.scheduler.schedule.ScheduleCreationException;
import com.novell.application.zenworks.inventory.services.scheduler.scheduler.Scheduler;
import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceDataAccessor;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ErrorLogger;
import com.novell.zenworks.desktop.inventory.common.InventoryAuthUtilities;
import com.novell.zenworks.desktop.inventory.common.NDSSchemaConstants;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.common.ZENWorksInventoryConstants;
import com.novell.zenworks.desktop.inventory.servercommon.MyListener;
import com.novell.zenworks.desktop.inventory.servercommon.MyTimer;
import com.novell.zenworks.desktop.inventory.servercommon.ServerCommonStatusLogger;
import com.novell.zenworks.desktop.inventory.servercommon.ServerConfig;
import com.novell.zenworks.desktop.inventory.servercommon.ServiceManagerErrorConstants;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusConstantsIfc;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusException;
import com.novell.zenworks.desktop.inventory.zencommon.AttributesReturn;
import com.novell.zenworks.desktop.inventory.zencommon.AuthenticationConstants;
import com.novell.zenworks.desktop.inventory.zencommon.DirectoryAttribute;

import java.util.Hashtable;
import java.util.Vector;

/**
 * This is the main class for the scheduler service which runs 
 * inside the Service Manager.
 *
 */
public class InventorySyncServiceScheduler implements ZENWorksInventoryConstants,
                                                      NDSSchemaConstants,
                                                      MyListener,
                                                      ZENStatusConstantsIfc,
                                                      InventorySyncServiceSchedulerErrorConstants,
                                                      ServiceManagerErrorConstants,
                                                      AuthenticationConstants
{
	/**
	 * Static tracer shared by start, fetchSchedule and every CallBack created.
	 */
	private static Tracer tracer = Tracer.getTracer("Z_SyncScheduler", "ZENInv - Sync Scheduler", Tracer.BACKGROUND) ;
	private MyTimer monitorTimer;
	private Scheduler scheduler; 
	private Schedule currentSchedule;
	private ServerCommonStatusLogger serverLog;
	private String invServiceDn;

   /**
    * Explicit constructor
    */
	public InventorySyncServiceScheduler(Scheduler scheduler, 
                                        String invServiceDn,
                                        int timerInterval,
                                        ServerCommonStatusLogger serverLog)
	{
		this.scheduler = scheduler;
		this.serverLog = serverLog;
		this.invServiceDn = invServiceDn;

      // set the timer; the interval is in minutes, at least 1000,
      // converted into milliseconds
      
      int timerInMili = 0;
      // Values below 1000 minutes are raised to 1000, so the default of 60 from start also becomes
      // 1000.
      if (timerInterval < 1000)
      {
         timerInterval = 1000;
      }
      // Example: 1000 minutes gives 60,000,000 ms. The product is int arithmetic, so intervals
      // above 35,791 minutes exceed Integer.MAX_VALUE and wrap.
      timerInMili = timerInterval * 60000;
		this.monitorTimer = new MyTimer(timerInMili, this);
		// The timer runs from construction, before start has fetched the first schedule.
		this.monitorTimer.start();
   }

   /**
    * Main Work is done here to fetch the schedule
    * 
    */
   private synchronized boolean fetchSchedule() throws ScheduleCreationException
   {
      // Synchronized so the timer thread and start cannot interleave the compare-and-replace of
      // currentSchedule.
      Schedule newSchedule = null;
      if (this.scheduler == null)
      {
         return false;
      }

      // Call authlibrary with objectclass type dn
      String[] retStringArray = new String[1];
      // The single attribute read from the inventory service object holds the binary schedule.
      retStringArray[0] = "zeninvSyncRepeatInterval";
      AttributesReturn attrbsReturn = InventoryAuthUtilities.getAttributes(
                                      this.invServiceDn, retStringArray, tracer);

      // Every return value other than 100 logs an error and returns false, leaving any registered
      // schedule in place.
      if (attrbsReturn.returnValue == 104)
      {
         this.serverLog.addServerErrorMessage(15,
                                              2551,
                                              System.currentTimeMillis());
         return false;
      }

      // If the fetch returns with an error then log and get out.
      // other cases are managed below.
      if(  attrbsReturn.returnValue == 101
        || attrbsReturn.returnValue == 102)
      {
         this.serverLog.addServerErrorMessage(15,
                                              607,
                                              System.currentTimeMillis());
         return false;
      }

      if(attrbsReturn.returnValue == 100)
      {
         Vector returnDirAttributes = attrbsReturn.directoryAttributes;
         DirectoryAttribute dirAttrb;

         // A null first element is handled below; an empty vector throws from elementAt instead.
         dirAttrb = (DirectoryAttribute)returnDirAttributes.elementAt(0);        
         if(dirAttrb == null)
         {
            this.serverLog.addServerErrorMessage(15,
                                                 2551,
                                                 System.currentTimeMillis());
            return false;
         }
         byte[] binarySchedule = (byte[])dirAttrb.get();
         try
         {
            // A null result and an exception are treated alike: logged with code 2552, and false
            // is returned.
            newSchedule = Schedule.createSchedule(binarySchedule);
            if (newSchedule == null)
            {
               tracer.out(ServerConstants.SUPPORT," Unable to create the schedule... " + newSchedule);
               this.serverLog.addServerErrorMessage(15,
                                                    2552,
                                                    System.currentTimeMillis());               
               return false;
            }
            else
            {
               tracer.out(ServerConstants.SUPPORT," This is the schedule fetched" + newSchedule);
            }
         }
         catch (Exception e)
         {
            tracer.out(ServerConstants.SUPPORT," Unable to create the schedule...");
            this.serverLog.addServerErrorMessage(15,
                                                 2552,
                                                 System.currentTimeMillis());
            return false;
         }

         // Now that we have the schedule set it to the schedule.
         // Check if we have created a schedule before.
         // if we did, check if we need to change the exsiting schedule.
         if (this.currentSchedule != null)
         {
            // An unchanged schedule stays registered as is; a changed one is removed before the
            // new one is added, so only one schedule is registered at a time.
            if (this.currentSchedule.isSameSchedule(newSchedule))
            {
               //nothing to change here...the schedules are the same
               return true;
            }
            else
            {
               //Remove the old schedule from the scheduler.
               this.scheduler.removeSchedule(this.currentSchedule);
            }
         }

         //set final sate
         this.currentSchedule = newSchedule;
         // ok now call the schedule api and give it to the scheduler.
         Object callBack = new Object();
         // pass the callback.
         CallBack callback = new CallBack(tracer);
         // A new CallBack is created for each schedule added, all sharing the static tracer.
         this.scheduler.addSchedule(this.currentSchedule, callBack, callback, true);

         return true;

      }
      else
      {
         this.serverLog.addServerErrorMessage(15,
                                              607,
                                              System.currentTimeMillis());
         return false;
      }


   }


   //    if pause is selected this method is called.
   public void pause()
   {
      //do nothing.
   }


   // if resume is selected the method is called.
   public void resume()
   {
         //do nothing.
   }

   /**
    * This method is called when a schedule service is started.
    */

   public static ManageableService start(ServiceDataAccessor sda, String[] argv)
   {
      // Start the Server.  Since we are not guaranteed a view, just tell the 
      // service manager we are starting.
      sda.setState(3);
      tracer.out(ServerConstants.SUPPORT," The scheduler service start is pending...");

      // ManagableSyncService and ScanCollectorUtility read the same configuration keys.
      Hashtable serverConfigProperties = ServerConfig.getServerConfigProperties();
      String invServiceDn = (String)serverConfigProperties.get("InventoryServiceDN");

      ServerCommonStatusLogger serverLog = null;
      // One more place we need our status Logger     

      try
      {
         serverLog = new ServerCommonStatusLogger(8,
                                          null,
                                          invServiceDn,
                                          null);
      }      
      catch (ZENStatusException exception)
      {
         // Each failure before the schedule is fetched reports state 0 and returns no service.
         sda.setState(0);
         tracer.out(ServerConstants.DEVELOPER," got an Exception in new ServerCommonStatusLogger");
         tracer.out(ServerConstants.DEVELOPER, exception);
         return null;
      }
      // start the engine
      Scheduler sch;
      // default timer interval
      int timerInterval = 60;
      // create the engine
      try
      {
         sch  = new Scheduler();
         sch.start();

      }
      catch(Exception exception)
      {
         sda.setState(0);
         tracer.out(ServerConstants.SUPPORT, "Could not start the scheduler " + exception);
         return null;
      }
      // A missing argument keeps the default of 60; any value is in minutes and passes through the
      // constructor's 1000-minute floor.
      try
      {
         // we might get the value from the startup of the Service Manager.
         // in which case this is the startup arguments
          timerInterval = Integer.parseInt(argv[0]);
      }
      catch (ArrayIndexOutOfBoundsException e)
      {
         // do nothing.
      }
      catch (NumberFormatException e)
      {
         // keep the default interval.
      }

      ManageableService mServiceRet = null;
      InventorySyncServiceScheduler iService = null;
      iService = new InventorySyncServiceScheduler(sch, invServiceDn, timerInterval, serverLog);
      mServiceRet = new InventorySyncServiceSchedulerManageable(iService);

      // get the schedule object from the DIS
      boolean returnedValue = false;
      try
      {
         // On false, the reason has already been logged inside fetchSchedule.
         returnedValue = iService.fetchSchedule();
         tracer.out(ServerConstants.SUPPORT, "fetchSchedule returned: " + returnedValue);
         if (!returnedValue)
         {
            iService.monitorTimer.removeListener(iService);
            sch.shutdown();
            sda.setState(0);
            return null;
         }
      }
      // Any exception is a failure
      catch (Exception exception)
      {
         tracer.out(ServerConstants.SUPPORT, "Exception while fetching Inventory Sync Schedule" + 
                   ", see server log for details..returning.." + exception);
         ErrorLogger.onFatalError(serverLog, tracer, invServiceDn,
                                  15,
                                  2561);
         sda.setState(0);
         return null;
      }
      tracer.out(ServerConstants.SUPPORT," The scheduler service is started...");
      sda.setState(2);
      return mServiceRet;
   }


	/**
	 * Stops the refresh timer and unregisters the current schedule; the scheduler itself is not
	 * stopped here.
	 */
	public void stop()
	{
		// stop the timer.
		this.monitorTimer.toStop(true);
		synchronized (this)
		{
			//stop the schedule engine.
			this.scheduler.removeSchedule(this.currentSchedule);
			this.monitorTimer = null;
			this.scheduler = null;
		}
   }

   // interface MyListener

   // time out called by the myTimer. 

   public void timerFired()
   {
      // Each tick re-reads the schedule attribute, so a change in the directory takes effect at
      // the next interval.
      tracer.out(ServerConstants.DEVELOPER, "Timer fired event got");
      // Only ScheduleCreationException is caught here; other failures inside fetchSchedule are
      // logged there and reported as false, which is ignored.
      try 
      {
         this.fetchSchedule();
      }
      catch (ScheduleCreationException scException)
      {
         tracer.out(ServerConstants.SUPPORT," Unable to create the schedule...");
         this.serverLog.addServerErrorMessage(15,
                                              2562,
                                              System.currentTimeMillis());
      }
   }
}
