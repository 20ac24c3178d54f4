package com.novell.managewise.hsn.alarms.snapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectNotFoundException;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.hsn.alarms.status.AlarmDescendantStatusValue;
import com.novell.managewise.hsn.alarms.util.AlarmHSNDbUtil;
import com.novell.managewise.hsn.alarms.util.AlarmHSNDefs;
import com.novell.managewise.hsn.snapin.DecendantStatusSnapin;
import com.novell.managewise.hsn.snapin.status.DecendantStatus;
import com.novell.managewise.maps.atlasserversnapins.AtlasServerSnNotifyRebuild;
import com.novell.managewise.maps.atlassnapinsdefs.AtlasSnDefs;
import com.novell.managewise.utility.cache.ObjectCache;
import com.novell.utility.trace.Tracer;

import java.util.ResourceBundle;

/**
 * Descendant-status snapin for the "MW_ALARM" status type. Values are stored in the database and
 * mirrored in a cache keyed by object name, holding up to MAX_DES_OBJECTS_IN_CACHE entries. The
 * cache is emptied when an Atlas rebuild starts.
 */
public class AlarmDescendantStatusSnapin implements DecendantStatusSnapin,
    AtlasServerSnNotifyRebuild {
	private Shell shell;
	private AlarmHSNDbUtil dbUtil;
	private ObjectCache desCache;
	private boolean atlasRebuildInProgress = false;

	private static int MAX_DES_OBJECTS_IN_CACHE = 2000;

	public AlarmDescendantStatusSnapin() {
		super();
		// The bundle is static, so the first instance loads it and later instances reuse it.
		if (Resource == null) {
			Resource = ResourceBundle.getBundle(
					"com.novell.managewise.hsn.resources.alarms.AlarmHSNResources");
		}
	}
	
	private static ResourceBundle Resource = null;
	protected static final String RESOURCE_BUNDLE_NAME =
		"com.novell.managewise.hsn.resources.alarms.AlarmHSNResources";
	protected static final String ALARM_DS_SNAPIN_CLASS_NAME =
		"com.novell.managewise.hsn.alarms.snapins.AlarmDescendantStatusSnapin";

	
public boolean initSnapin(InitSnapinInfo Info)
{
	if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG10)) {
		AlarmHSNDefs.tracer.out(Tracer.DEBUG10,
			"AlarmDescendantTypeSnapin: initSnapin called");
	}

	shell = Info.getShell();
	try
	{
		dbUtil = AlarmHSNDbUtil.getInstance();
	}
	catch (Exception e)
	{
		if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG1)) {
			AlarmHSNDefs.tracer.out(Tracer.DEBUG1,
				"AlarmDescendantTypeSnapin : Unable to get Handle to AlarmHSNDbUtil");
		}
		return false;
	}


	// The cache is created only after the database handle is obtained, so a failed init returns
	// before any cache exists.
	desCache = new ObjectCache(0, MAX_DES_OBJECTS_IN_CACHE);
	return true;
}

public void shutdownSnapin()
{
	dbUtil.shutdown();
	dbUtil = null;
	shell = null;
	desCache.dispose();
	return;
}

public String getSnapinName()
{
	return(Resource.
				getString(
					"AlarmHSN Descendant Snapin Name"));
}

public String getSnapinDescription()
{
	return (Resource.
			   getString(
				   "AlarmHSN Descendant Snapin Description"));
}


public String getStatusType()
{
	return "MW_ALARM";
}


/**
 * Remove stored descendant status for this object, both from the
 * database and from the cache.
 *
 * @param objectID - Object Entry of the Object.
 *
 * @see DescendantStatus
 * @see ObjectEntry
 */
public void deleteDecendantStatus(ObjectEntry objectID)
{
	dbUtil.deleteDescendantStatus(objectID.getName());
	// Delete it from the cache too.
	desCache.remove(objectID.getName());
}
	

/**
 * Get the descendant status for this object. If there is no known status for
 * this object we return null.
 *
 * @param objectID - Object Entry of the Object.
 * @return a status of null if none is available.
 *
 * @see DescendantStatus
 * @see ObjectEntry
 */
	
public DecendantStatus getDecendantStatus(ObjectEntry objectID)
{
	short status;
	AlarmDescendantStatusValue desStat=null;
	
	// While the Atlas database is being rebuilt no status is served, so callers get null rather
	// than a value from before the rebuild.
	if (atlasRebuildInProgress) {
		return null;
	}


	// The cache is checked before the namespace. This holds because only Atlas-namespace names are
	// ever put into this cache.
	if ((desStat = (AlarmDescendantStatusValue)
			desCache.get(objectID.getName())) != null)
	{
		if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG10)) {
			AlarmHSNDefs.tracer.out(Tracer.DEBUG10,
				"Get Descendant Status called: Descendant Value returned from Cache : " +
					objectID.getName() +
					" Value: " +
					desStat.getStatus());
		}
		return(desStat);
	}

	if (objectID.
		getObjectType().
		getNamespace().
		getUniqueID().equals(
			AtlasSnDefs.NAMESPACE_UNIQUE_ID))
	{
		// On a cache miss for an Atlas object the database value is always read and cached, even
		// when it is the invalid value -1000.
		status =
		   dbUtil.
			  getDescendantStatusValue(
				  objectID.getName());
		desStat = new AlarmDescendantStatusValue(status);
		desCache.put(objectID.getName(), desStat);
		if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG10)) {
			AlarmHSNDefs.tracer.out(Tracer.DEBUG10,
				"Get Descendant Status called: Descendant Value Obtained from DB : " +
					objectID.getName() +
					" Value: " +
					desStat.getStatus());
		}
		if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG10)) {
			AlarmHSNDefs.tracer.out(Tracer.DEBUG10,
				"Get Descendant Status called: Node : " +
					objectID.getName() +
					" Value: " +
					desStat.toString());
		}
		return (desStat);
	}
	else {
		if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG1)) {
			AlarmHSNDefs.tracer.out(Tracer.DEBUG1,"Get Descendant Status called: Node not in Atlas Namespace: Node : " +
				objectID.getName());
		}
		return null;
	}
}


/**
 * Stores the descendant status of an object in the database and,
 * on success, in the cache.
 *
 * @param objectID - Object Entry of the Object.
 * @param status - the desired status
 * @return status - true if successful.
 * @throws ObjectNotFoundException if the object is not in the Atlas namespace
 *
 * @see DescendantStatus
 * @see ObjectEntry
 */
	
public boolean setDecendantStatus(ObjectEntry objectID, DecendantStatus status) throws
	ObjectNotFoundException
{
	// The status must be an AlarmDescendantStatusValue. Any other type fails this cast before the
	// namespace is checked.
	if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG10)) {
		AlarmHSNDefs.tracer.out(Tracer.DEBUG10,
			"Set Descendant Status called: Node : " +
				objectID.getName() +
				" Value: " +
				((AlarmDescendantStatusValue) status).getStatus());
	}

	if (objectID.
		getObjectType().getNamespace().getUniqueID().equals(
		AtlasSnDefs.NAMESPACE_UNIQUE_ID))
	{
		if (dbUtil.setDescendantStatusValue(objectID.
				getName(),
									((AlarmDescendantStatusValue) status).getStatus()))
		{
			// The cache is updated only after the database write succeeds, so it never holds a
			// value the database rejected.
			desCache.put(objectID.getName(), status);
			return (true);
		}
		else {
			return (false);
		}
	}
	else {
		throw (new ObjectNotFoundException());
	}
}

/**
 * This method allows an explicit invalidation of descendant
 * status.
 *
 * @param objectID - Object Entry of the Object.
 * @return true - if successful
 * @throws ObjectNotFoundException if the object is not in the Atlas namespace
 *
 */

public boolean invalidateDecendantStatus(ObjectEntry objectID) throws
	ObjectNotFoundException
{

   AlarmDescendantStatusValue desStat;

	if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG10)) {
		AlarmHSNDefs.tracer.out(Tracer.DEBUG10,
			"InvalidateDecendantStatus: Node: " +
				objectID.getName());
	}

	if (objectID.
		getObjectType().getNamespace().getUniqueID().equals(
		AtlasSnDefs.NAMESPACE_UNIQUE_ID))
	{
		// The object is in the Atlas namespace,
		// set the value to invalid in the Database
		if (dbUtil.
			setDescendantStatusValue(objectID.
					getName(),
								(short) -1000))
		{
			// Now set it in the cache as well, so that the
			// cache stays primed and we don't hit the DB.
			// If it is not in the cache yet, add it.
			desStat = null;
			// A value that is already cached is updated in place rather than replaced.
			if ((desStat = (AlarmDescendantStatusValue)
					desCache.get(objectID.getName())) != null)
			{
				desStat.setStatus((short) -1000);
			}
			else {
				desCache.put(objectID.getName(),
							 new AlarmDescendantStatusValue((short) -1000));
			}
			return true;
		}
		else {
			if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG1)) {
				AlarmHSNDefs.tracer.out(Tracer.DEBUG1,
							"InvalidateDecendantStatus: Unable to set Value: Node: " +
					objectID.getName());
			}
			return(false);
		}
	}
	else {
		throw (new ObjectNotFoundException());
	}
}

public void atlasDatabaseRebuildStarted(long timeStarted)
{
	// The flag is raised before the cache is cleared, so no lookup in between can refill the cache
	// from pre-rebuild data.
	atlasRebuildInProgress = true;
	desCache.clear();
}

public void atlasDatabaseRebuildEnded(long buildLength)
{
	// Ending the rebuild does not refill the cache. Entries are reloaded from the database on the
	// next lookup.
	atlasRebuildInProgress = false;
}
}
