/*
 * Runs a service that reads a schedule from the zeninvSchedule attribute of the roll-up policy
 * object and registers it with a Scheduler, whose CallBack drives SenderScheduler. The static
 * start() sets the service state, reads the policy DN and service DN from ServerConfig, builds the
 * status logger and scheduler, falls back to args for the DN and interval, then constructs the
 * instance and does the first fetch. The constructor starts a MyTimer with this instance as
 * listener, and each timerFired refetches the schedule, replacing the registered one only when it
 * changed. stop() halts the timer and unregisters the current schedule.
 */
package com.novell.zenworks.desktop.inventory.servercommon;

import com.novell.application.zenworks.inventory.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.inventory.services.scheduler.schedule.ScheduleCreationException;
import com.novell.application.zenworks.inventory.services.scheduler.scheduler.Scheduler;
import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceDataAccessor;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ErrorLogger;
import com.novell.zenworks.desktop.inventory.common.InventoryAuthUtilities;
import com.novell.zenworks.desktop.inventory.common.InventoryServiceErrorLogger;
import com.novell.zenworks.desktop.inventory.common.NDSSchemaConstants;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.common.ZENWorksInventoryConstants;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusConstantsIfc;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusException;
import com.novell.zenworks.desktop.inventory.zencommon.AttributesReturn;
import com.novell.zenworks.desktop.inventory.zencommon.AuthenticationConstants;
import com.novell.zenworks.desktop.inventory.zencommon.DirectoryAttribute;

import java.util.Hashtable;
import java.util.Vector;

public class InventoryScheduler implements ZENWorksInventoryConstants,
		NDSSchemaConstants, MyListener,ZENStatusConstantsIfc,InvSchedulerErrorConstants,ServiceManagerErrorConstants,AuthenticationConstants
{
	private static Tracer tracer = Tracer.getTracer("Z_Scheduler", "ZENInv - Scheduler",Tracer.BACKGROUND);
	private MyTimer monitorTimer;
	private Scheduler scheduler;
	/**
	 * Schedule currently registered with the scheduler; null until the first successful fetch, and
	 * compared with each new fetch to avoid re-registering.
	 */
	private Schedule currentSchedule;
	private ServerCommonStatusLogger serverLog;
	private String rollUpPolicyDn;
    private String invServiceDn;

	public InventoryScheduler(Scheduler scheduler, String rollUpPolicyDn,String invServiceDn,
						      int interval,ServerCommonStatusLogger serverLog)
	{
		this.scheduler = scheduler;
		this.serverLog=serverLog;
		this.rollUpPolicyDn=rollUpPolicyDn;
        this.invServiceDn=invServiceDn;
		// Values below 1000 are raised to 1000 before scaling; for example, the default 60 from
		// start() becomes 1000, so MyTimer gets 1000*60*1000 = 60,000,000.
		if(interval < 1000)
		{
			interval = 1000;
		}
		monitorTimer=new MyTimer(interval*60*1000,this);
		// The timer runs from construction on, so a refetch can arrive while start() is still
		// fetching; fetchSchedule is synchronized so the two never update currentSchedule at once.
		monitorTimer.start();
	} // end of constructor

	/**
	 * Returns true when a schedule is registered or the fetched one equals the registered one;
	 * each failure is logged to the server log with its own code and returns false.
	 */
	private synchronized boolean fetchSchedule() throws ScheduleCreationException
	{
		String[] attrs=new String[1];
		attrs[0]="zeninvSchedule";
		AttributesReturn attrsRet=InventoryAuthUtilities.getAttributes(this.rollUpPolicyDn,attrs,tracer);
		int retVal=attrsRet.returnValue;
		// Only return code 100 is handled as success; 104 is logged as 615 and any other code as
		// 607.
		switch(retVal)
		{
			case 100:
			{
				Vector dirAttrsVec=attrsRet.directoryAttributes;
				// Only the first attribute value is used.
				DirectoryAttribute dirAttr=(DirectoryAttribute)dirAttrsVec.elementAt(0);
				if(dirAttr==null)
				{
					serverLog.addServerErrorMessage(15,615,System.currentTimeMillis());
					return false;
				}
				byte[] scheduleByte = (byte[])dirAttr.get();
				Schedule schedule = null;
				try
				{
					schedule = Schedule.createSchedule(scheduleByte);
					if(schedule == null)
					{
						tracer.out(ServerConstants.SUPPORT," Unable to create the schedule... "+schedule);
						serverLog.addServerErrorMessage(15,616,System.currentTimeMillis());
						return false;
					}
					else
					{
						tracer.out(ServerConstants.SUPPORT," This is the schedule fetched"+schedule);
					}
				}
				catch(Exception se)
				{
					tracer.out(ServerConstants.SUPPORT," Unable to create the schedule...");
					serverLog.addServerErrorMessage(15,616,System.currentTimeMillis());
					return false;
				}
				// An unchanged schedule keeps its existing registration; a changed one is removed
				// before the new one is added, so one registration at most stays active.
				if (currentSchedule != null)
				{
					if (currentSchedule.isSameSchedule(schedule))
						return true;

					scheduler.removeSchedule(currentSchedule);
				}

				currentSchedule = schedule;

				scheduler.addSchedule(currentSchedule,new Object(),new CallBack(tracer),true);
				return true;
			}

			case 104:
			{
				serverLog.addServerErrorMessage(15,615,System.currentTimeMillis());
				return false;
			}
			default:
			{
				serverLog.addServerErrorMessage(15,607,System.currentTimeMillis());
				return false;
			}
		}
	} // end of method

	/**
	 * Empty, like resume(): the timer and registered schedule keep running.
	 */
	public void pause()
	{
	}

	public void resume()
	{
	}

	/**
	 * Service entry point; returns null when startup fails and otherwise sets state 2 and returns
	 * the wrapped instance.
	 */
	public static ManageableService start(ServiceDataAccessor	accessor, String[] args)
	{
      // start pending
      accessor.setState(3);
      tracer.out(ServerConstants.SUPPORT," The scheduler service start is pending...");
      Hashtable retVal=ServerConfig.getServerConfigProperties();
      String rollUpPolicyDn=(String)retVal.get("RollUpPolicyDN");
      tracer.out(ServerConstants.DEVELOPER,"The rollup policy dn is "+rollUpPolicyDn);
      String invObjectDn=(String)retVal.get("InventoryServiceDN");
      ServerCommonStatusLogger logger = null;
      	
      try
      {
      	logger=new ServerCommonStatusLogger(5,null,invObjectDn,null);
      }
      catch(ZENStatusException statusException)
      {
      	// stopped
      	accessor.setState(0);
      	tracer.out(ServerConstants.DEVELOPER," got an Exception in new ServerCommonStatusLogger");
      	tracer.out(ServerConstants.DEVELOPER,statusException);
      	return null;
      }
      

      Scheduler scheduler = null;
      try
      {
      	scheduler = new Scheduler();
      	scheduler.start();
      }
      catch(Exception se)
      {
      	accessor.setState(0);
        InventoryServiceErrorLogger.logErrorAndExit(logger,tracer,15,501);
        tracer.out(ServerConstants.SUPPORT,"Could not start the scheduler "+se);
        return null;
      }

      tracer.out(ServerConstants.DEVELOPER," Roll-Up Policy DN is " + rollUpPolicyDn);

      // When the configuration has no policy DN, args[1] is used; with fewer than two args startup
      // ends with the not-configured error.
      if(rollUpPolicyDn==null)
      {
				try
				{
			 		rollUpPolicyDn = args[1];
			 		tracer.out(ServerConstants.DEVELOPER," the rollup policy dn "+rollUpPolicyDn);
				}
				catch(ArrayIndexOutOfBoundsException aie)
				{
					tracer.out(ServerConstants.SUPPORT," Roll-Up policy not configured...");
					accessor.setState(0);
					InventoryServiceErrorLogger.logErrorAndExit(logger,tracer,15,ROLL_UP_POLICY_NOT_CONFIGURED);
					return null;
				}
      }
			// Get the interval
			int interval = 60;
			// args[0] overrides the interval of 60 when present; an empty args array keeps the
			// default.
			try
			{
				interval=Integer.parseInt(args[0]);
			}
			catch(ArrayIndexOutOfBoundsException aie)
			{
				//no interval given, the default is taken
			}

      // Initialize the inventory scheduler; this also starts the monitor timer.
      InventoryScheduler s = new InventoryScheduler(scheduler,rollUpPolicyDn,invObjectDn, interval,logger);

			// A false result from the first fetch ends start() with null.
			try
			{
				// fetch the first schedule
				boolean schedulerFound=s.fetchSchedule();
				tracer.out(ServerConstants.SUPPORT,"fetchSchedule returned: "+schedulerFound);
				if(!schedulerFound)
				{
					return null;
				}
			}
			catch (Exception e)
			{
				tracer.out(ServerConstants.SUPPORT,"Exception while fetching InventoryScheduler, "+
								"see server log for details..returning.."+e);
				ErrorLogger.onFatalError(logger,tracer,rollUpPolicyDn,15,501);
				accessor.setState(0);
				return null;
			}
			tracer.out(ServerConstants.SUPPORT," The scheduler service is started...");
			// running
			accessor.setState(2);
      return new InventorySchedulerManageable(s);
	} // end of start()

	/**
	 * Stops the timer, then unregisters the last schedule that fetchSchedule added before dropping
	 * both references.
	 */
	public void stop()
	{
		monitorTimer.toStop(true);
		scheduler.removeSchedule(currentSchedule);
		monitorTimer = null;
		scheduler = null;
	}

	/**
	 * Refetches the schedule; the boolean result is ignored because fetchSchedule logs its own
	 * failures, and only a ScheduleCreationException is logged here, as 502.
	 */
	public void timerFired()
	{
		//time to fetch new schedule
		tracer.out(ServerConstants.DEVELOPER, "Timer fired event got");
		try
		{
				fetchSchedule();

 	  }
 	  catch(ScheduleCreationException sce)
 	  {
 			tracer.out(ServerConstants.SUPPORT," Unable to create the schedule...");
 			serverLog.addServerErrorMessage(15,502,System.currentTimeMillis());
 	  }
	}

} // end of class InventoryScheduler
