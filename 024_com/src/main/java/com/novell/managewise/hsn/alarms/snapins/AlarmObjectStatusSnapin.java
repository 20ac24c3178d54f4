/*
 * Supplies individual alarm status for Atlas map objects by checking a bounded in-memory cache
 * first, then a persistent status table, then the alarm database through an event manager.
 * initSnapin must succeed before any other call: it finds the Atlas namespace snapin, gets the
 * shared database helper, builds the event manager with this snapin and the namespace, and then
 * creates the listener list and cache. updateObjectStatusCache and sendOutStatusChangeEvent are
 * public entry points for refreshing a cached value and notifying every registered listener. While
 * an Atlas rebuild is in progress, getStatus answers null, and the cache is emptied when the
 * rebuild starts.
 */
package com.novell.managewise.hsn.alarms.snapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.hsn.alarms.status.AlarmStatusValue;
import com.novell.managewise.hsn.alarms.util.AlarmHSNDbUtil;
import com.novell.managewise.hsn.alarms.util.AlarmHSNDefs;
import com.novell.managewise.hsn.alarms.util.AlarmHSNEventManager;
import com.novell.managewise.hsn.snapin.ObjectStatusSnapin;
import com.novell.managewise.hsn.snapin.event.StatusChangeEvent;
import com.novell.managewise.hsn.snapin.event.StatusChangeListener;
import com.novell.managewise.hsn.snapin.status.IndividualStatus;
import com.novell.managewise.maps.atlasserversnapins.AtlasServerSn;
import com.novell.managewise.maps.atlasserversnapins.AtlasServerSnNotifyRebuild;
import com.novell.managewise.maps.atlasserversnapins.AtlasServerSnType;
import com.novell.managewise.maps.atlassnapinsdefs.AtlasSnDefs;
import com.novell.managewise.utility.cache.ObjectCache;
import com.novell.utility.trace.Tracer;

import java.util.ResourceBundle;
import java.util.Vector;

public class AlarmObjectStatusSnapin implements ObjectStatusSnapin,
	AtlasServerSnNotifyRebuild
{
	private AlarmHSNDbUtil dbUtil;
  	private ObjectCache objCache;
	/**
	 * Set by atlasDatabaseRebuildStarted and cleared by atlasDatabaseRebuildEnded. While it is
	 * true, getStatus returns null without touching the cache or the database.
	 */
	private boolean atlasRebuildInProgress = false;

	private AlarmHSNEventManager alarmUtil;
	protected Shell shell;
	private AtlasServerSn atNamespace;

	/**
	 * Bound passed to the ObjectCache built in initSnapin.
	 */
	private static int MAX_STAT_OBJECTS_IN_CACHE = 2000;


	public AlarmObjectStatusSnapin() {
		super();
		if (Resource == null) {
			Resource = ResourceBundle.getBundle(
					"com.novell.managewise.hsn.resources.alarms.AlarmHSNResources");
		}

	}

public boolean initSnapin(InitSnapinInfo Info)
{
	if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG10)) {
		AlarmHSNDefs.tracer.out(Tracer.DEBUG10, "AlarmObjectStatusSnapin : initSnapin got called");
	}

	shell = Info.getShell();


	// getStatus needs the namespace to map an object to its alarm application ID, so
	// initialization fails here before any other resource is acquired.
	atNamespace = (AtlasServerSn)shell.getNamespaceSnapin(AtlasSnDefs.NAMESPACE_UNIQUE_ID);
	if (atNamespace == null)
	{
		if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG1)) {
			AlarmHSNDefs.tracer.out(Tracer.DEBUG1, "AlarmObjectStatusSnapin : Unable to get Handle to Atlas Namespace");
		}
		return false;
	}

	try
	{
		dbUtil = AlarmHSNDbUtil.getInstance();
	}
	catch (Exception e)
	{
		if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG1)) {
			AlarmHSNDefs.tracer.out(Tracer.DEBUG1, "AlarmObjectStatusSnapin : Unable to get Handle to AlarmHSNDbUtil");
		}
		return false;
	}

	try
	{
		// Runs only after the namespace and dbUtil are available. If it fails, initSnapin returns
		// false before the listener list and cache exist, so the snapin must not be used.
		alarmUtil = new AlarmHSNEventManager(this,atNamespace);
	}
	catch (Exception e)
	{
		if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG1)) {
			AlarmHSNDefs.tracer.out(Tracer.DEBUG1, "AlarmObjectStatusSnapin : Unable to Initialize  AlarmHSNEventManager");
		}
		return false;
	}

	subscriberList = new Vector();

	objCache = new ObjectCache(0,MAX_STAT_OBJECTS_IN_CACHE);

	if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG10)) {
		AlarmHSNDefs.tracer.out(Tracer.DEBUG10, "AlarmObjectStatusSnapin : initSnapin returning Success");
	}

	return true;

}

/**
 * Requires a successful initSnapin, because dbUtil, alarmUtil and objCache are dereferenced
 * without null checks.
 */
public void shutdownSnapin()
{
	dbUtil.shutdown();
	dbUtil = null;
	shell = null;
	alarmUtil.shutdown();
	objCache.dispose();
	alarmUtil = null;
	return;

}

public String getSnapinName()
{
	return(Resource.
			getString(
					"AlarmHSN Object Status Snapin Name"));

}

public String getSnapinDescription()
{
	return (Resource.
				getString(
						"AlarmHSN Object Status Snapin Description"));

}


public String getStatusType()
{
		return "MW_ALARM";
}

public AlarmHSNDbUtil getDbUtil() {
	return dbUtil;

}
private static ResourceBundle Resource = null;
protected static final String RESOURCE_BUNDLE_NAME =
"com.novell.managewise.hsn.resources.alarms.AlarmHSNResources";

protected static final String ALARM_OSS_SNAPIN_CLASS_NAME =
   "com.novell.managewise.hsn.alarms.snapins.AlarmObjectStatusSnapin";

/**
 * Created in initSnapin, which must run before any listener is added or any event is sent.
 */
private Vector subscriberList;

/**
 * Removes the stored status of an object of class type 10003 or 10009
 * from the database and from the cache.
 *
 * @param objectID
 *
 *
 */
public void deleteStatus(ObjectEntry objectID) {

   // Only Atlas objects of class types 10003 and 10009 have stored status; every other object is
   // ignored without error.
   if(objectID.getObjectType() instanceof AtlasServerSnType)
   {
      switch (((AtlasServerSnType)objectID.getObjectType()).getClassType())
      {
		  case 10003:
		  case 10009:
			  dbUtil.deleteObjectStatus(objectID.getName());
			  objCache.remove(objectID.getName());
			  break;
		  default:
      }
   }
}


/**
 * Get the status for this object. If there is no known status for
 * this object, this value should return null
 *
 * The status is checked first in the cache, then in the database.
 * If the database holds the invalid value -1000, the alarm database
 * is queried for the current status, which is then stored in the
 * database and in the cache.
 *
 * @param objectID
 */

public IndividualStatus getStatus(ObjectEntry objectID) {

	// Checked before the cache so that no entries are added to the cache, which
	// atlasDatabaseRebuildStarted emptied, until the rebuild ends.
	if (atlasRebuildInProgress) {
		return null;
	}

   short status;
   AlarmStatusValue objStat;

	if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG10)) {
		AlarmHSNDefs.tracer.out(Tracer.DEBUG10,
			"Alarm Status Snapin:getObjectStatus: Node: " +
			objectID.getName());
	}


   // Starts from -1000, the same invalid marker that invalidateDecendantStatus and
   // createCompositeStatus use.
   status = -1000;
	objStat = null;

	// A cache hit is returned without checking the object type.
	if ((objStat = (AlarmStatusValue)objCache.get(objectID.getName())) != null)
	{
		return objStat;
	}


   if(objectID.getObjectType() instanceof AtlasServerSnType)
   {
      switch (((AtlasServerSnType)objectID.getObjectType()).getClassType())
      {
		  case 10003:
		  case 10009:
			  status = dbUtil.getObjectStatusValue(objectID.getName());
			  // Worked case: the table holds -1000, the namespace maps the object to a nonzero ID,
			  // and the alarm database yields 3; then 3 is written to the table and cached. A zero
			  // ID, a -1000 from the alarm database, or a failed write each return null and leave
			  // the cache untouched.
			  if (status == -1000)
			  {
				  // If db does not have any value, see if we have
				  // an alarm pending
				  long snmpAppId = atNamespace.getCimObjectIdForObjectEntry(objectID);
				  if (snmpAppId == 0) {
					  return null;
				  }
				  status = alarmUtil.getNewStatusFromAlarmDb(snmpAppId);
				  if (status == -1000)
				  {
					  // Do not put any values in the cache,
					  return null;
				  }

				  // Set the value in Db to store in persistent db
				  if (!dbUtil.
					  setObjectStatusValue(objectID.getName(),
											  status))
				  {
					  return null;
				  }

			  }

			  // Reached either with a valid stored value or with a freshly persisted alarm value.
			  objStat = new AlarmStatusValue(status);
			  objCache.put(objectID.getName(),objStat);
			  if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG10)) {
				  AlarmHSNDefs.tracer.out(Tracer.DEBUG10,
					  "Alarm Status Snapin: getObjectStatus : Value: " +
					  objStat.
					  toString());
			  }
			  return objStat;

		  // These class types return null, the same as the default case; only 10003 and 10009 ever
		  // produce a status.
		  case 10006:
		  case 10007:
		  case 100020:
		  case 100021:
			  return null;

		  default:
      }
   }
   return null;
}


/**
 * Overwrites any cached entry for the name but does not write to the database, so the value is
 * gone once the cache is cleared.
 */
public void updateObjectStatusCache(String name, AlarmStatusValue objStat)
{
	objCache.put(name, objStat);
}


/**
 * Adds a listener that is notified of status changes.
 *
 * @param subscriber
 *
 *
 */
 public void addStatusChangeListener(StatusChangeListener subscriber)
 {
 	// Null listeners are ignored. A listener added twice is stored twice and notified twice for
 	// each event.
 	if (subscriber != null)
 	{
 		subscriberList.addElement(subscriber);
 		if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG10)) {
 			AlarmHSNDefs.tracer.out(Tracer.DEBUG10, "Status Change Listener added: " + subscriber);
 		}
 	}

 }

/**
 * Remove a status listener from the list
 *
 * @param subscriber
 *
 *
 */

public void removeStatusChangeListener(StatusChangeListener subscriber)
{
 	if (subscriber != null)
 	{
 		// removeElement drops only the first matching entry, so a listener added twice stays
 		// registered once.
 		subscriberList.removeElement(subscriber);
		if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG10)) {
			AlarmHSNDefs.tracer.out(Tracer.DEBUG10, "Status Change Listener removed: " + subscriber);
		}
 	}

 }



/**
 * Notifies listeners in registration order on the caller's thread; an exception thrown by one
 * listener stops delivery to the listeners after it.
 */
public void sendOutStatusChangeEvent(StatusChangeEvent obj)
{
	int loc;
	for(loc = 0; loc < subscriberList.size(); loc++)
	{
		((StatusChangeListener)subscriberList.elementAt(loc)).statusChanged(obj);

	}
}
  /**
   * Clearing the cache forces fresh reads once the rebuild ends, and the event manager is given
   * the same rebuild flag.
   */
  public void atlasDatabaseRebuildStarted(long timeStarted) {
		   atlasRebuildInProgress = true;
		   alarmUtil.setAtlasRebuildState(true);
	       objCache.clear();
  }

  /**
   * The cache is not refilled here; each object's entry is reloaded on its next getStatus call.
   */
  public void atlasDatabaseRebuildEnded(long buildLength) {
      	   atlasRebuildInProgress = false;
    	   alarmUtil.setAtlasRebuildState(false);
  }


}
