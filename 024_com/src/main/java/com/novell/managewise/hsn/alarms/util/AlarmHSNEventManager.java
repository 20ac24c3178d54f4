/*
 * Turns alarm add and delete notifications into object status updates. The constructor subscribes
 * this object to the alarm notification system, opens the alarm database, prepares a
 * stored-procedure call for an object's highest alarm severity, and starts a worker thread.
 * notifyAlarmChanges runs on the notifier's side and only queues an AlarmEvent. run takes events
 * off alarmQ on the worker thread and sends each one to handleAddAlarm or handleDeleteAlarm. Those
 * handlers compare each matching object entry's stored status with the alarm severity, then write
 * the new status, update the snapin cache and send a StatusChangeEvent through
 * generateStatusChangeEvent.
 */
package com.novell.managewise.hsn.alarms.util;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.rbs.RbsException;
import com.novell.managewise.am.api.AMDBAlarmHSNNotification;
import com.novell.managewise.am.api.IDBAlarmNotificationHSNListener;
import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmData;
import com.novell.managewise.hsn.alarms.snapins.AlarmObjectStatusSnapin;
import com.novell.managewise.hsn.alarms.status.AlarmStatusValue;
import com.novell.managewise.hsn.snapin.event.StatusChangeEvent;
import com.novell.managewise.hsn.utility.BlockingQ;
import com.novell.managewise.hsn.utility.HSNInitializationException;
import com.novell.managewise.hsn.utility.HSNUtility;
import com.novell.managewise.maps.atlasserversnapins.AtlasServerSn;
import com.novell.managewise.rbs.RoleServiceforServer;
import com.novell.utility.trace.Tracer;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Receives alarm notifications, queues them and processes them in a
 * separate thread, updating the status of the object entries that
 * correspond to the affected CIM object.
 */
public class AlarmHSNEventManager implements IDBAlarmNotificationHSNListener, Runnable
{

	private AMDBAlarmHSNNotification	amNotify;
    /**
     * Hand-off point between notifyAlarmChanges, the producer, and run, the single consumer
     * thread.
     */
    protected BlockingQ 				alarmQ; 
	private String						hostName;
	private AtlasServerSn				atNamespace;
	private AlarmObjectStatusSnapin		alarmSnapin;
	private AlarmHSNDbUtil  			dbUtil;
	private Thread						alarmThread;
	/**
	 * While true, incoming notifications are rejected rather than queued, so they are not replayed
	 * later.
	 */
	private boolean						atlasRebuildInProgress = false;
	/**
	 * Auto-commit is switched off in the constructor, so every stored-procedure call must be
	 * followed by commit.
	 */
	protected Connection 				dbConn; 
	/**
	 * A single prepared call shared by all callers; getNewStatusFromAlarmDb is synchronized so
	 * that parameter binding, execution and reading the result happen as one unit.
	 */
	private CallableStatement   		getMaxSeverity;
	
	/**
	 * Each failure path undoes the steps before it before throwing: after the subscription
	 * succeeds, releaseNotification is called, and once the database is open, it is also closed.
	 */
	public AlarmHSNEventManager(AlarmObjectStatusSnapin alarmSnapin, AtlasServerSn atNamespace)
		throws HSNInitializationException
	{
		this.alarmSnapin = alarmSnapin;
		this.atNamespace = atNamespace;	
		alarmQ = new BlockingQ("HSNAlarmNotifcationQueue"); 
		amNotify = new AMDBAlarmHSNNotification();
		RoleServiceforServer  	 rbsServer;
		rbsServer = RoleServiceforServer.getInstance();
		if (rbsServer == null)
		{
			if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG1))
			{
			AlarmHSNDefs.tracer.out(Tracer.DEBUG1, "RoleServiceforServer getInstance returned NULL !!!");
			}
			throw new HSNInitializationException("RoleServiceforServer getInstance returned NULL");
		}
		String		domainName;
		try 
		{
			domainName = rbsServer.findServerRBSContext();
		} 
		catch (RbsException e) 
		{
			if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG1))
			{
			AlarmHSNDefs.tracer.out(Tracer.DEBUG1, "ManageWise Domain Name returned NULL !!!", e);
			}
			throw new HSNInitializationException("ManageWise Domain Name returned NULL", e);
		}
		// Only the first returned address is used, as the host for amNotify.connect.
		Vector 	addressV = rbsServer.getIPAddresses("OSAgent Service");
		if (addressV.isEmpty())
		{
			if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG1))
			{
			AlarmHSNDefs.tracer.out(Tracer.DEBUG1, "ManageWise OSAgent IPAddress returned NULL !!!");
			}
			throw new HSNInitializationException("ManageWise OSAgent IPAddress returned NULL");
		}
		String		hostAddress = (String)addressV.elementAt(0);
		try
		{
			amNotify.connect(domainName,hostAddress);
			// Events can start arriving from here on; they wait in alarmQ until the worker thread
			// is started at the end of the constructor.
			amNotify.subscribe(this);
			if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG10))
			{
			AlarmHSNDefs.tracer.out(Tracer.DEBUG10, "Connected to Alarm Notification System");
			}
		}
	    catch (Exception e)
	    {
			if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG1))
			{
	    	AlarmHSNDefs.tracer.out(Tracer.DEBUG1, "Unable to Connect to Alarm Notification System", e);
			}
	    	throw new HSNInitializationException("Unable to Connect to Alarm Notification System", e);
	    } 
		dbConn = rbsServer.openMWDatabase();
		if (dbConn == null)
		{
			if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG1))
			{
			AlarmHSNDefs.tracer.out(Tracer.DEBUG1, "Unable to open Alarm  Database");
			}
			releaseNotification();
	    	throw new HSNInitializationException("Unable to open Alarm  Database");
	    }
		 try
		 {
			dbConn.setAutoCommit(false);
			// The out parameter at index 1 receives the maximum severity, and index 2 takes the
			// CIM object ID set in getNewStatusFromAlarmDb.
			getMaxSeverity = dbConn.prepareCall("{? = call Alarm.spGetMaxSeverityForAffectedObjectID(?)}");
			getMaxSeverity.registerOutParameter(1,Types.SMALLINT);
		 }
	     catch(SQLException e1)
	     {
			if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG1))
			{
	    	AlarmHSNDefs.tracer.out(Tracer.DEBUG1, "Unable to setup Stored Procedure calls in Alarm Database: ", e1);
			}
			try
			{
				dbConn.close();
			}
			catch (SQLException e2)
			{
				if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG1))
				{
				AlarmHSNDefs.tracer.out(Tracer.DEBUG1, "Unable to close Alarm Database", e2);
				}
			}
			releaseNotification();
	     	throw new  HSNInitializationException("Unable to setup Stored Procedure calls in Alarm Database", e1);
		 }
		 if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG10))
		 {
		 AlarmHSNDefs.tracer.out(Tracer.DEBUG10, "All Set to Access Alarm Database: ");
		 }
		dbUtil = this.alarmSnapin.getDbUtil();
		// The thread starts last, so run only sees a fully initialized object, including dbUtil
		// and getMaxSeverity.
		alarmThread = new Thread(this, "HSNAlarmNotificationThread");
		alarmThread.start();
	}

	/**
	 * The queue is shut down before unsubscribing; the worker is then given at most 100 ms to
	 * finish before the database connection is closed and cleared.
	 */
	public void shutdown()
	{
		alarmQ.shutdown();
		try
		{
			amNotify.unsubscribe();
			amNotify.disconnect();
			if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG10))
			{
			AlarmHSNDefs.tracer.out(Tracer.DEBUG10, "DeRegistering from Alarm Notification: ");
			}
		}
		catch (Exception e)
		{
			if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG1))
			{
			AlarmHSNDefs.tracer.out(Tracer.DEBUG1, "Exception thrown in Shutting down for Alarm DB ", e);
			}
		}
		try
		{
			alarmThread.join(100) ;
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
		try
		{
			dbConn.close();
		}
		catch (Exception e)
		{
			if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG1))
			{
			AlarmHSNDefs.tracer.out(Tracer.DEBUG1, "Exception thrown in Shutting down for Alarm DB ", e);
			}
		}
		dbConn = null;
	}
	
	/**
	 * Returns true only when the event was queued. It returns false during an Atlas rebuild or
	 * when either alarm is null.
	 */
	public boolean notifyAlarmChanges(Alarm modAlarm, Alarm originalModAlarm, int changeFlag)
	{
		if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG10))
		{
		AlarmHSNDefs.tracer.out(Tracer.DEBUG10, "HSN Alarm Notification Received.");
		}
		if (atlasRebuildInProgress)
    	{
			if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG10))
			{
    		AlarmHSNDefs.tracer.out(Tracer.DEBUG10, "Dropping Alarm: Atlas Rebuild in progress.");
			}
    	    return false;
    	}
   		if (modAlarm == null || originalModAlarm == null)
   		{
   	    	return false;
   		}
	    AlarmEvent alarmEvent = new AlarmEvent(modAlarm,originalModAlarm, changeFlag);
	    alarmQ.add(alarmEvent);
	    return true;
	}

    public void run()
    {
		AlarmEvent event_ = null;

		for (;;)
		{
			// run leaves the loop only when getNext returns null.
			event_ = (AlarmEvent) alarmQ.getNext();
			if (event_ == null)
			{
				if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG10))
				{
				AlarmHSNDefs.tracer.out(Tracer.DEBUG10, Thread.currentThread().getName() +
					"Exiting : Entry in Queue is null");
				}
				return;
			}
			long  	affected_CIMObjectID = event_.modAlarm.affected_object_ID;
			// Alarms with affected object ID 0 are skipped, because there are no object entries to
			// look up for them.
			if (affected_CIMObjectID == 0)
			{
				if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG5))
				{
				AlarmHSNDefs.tracer.out(Tracer.DEBUG5, "Processing Alarm: Affected CIM ObjectId is 0");
				}
				continue;
			}
			else
			{
				if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG5))
				{
				AlarmHSNDefs.tracer.out(Tracer.DEBUG5, "\n\nProcessing Alarm: Affected CIM ObjectId: "+
					affected_CIMObjectID +" Severity: "+ event_.modAlarm.severity);
				}
			}
			// Change flags 1 and 7 go to add handling, and flags 3 and 6 go to delete handling.
			// Any other flag is dropped without a status update.
			switch (event_.changeFlag)
			{
				case 1:
				case 7:
					handleAddAlarm(event_.modAlarm, affected_CIMObjectID);
					break;

				case 3:
				case 6:
					handleDeleteAlarm(event_.modAlarm, affected_CIMObjectID);
					break;
			}
		}
    }
	
	/**
	 * The database write comes first, and a failed write returns early. In that case neither the
	 * cache nor listeners see a status the database did not store.
	 */
	private void generateStatusChangeEvent(short newStatusValue, short currentStatusValue, ObjectEntry oe)
	{
		// Update the DB with the new status
		if (!dbUtil.setObjectStatusValue(oe.getName(),newStatusValue))
			return ;

		AlarmStatusValue newStatus = new AlarmStatusValue(newStatusValue);
		alarmSnapin.updateObjectStatusCache(oe.getName(), newStatus);

		AlarmStatusValue oldStatus = new AlarmStatusValue(currentStatusValue);
		StatusChangeEvent sce = new StatusChangeEvent(oe,  newStatus,  oldStatus);
				
		alarmSnapin.sendOutStatusChangeEvent(sce);
		
	}
				
	/**
	 * The new status is the highest severity still recorded for the object in the alarm database.
	 * If that query fails, nothing changes. Example: a severity 4 alarm is deleted, an entry's
	 * status is 4, and the database maximum is now 2, so the status drops to 2. An entry at 3 is
	 * below 4 and is left alone. If the maximum is still 4, nothing changes.
	 */
	protected void handleDeleteAlarm(Alarm alarm, long  affected_CIMObjectID)
	{
	    ObjectEntryEnumeration oeEnum = null;
		if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG10))
		{
		AlarmHSNDefs.tracer.out(Tracer.DEBUG10, "Handling Alarm Deleted: ObjectId: "+
			affected_CIMObjectID +" Severity: "+ alarm.severity);
		}
		short alarmSeverity = alarm.severity;
		// The lookup runs once for the whole call, before any entries are fetched, because the
		// value does not depend on the entry.
		short newStatusFromAlarmDb = getNewStatusFromAlarmDb(alarm.affected_object_ID);
		if (newStatusFromAlarmDb == -1000)
			return;
			
		oeEnum = atNamespace.getObjectEntriesForCimObject(affected_CIMObjectID);
		if (oeEnum == null)
		{
			if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG1))
			{
			AlarmHSNDefs.tracer.out(Tracer.DEBUG1, "Unable to obtain ObjectEntries of ObjectId: "+
				affected_CIMObjectID);
			}
			return;
		}
			
		while (oeEnum.hasMoreElements())
		{
			ObjectEntry oe;
			if ((oe = oeEnum.next()) != null)
			{
				short currentStatusValue = dbUtil.getObjectStatusValue(oe.getName()); 
				if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG10))
				{
				AlarmHSNDefs.tracer.out(Tracer.DEBUG10, "Handling Alarm Deleted: Corresponding OE : " +oe.getName() +
					" Current Status: " + currentStatusValue);
				}
				// An entry with no stored value (-1000) always gets the database maximum, whatever
				// the deleted alarm's severity.
				if (currentStatusValue == -1000)
				{
					generateStatusChangeEvent(newStatusFromAlarmDb, currentStatusValue, oe);
					continue;
				}
				// A status below the deleted severity could not have been set by this alarm, so it
				// stays.
				if (currentStatusValue < alarmSeverity)
					continue;
				
				if ( newStatusFromAlarmDb == alarmSeverity)
					continue;
					
				generateStatusChangeEvent(newStatusFromAlarmDb,currentStatusValue,oe);
			}
		}			
	}
	
    /**
     * A new alarm can only raise an entry's status. Example: status 2 and alarm severity 4 give an
     * update to 4. Status 4 and severity 3 give no change. Alarms of severity 5 are ignored before
     * any lookup.
     */
    protected void handleAddAlarm(Alarm alarm, long  affected_CIMObjectID)
	{
		if (alarm != null && alarm.severity == 5)
			return; 
			
	    ObjectEntryEnumeration oeEnum = null;
		if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG10))
		{
		AlarmHSNDefs.tracer.out(Tracer.DEBUG10, "Handling Alarm Added: ObjectId: "+
			affected_CIMObjectID +" Severity: "+ alarm.severity);
		}
			
		oeEnum = atNamespace.getObjectEntriesForCimObject(affected_CIMObjectID);
		if (oeEnum == null)
		{
			if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG1))
			{
			AlarmHSNDefs.tracer.out(Tracer.DEBUG1, "Unable to obtain ObjectEntries of ObjectId: "+
				affected_CIMObjectID);
			}
			return;
		}
		short alarmSeverity = alarm.severity;
		// Starts as -1000 so the database query runs lazily, at most once, and only when some
		// entry has no stored status.
		short newStatusFromAlarmDb = -1000;
		short currentStatusValue = -1000;

		while (oeEnum.hasMoreElements())
		{
			ObjectEntry oe;
			if ((oe = oeEnum.next()) != null)
			{
				currentStatusValue = dbUtil.getObjectStatusValue(oe.getName());
				if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG10))
				{
				AlarmHSNDefs.tracer.out(Tracer.DEBUG10, "Handling Alarm Added: Corresponding OE : " + oe.getName() +
					" Current Status: " + currentStatusValue);
				}
				// An entry without a stored status is given the object's database maximum, so that
				// older alarms are counted too.
				if (currentStatusValue == -1000)
				{
					if (newStatusFromAlarmDb == -1000)
					{
						newStatusFromAlarmDb = getNewStatusFromAlarmDb(alarm.affected_object_ID);
						// If the query fails, the severity of the alarm being added is used
						// instead.
						if (newStatusFromAlarmDb == -1000)
						{
							newStatusFromAlarmDb = alarmSeverity;
						}
					}
					generateStatusChangeEvent(newStatusFromAlarmDb, currentStatusValue, oe);
					continue;
				} 
				if ( currentStatusValue >= alarmSeverity)
					continue;
					
				generateStatusChangeEvent(alarmSeverity, currentStatusValue, oe);
			}
		}	
	}
	
	 /**
	  * Returns -1000 when the call fails. Callers compare against that value to detect failure.
	  */
	 public synchronized short getNewStatusFromAlarmDb(long objectId_)
	 {
		short status = -1000;
		try
		{
			getMaxSeverity.setLong(2,objectId_);                                                            
			// executeUpdate runs the call, and the result is read from the registered out
			// parameter, not from a result set.
			getMaxSeverity.executeUpdate();
			if (HSNUtility.tracer.traceEnabled(Tracer.DEBUG1))
			{
			HSNUtility.printWarnings(getMaxSeverity.getWarnings());
			}
			status = getMaxSeverity.getShort(1);
			// Needed because auto-commit is off; without it each call would stay inside one open
			// transaction.
			dbConn.commit();
			if (status == 0) status = 0;
		}
		catch(SQLException e)
		{
			if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG1))
			{
			AlarmHSNDefs.tracer.out(Tracer.DEBUG1, 
				"Unable to Query for Max Alarm Serverity of CIM object in Alarm Database: " + objectId_, e);
			}
		}
		if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG10))
		{
		AlarmHSNDefs.tracer.out(Tracer.DEBUG10, "Query Result on Alarm DB: "+
			"CimId: " +objectId_ + " Status Value: " + status);
		}
		return status;
	 }	
	 
	 /**
	  * Affects only notifications that arrive afterwards; events already in alarmQ are still
	  * processed.
	  */
	 public void setAtlasRebuildState(boolean stateVal)
	 {
		 atlasRebuildInProgress = stateVal;
	 }

	 /**
	  * Undoes the connect and subscribe from the constructor. Failures are traced rather than
	  * thrown, so the caller's original initialization exception is the one that propagates.
	  */
	 private void releaseNotification()
	 {
		try
		{
			amNotify.unsubscribe();
			amNotify.disconnect();
		}
		catch (Exception e)
		{
			if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG1))
			{
			AlarmHSNDefs.tracer.out(Tracer.DEBUG1, "Unable to release Alarm Notification System", e);
			}
		}
	 }
}
