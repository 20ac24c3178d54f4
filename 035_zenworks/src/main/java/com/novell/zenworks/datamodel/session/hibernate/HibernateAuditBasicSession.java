/*
 * Implements object create, read, move, rename, update, clone and delete for ZENObject-based
 * models on top of Hibernate, plus thin simple* wrappers that each open and close a
 * HibernateSession around one call. The object operations resolve their target through
 * getBasicInformation, check rights when asked, and run HQL or a session save inside a
 * transaction. They then evict or fill the "zenobjects" cache and notify the listeners registered
 * for the object's primary type. Deletes walk containers recursively and collect results in a
 * per-call map and set, while moves and renames rewrite InternalPath for the whole subtree through
 * updatePaths. Concurrent reads of one key are coordinated across threads by a static in-progress
 * set.
 */
package com.novell.zenworks.datamodel.session.hibernate;

import com.novell.zenworks.datamodel.configuration.AttributeDefinition;
import com.novell.zenworks.datamodel.configuration.BaseAttributeDefinition;
import com.novell.zenworks.datamodel.configuration.DefaultFolderDefinition;
import com.novell.zenworks.datamodel.configuration.ObjectDefinition;
import com.novell.zenworks.datamodel.exceptions.DataModelUsageException;
import com.novell.zenworks.datamodel.exceptions.FolderNotEmptyException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.NameTooLongException;
import com.novell.zenworks.datamodel.exceptions.ObjectAlreadyExistsException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotDeletableException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.BasicObject;
import com.novell.zenworks.datamodel.objects.ZENObject;
import com.novell.zenworks.datamodel.objects.folders.Folder;
import com.novell.zenworks.datamodel.session.BasicObjectInformation;
import com.novell.zenworks.datamodel.session.BasicSession;
import com.novell.zenworks.datamodel.session.DataModelColumnEventListener;
import com.novell.zenworks.datamodel.session.DataModelEventListener;
import com.novell.zenworks.datamodel.session.DataModelSession;
import com.novell.zenworks.datamodel.session.HibernateSession;
import com.novell.zenworks.datamodel.session.HibernateTransaction;
import com.novell.zenworks.datamodel.session.SimpleSession;
import com.novell.zenworks.datamodel.utils.RandomGUID;
import com.novell.zenworks.datamodel.utils.hibernate.HibernateResultHelper;
import com.novell.zenworks.logger.MessageLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.exception.ConstraintViolationException;

/**
 * This class provide basic support for various audit object models to use Hibernate as an underlying object store.
 */
public abstract class HibernateAuditBasicSession extends HibernateAbstractSession implements BasicSession, SimpleSession
{
	/**
	 * Keys of gets currently loading from the database, shared by all instances and threads and
	 * created lazily by initializeInProgressTracking. A thread that adds a key owns it and must
	 * remove it in a finally block; otherwise later gets of that key poll until the full timeout.
	 */
	private static Set<String> getInProgress = null;
	/**
	 * Maximum InternalPath length, read once from configuration by validatePathAndObjectLen, with
	 * -1 meaning not yet loaded. Because it is static, the first loaded value serves every
	 * instance.
	 */
	private static long _maxPathAndObjectLen = -1;

	// polling settings for concurrent gets of the same object
	private static final long waitForGetTotal = 30000L;
	/**
	 * With a 30000 ms total and 25 ms steps, a waiting get polls at most 1200 times before it
	 * loads the object itself.
	 */
	private static final long waitForGetInc = 25L;

	/**
	 * Creates the shared set under a class-level lock, so two threads racing on their first get
	 * cannot each install a separate set. The set is synchronized, so add and remove calls from
	 * different threads need no further locking.
	 */
	private void initializeInProgressTracking()
	{
		synchronized (HibernateAuditBasicSession.class)
		{
			if (getInProgress == null)
				getInProgress = (Set<String>)Collections.synchronizedSet(new HashSet());
		}
	}

	public ZENObject create(ZENObject object)
		throws ObjectNotFoundException, ObjectAlreadyExistsException, StandardDataModelException
	{
		// Defaults to checking the extra create rights on the parent.
		return create(object, true);
	}

	/**
	 * Validates the parent UID and name, stores the object through _create with name validation
	 * on, and then tells the listeners for its primary type. A parent UID is required here,
	 * although _create itself can place an object at the root.
	 */
	public ZENObject create(ZENObject object, boolean verifyAditionalRights)
		throws ObjectNotFoundException, ObjectAlreadyExistsException, StandardDataModelException
	{
		if (object.getParentUID() == null)
		{
			throw new DataModelUsageException("Parent UID cannot be null");
		}
		if (object.getName() == null)
		{
			throw new DataModelUsageException("Name cannot be null");
		}
		if (object.getUID() != null)
		{
			// Force the UID to lower case
			object.setUID(object.getUID().toLowerCase());
		}
		// _create fills in the path, parent and type fields, may assign a UID, and returns the
		// same instance, so listeners see the completed object.
		object = _create(object, true, verifyAditionalRights);
		// A primary type with no registered listeners has no map entry, and the notification step
		// is skipped.
		List<DataModelEventListener> listeners = listenerMap.get(object.getPrimaryType());

		if (listeners != null)
		{
			for (DataModelEventListener listener : listeners)
			{
				// Each listener call is isolated: an exception is logged at debug level and
				// swallowed, so a failing listener neither stops later listeners nor fails a
				// create that is already saved.
				try
				{
					listener.objectCreated(object);
				}
				catch (Exception e)
				{
					MessageLogger.debug("HibernateBasicSession", "Exception calling objectCreated on class: " + listener.getClass().getName());
					MessageLogger.debug("HibernateBasicSession", e);
				}
			}
		}
		return object;
	}

	public String[] delete(String uid, boolean recursive)
		throws ObjectNotFoundException, StandardDataModelException, FolderNotEmptyException, ObjectNotDeletableException
	{
		// Defaults to checking the extra delete rights on each object.
		return delete(uid, recursive, true);
	}

	public List<BasicObject> deleteObjects(String uid, boolean recursive)
		throws ObjectNotFoundException, StandardDataModelException, FolderNotEmptyException, ObjectNotDeletableException
	{
		return deleteObjects(uid, recursive, true);
	}

	public List<BasicObject> deleteObjects(String uid, boolean recursive, boolean verifyAditionalRights)
		throws ObjectNotFoundException, StandardDataModelException, FolderNotEmptyException, ObjectNotDeletableException
	{
		// Hard delete that returns the deleted objects rather than their UIDs.
		return _deleteObjects(uid, recursive, verifyAditionalRights, false);
	}

	/**
	 * Uses the same walk as the UID-returning _delete but returns the BasicObject of every deleted
	 * item. The list is built by concatenating the per-type lists in deletedMap, so objects come
	 * grouped by primary type, with the order between groups set by the HashMap.
	 */
	private List<BasicObject> _deleteObjects(String uid, boolean recursive, boolean verifyAditionalRights, boolean deleteSoftly)
		throws ObjectNotFoundException, StandardDataModelException, FolderNotEmptyException, ObjectNotDeletableException
	{
		List<BasicObject> deletedObjects = new ArrayList<>();

		// -1 marks that the wildcard branch was not taken. A wildcard lookup that deletes nothing
		// returns 0 and therefore does not fall back to a plain single-object delete.
		int count = -1;
		int index = uid.lastIndexOf('/');

		Map<String, List<BasicObject>> deletedMap = new HashMap<>();
		Set<String> deletedSet = new HashSet<>();

		// A wildcard in the last segment deletes the matching children of the folder
		if (index >= 0)
		{
			// Only a '*' after the last '/' counts. For example, "f1/Work*" splits into folder UID
			// "f1" and name "Work*", while "f1/a*b/c" has no '*' after its last slash and is
			// deleted as a plain UID.
			int index2 = uid.indexOf('*', index);

			if (index2 >= 0)
			{
				count = _delete(uid.substring(0, index), uid.substring(index + 1), recursive, deletedMap, deletedSet, verifyAditionalRights, deleteSoftly);
			}
		}
		if (count == -1)
		{
			count = _delete(uid, recursive, deletedMap, deletedSet, verifyAditionalRights, deleteSoftly);
		}

		// Listeners are notified once per primary type, after the whole walk has returned.
		for (String objectType : deletedMap.keySet())
		{
			List<BasicObject> list = deletedMap.get(objectType);
			notifyListenersOfDeletedObjects(objectType, list);
		}

		Iterator<List<BasicObject>> iter = deletedMap.values().iterator();

		while (iter.hasNext())
		{
			List<BasicObject> list = iter.next();
			deletedObjects.addAll(list);
		}

		return deletedObjects;
	}

	public String[] delete(String uid, boolean recursive, boolean verifyAditionalRights)
		throws ObjectNotFoundException, StandardDataModelException, FolderNotEmptyException, ObjectNotDeletableException
	{
		// Hard delete that returns UIDs.
		return _delete(uid, recursive, verifyAditionalRights, false);
	}

	/**
	 * Runs the wildcard or single-object delete, notifies listeners per type, and returns the UIDs
	 * of every object marked. deletedSet collects each UID marked for deletion, including children
	 * reached through recursion, so the array covers the whole removed subtree.
	 */
	private String[] _delete(String uid, boolean recursive, boolean verifyAditionalRights, boolean deleteSoftly)
		throws ObjectNotFoundException, StandardDataModelException, FolderNotEmptyException, ObjectNotDeletableException
	{
		int count = -1;
		int index = uid.lastIndexOf('/');
		Map<String, List<BasicObject>> deletedMap = new HashMap<>();
		Set<String> deletedSet = new HashSet<>();

		// A wildcard in the last segment deletes the matching children of the folder
		if (index >= 0)
		{
			int index2 = uid.indexOf('*', index);

			if (index2 >= 0)
			{
				count = _delete(uid.substring(0, index), uid.substring(index + 1), recursive, deletedMap, deletedSet, verifyAditionalRights, deleteSoftly);
			}
		}
		if (count == -1)
		{
			count = _delete(uid, recursive, deletedMap, deletedSet, verifyAditionalRights, deleteSoftly);
		}
		for (String objectType : deletedMap.keySet())
		{
			List<BasicObject> list = deletedMap.get(objectType);

			notifyListenersOfDeletedObjects(objectType, list);
		}

		// The order follows the HashSet and is not defined.
		return deletedSet.toArray(new String[deletedSet.size()]);
	}

	/**
	 * Soft variant: rows are kept, renamed and flagged TobeDeleted instead of being removed.
	 */
	public String[] deleteSoftly(String uid, boolean recursive, boolean verifyAditionalRights)
		throws ObjectNotFoundException, StandardDataModelException, FolderNotEmptyException, ObjectNotDeletableException
	{
		return _delete(uid, recursive, verifyAditionalRights, true);
	}

	public List<BasicObject> deleteObjectsSoftly(String uid, boolean recursive, boolean verifyAditionalRights)
		throws ObjectNotFoundException, StandardDataModelException, FolderNotEmptyException, ObjectNotDeletableException
	{
		return _deleteObjects(uid, recursive, verifyAditionalRights, true);
	}

	/**
	 * Makes one objectsDeleted call per listener, with all deleted objects of this type in a
	 * single array. Exceptions from listeners are not caught here and propagate to the caller of
	 * the delete, whose database changes have already been committed.
	 */
	protected void notifyListenersOfDeletedObjects(String objectType, List<BasicObject> deletedObjects)
	{
		List<DataModelEventListener> listeners = listenerMap.get(objectType);

		if (listeners != null)
		{
			BasicObject[] objects = deletedObjects.toArray(new BasicObject[deletedObjects.size()]);
			for (DataModelEventListener listener : listeners)
			{
				listener.objectsDeleted(objects);
			}
		}

	}

	/**
	 * Carries no objects, so listeners only learn that some soft delete happened. _delete passes
	 * "ZENObject" as the type.
	 */
	protected void notifyListenersOfSoftDeletedObjects(String objectType)
	{
		List<DataModelEventListener> listeners = listenerMap.get(objectType);

		if (listeners != null)
		{
			for (DataModelEventListener listener : listeners)
			{
				listener.objectsSoftDeleted();
			}
		}
	}

	/**
	 * Fires objectRetired for the listeners of the object's primary type. Nothing here changes the
	 * stored object.
	 */
	public void notifyListenersOfRetiredObject(ZENObject retiredObject)
	{
		List<DataModelEventListener> listeners = listenerMap.get(retiredObject.getPrimaryType());

		if (listeners != null)
		{
			for (DataModelEventListener listener : listeners)
			{
				listener.objectRetired(retiredObject);
			}
		}
	}

	public void notifyListenersOfUnretiredObject(ZENObject retiredObject)
	{
		List<DataModelEventListener> listeners = listenerMap.get(retiredObject.getPrimaryType());
		if (listeners != null)
		{
			for (DataModelEventListener listener : listeners)
			{
				listener.objectUnretired(retiredObject);
			}
		}
	}

	/**
	 * Column listeners are keyed by a caller-chosen string rather than by primary type.
	 */
	public void notifyColumnListenersModified(String key, Object modifiedObject)
	{
		List<DataModelColumnEventListener> listeners = colListenerMap.get(key);

		if (listeners != null)
		{
			for (DataModelColumnEventListener listener : listeners)
			{
				listener.columnModified(modifiedObject);
			}
		}
	}

	/**
	 * Called by _delete inside its open transaction, while the row still exists and before it is
	 * removed or renamed.
	 */
	public void notifyListenersBeforeDeletion(BasicObjectInformation info)
	{
		List<DataModelEventListener> listeners = listenerMap.get(info.getBasicObject().getPrimaryType());

		if (listeners != null)
		{
			for (DataModelEventListener listener : listeners)
			{
				listener.beforeObjectDelete(info.getBasicObject());
			}
		}
	}

	/**
	 * Deletes one object and, for recursive containers, its subtree, with one transaction per
	 * call. deletedSet keeps a UID from being handled twice, for example when a wildcard match is
	 * also a descendant of another match. Returns the number of rows affected by the delete or
	 * update queries, summed over the subtree.
	 */
	private int _delete(String uid, boolean recursive, Map<String, List<BasicObject>> deletedMap, Set<String> deletedSet, boolean verifyAditionalRights, boolean deleteSoftly)
		throws StandardDataModelException, ObjectNotFoundException, FolderNotEmptyException, ObjectNotDeletableException
	{
		int count = 0;

		// Paired with commitTransaction or, in the finally block, rollbackTransaction; closed
		// records which of the two happened.
		beginTransaction();

		boolean closed = false;
		boolean notifySoftDelete = false;

		try
		{
			BasicObjectInformation info = getBasicInformation(uid);

			// An object already handled in this walk is skipped entirely: the call commits and
			// counts nothing for it.
			if (!deletedSet.contains(info.getBasicObject().getUID()))
			{
				// Checked before rights and before any child is touched, so an undeletable object
				// aborts this call with nothing removed by it.
				if (info.getBasicObject().isUndeletable())
				{
					throw new ObjectNotDeletableException(info.getBasicObject(),
						"The object is not deletable: " + info.getBasicObject().getPath());
				}
				if (verifyAditionalRights)
				{
					verifyDeleteRights(info);
				}
				// Marked before recursing, so a child lookup that leads back to this UID cannot
				// delete it again.
				deletedSet.add(info.getBasicObject().getUID());

				if (info.getDefinition().isContainer())
				{
					if (recursive)
					{
						// Looks up direct children only (null name, non-recursive). Deeper levels
						// are reached by the recursive _delete on each child, and every child is
						// deleted before this object's own row.
						BasicObjectInformation childInfos[] = getBasicInformation(info.getBasicObject().getUID(), null, false);

						if (childInfos != null)
						{
							for (BasicObjectInformation childInfo : childInfos)
							{
								count += _delete(childInfo.getBasicObject().getUID(), recursive, deletedMap, deletedSet, verifyAditionalRights, deleteSoftly);
							}
						}
					}
					else
					{
						// Check for children while not in recursive mode
						int children =
							HibernateResultHelper.getQueryCount((DataModelSession)this, "from ZENObject o where o.ParentUID=?", info.getBasicObject().getUID());

						// A non-recursive delete of a container refuses any children, which are
						// counted with an HQL query on ParentUID. An empty folder falls through
						// and is deleted.
						if (children > 0)
						{
							throw new FolderNotEmptyException(info.getBasicObject().getPath());
						}
					}
				}
				notifyListenersBeforeDeletion(info);

				// Add the object deleted to the deleted map.
				List<BasicObject> list = deletedMap.get(info.getBasicObject().getPrimaryType());
				if (list == null)
				{
					list = new ArrayList<>();
					deletedMap.put(info.getBasicObject().getPrimaryType(), list);
				}
				list.add(info.getBasicObject());
				
				String className = info.getDefinition().getClassName();
				String query = null;
				Object[] args = null;

				if (deleteSoftly)
				{
					// A soft delete keeps the row but moves it aside: the name becomes name plus
					// UID, the path is rebuilt with that name, ParentUID is cleared and
					// TobeDeleted is set, so the original path is no longer occupied. For example,
					// "/Devices/ws1" with UID "u9" becomes "/Devices/ws1u9".
					String tempName = getTempName(info.getBasicObject());
					String tempPath = getTempPath(info.getBasicObject().getInternalPath(), tempName);
					
					query = "update " + className + "  o set o.InternalName= ?, o.InternalPath=?, o.TobeDeleted=?, o.ParentUID=? where o.UID=?";
					args = new Object[]{tempName, tempPath, true, null,
							info.getBasicObject().getUID()};
					notifySoftDelete = true;
				}
				else
				{
					// A hard delete removes only this row; its children were already removed by
					// the recursion above.
					query = "delete from " + className + " o where o.UID=?";
					args = new Object[]{info.getBasicObject().getUID()};
				}

				
				try
				{
					// simpleUpdateByQuery opens and closes its own HibernateSession. A failure
					// caused by a ConstraintViolationException is reported as
					// ObjectNotDeletableException, and any other failure is rewrapped as
					// InternalDataModelException.
					count += simpleUpdateByQuery(query, args);
				}
				catch (InternalDataModelException e)
				{
					if (e.getCause() instanceof ConstraintViolationException)
					{
						throw new ObjectNotDeletableException(info.getBasicObject(), e);
					}
					throw new InternalDataModelException(e);
				}
			}
			// Eviction and the soft-delete notice follow a successful commit. If the commit or
			// anything before it throws, closed stays false and the finally block rolls back.
			commitTransaction();
			closed = true;
			// The UID is evicted even when the object was skipped as already handled.
			evictFromCache(info.getBasicObject().getUID());
			if (notifySoftDelete)
				notifyListenersOfSoftDeletedObjects("ZENObject");
		}
		finally
		{
			if (!closed)
			{
				rollbackTransaction();
			}
		}
		return count;
	}

	/**
	 * Keeps the parent part of internalPath up to and including the last '/', appends tempName,
	 * and cuts the result to 1024 characters. For example, "/Devices/ws1" with temp name "ws1u9"
	 * gives "/Devices/ws1u9".
	 */
	private String getTempPath(String internalPath, String tempName)
	{
		String tempPath = internalPath.substring(0, internalPath.lastIndexOf("/") + 1) + tempName;
		
		if (tempPath.length() > 1024)
		{
			tempPath = tempPath.substring(0, 1024);
		}
		
		return tempPath;
	}
	
	/**
	 * Appends the UID to the name, so two soft-deleted objects with the same name in one folder
	 * still get different names. Above 512 characters the name is shortened so that name plus UID
	 * is exactly 512 characters, keeping the whole UID.
	 */
	private String getTempName(BasicObject obj)
	{
		String tempName = obj.getName() + obj.getUID();
		if (tempName.length() > 512)
		{
			return obj.getName().substring(0, 512 - obj.getUID().length()) + obj.getUID();
		}
		else
		{
			return tempName;
		}
	}
	
	/**
	 * Wildcard form: asks getBasicInformation(folderUID, name, recursive) for the objects to
	 * delete and removes each one not yet in deletedSet with the single-object _delete. Its own
	 * transaction wraps all of those calls.
	 */
	private int _delete(String folderUID, String name, boolean recursive, Map<String, List<BasicObject>> deletedMap, Set<String> deletedSet, boolean verifyAditionalRights, boolean deleteSoftly)
		throws ObjectNotFoundException, StandardDataModelException, ObjectNotDeletableException, FolderNotEmptyException
	{
		int count = 0;

		beginTransaction();
		boolean closed = false;

		try
		{
			BasicObjectInformation infos[] = getBasicInformation(folderUID, name, recursive);

			// A null result deletes nothing and returns 0, which the caller treats as finished
			// rather than retrying the input as a plain UID.
			if (infos != null)
			{
				for (BasicObjectInformation info : infos)
				{
					if (!deletedSet.contains(info.getBasicObject().getUID()))
					{
						count += _delete(info.getBasicObject().getUID(), recursive, deletedMap, deletedSet, verifyAditionalRights, deleteSoftly);
					}
				}
			}

			commitTransaction();
			closed = true;
		}
		finally
		{
			if (!closed)
			{
				rollbackTransaction();
			}
		}
		return count;
	}

	public boolean exists(String parentUID, String name)
		throws StandardDataModelException
	{
		return _exists(parentUID, name, true);
	}

	/**
	 * Returns false when the object is not found, when the lookup gives null, or, if
	 * ignoreTobeDeleted is set, when the object is soft-deleted. Other exceptions propagate.
	 */
	private boolean _exists(String parentUID, String name, boolean ignoreTobeDeleted)
		throws StandardDataModelException
	{
		BasicObjectInformation info = null;

		try
		{
			info = getBasicInformation(parentUID, name);
			
			if (ignoreTobeDeleted && (info != null) && (info.getBasicObject().isTobeDeleted()))
			{
				return false;
			}
		}
		catch (ObjectNotFoundException e)
		{
			return false;
		}

		return (info != null);
	}
	
	/**
	 * Counts soft-deleted objects as existing.
	 */
	public boolean existsEvenIfTobeDeleted(String parentUID, String name)
		throws StandardDataModelException
	{
		return _exists(parentUID, name, false);
	}

	public boolean exists(String uid)
		throws StandardDataModelException
	{
		return _exists(uid, true);
	}

	/**
	 * Applies the same rules as the parent/name form, looked up by UID.
	 */
	private boolean _exists(String uid, boolean ignoreTobeDeleted)
		throws StandardDataModelException
	{
		BasicObjectInformation info;

		try
		{
			info = getBasicInformation(uid);
			
			if (ignoreTobeDeleted && (info != null) && (info.getBasicObject().isTobeDeleted()))
			{
				return false;
			}
		}
		catch (ObjectNotFoundException e)
		{
			return false;
		}

		return (info != null);
	}
	
	public boolean existsEvenIfTobeDeleted(String uid)
		throws StandardDataModelException
	{
		return _exists(uid, false);
	}

	public ZENObject get(String parentUID, String name)
		throws ObjectNotFoundException, StandardDataModelException
	{
		return get(parentUID, name, false);
	}

	/**
	 * Loads an object by parent and name, using the cache key "parentUID#name". Without a refresh
	 * it reads the cache, then claims the key in getInProgress or polls every 25 ms until the
	 * loading thread releases it, rereading the cache after any wait. A refresh skips both the
	 * cache read and the wait. On a miss it loads through getBasicInformation, verifyViewRights
	 * and _get, so rights are checked only when the database is read.
	 */
	@SuppressWarnings({"unchecked"})
	public ZENObject get(String parentUID, String name, boolean refreshCache)
		throws ObjectNotFoundException, StandardDataModelException
	{
		ZENObject o = null;
		//Note that refreshCache does not wait on the getInProgress check
		String cacheKey = parentUID + '#' + name;
		boolean inProgressSetByThisThread = false;
		try
		{
			if (!refreshCache)
			{
				o = (ZENObject)cache.get("zenobjects", cacheKey);
			}

			if (o == null)
			{
				if (!refreshCache)
				{
					int milliseconds = 0;
					inProgressSetByThisThread = true; //assume we will be the ones setting the key on getInProgress (if it isn't inProgress)
					initializeInProgressTracking();
					// add returns false while another thread holds the key. An interrupt or the 30
					// s limit ends the wait without owning the key, so this thread loads anyway
					// and must not remove a key it never added.
					while (!getInProgress.add(cacheKey))
					{
						try
						{
							Thread.sleep(waitForGetInc);
						}
						catch (InterruptedException ex)
						{
							Thread.currentThread().interrupt();
							inProgressSetByThisThread = false;
							break;
						}
						milliseconds += waitForGetInc;
						// just get it directly if it's taking too long
						if (milliseconds >= waitForGetTotal)
						{
							inProgressSetByThisThread = false;
							break;
							// exit while loop and bypass the matching removal block.
						}
					}
					//if we had to wait, another thread may have loaded the object in the meantime
					if (milliseconds > 0)
					{
						o = (ZENObject)cache.get("zenobjects", cacheKey);
					}
				}
				else
				{
					initializeInProgressTracking();
					// A refresh marks the key without waiting and clears it in the finally block
					// only if this thread added it.
					inProgressSetByThisThread = getInProgress.add(cacheKey);
				}

				// Still null, either after the cache checks or on a refresh, so the object is read
				// from the database.
				if (o == null)
				{
					HibernateSession ref = getHibernateSession();

					try
					{
						boolean closed = false;
						// Uses its own transaction from the HibernateSession. On
						// HibernateException it rolls back and hands the error to handleException;
						// on any other exception the finally block commits and closes without
						// throwing, and that exception propagates.
						HibernateTransaction t = ref.beginTransaction();

						try
						{
							BasicObjectInformation info = getBasicInformation(parentUID, name);
							
							verifyViewRights(info);
							
							o = _get(info.getBasicObject().getUID(), info.getDefinition().getClassName(), false);
							// Cached under the parent#name key; _get has also cached it under the
							// UID if it had to load it.
							cache.put("zenobjects", cacheKey, o);
							t.commitAndClose();
							closed = true;
						}
						catch (HibernateException e)
						{
							t.rollbackAndClose();
							closed = true;
							ref.handleException(e);
						}
						finally
						{
							if (!closed)
							{
								t.commitAndCloseNoException();
							}
						}
					}
					catch (HibernateException e)
					{
						// A failure to begin the transaction or to roll back closes the whole
						// session before the error is reported.
						ref.closeCompletely();
						ref.handleException(e);
					}
				}
			}
		}
		finally
		{
			// Removes only a key this thread added, which releases any threads polling for it.
			if (inProgressSetByThisThread)
			{
				getInProgress.remove(cacheKey);
			}
		}
		return o;
	}

	public ZENObject get(String uid)
		throws ObjectNotFoundException, StandardDataModelException
	{
		// Defaults to a cached read with view rights checked.
		return get(uid, false);
	}

	@SuppressWarnings({"unchecked"})
	public ZENObject get(String uid, boolean refreshCache)
		throws ObjectNotFoundException, StandardDataModelException
	{
		return get(uid, refreshCache, true);
	}
	
	/**
	 * Follows the same protocol as the parent/name get, keyed by UID. The cache key is the UID
	 * lower-cased when isCaseSensitive() is false, while getInProgress uses the UID as given, so
	 * "ABC" and "abc" wait separately but share one cache entry. Passing verifyRights as false
	 * skips the view check.
	 */
	@SuppressWarnings({"unchecked"})
	public ZENObject get(String uid, boolean refreshCache, boolean verifyRights)
		throws ObjectNotFoundException, StandardDataModelException
	{
		ZENObject o = null;
		boolean inProgressSetByThisThread = false;
		boolean isCaseSense = isCaseSensitive();
		try
		{
			if (!refreshCache)
			{
				// getWithWait is used for the first read, while the reread after polling uses
				// plain get.
				o = (ZENObject)cache.getWithWait("zenobjects", (isCaseSense ? uid : uid.toLowerCase()));
			}

			if (o == null)
			{
				if (!refreshCache)
				{
					int milliseconds = 0;
					inProgressSetByThisThread = true; //assume we will be the ones setting the key on getInProgress (if it isn't inProgress)

					initializeInProgressTracking();
					while (!getInProgress.add(uid))
					{
						try
						{
							Thread.sleep(waitForGetInc);
						}
						catch (InterruptedException ex)
						{
							Thread.currentThread().interrupt();
							inProgressSetByThisThread = false;
							break;
						}
						milliseconds += waitForGetInc;
						// just get it directly if it's taking too long
						if (milliseconds >= waitForGetTotal)
						{
							inProgressSetByThisThread = false;
							break;
							// exit while loop and bypass the matching removal block.
						}
					}
					//if we had to wait, another thread may have loaded the object in the meantime
					if (milliseconds > 0)
					{
						o = (ZENObject) cache.get("zenobjects", (isCaseSense ? uid : uid.toLowerCase()));
					}
				}
				else
				{
					initializeInProgressTracking();
					inProgressSetByThisThread = getInProgress.add(uid);
				}

				if (o == null)
				{
					HibernateSession ref = getHibernateSession();

					try
					{
						boolean closed = false;
						HibernateTransaction t = ref.beginTransaction();

						try
						{
							BasicObjectInformation info = getBasicInformation(uid);
							
							if (verifyRights)
							{
								verifyViewRights(info);
							}
							String objectUID = info.getBasicObject().getUID();
							// refreshCache is passed on, so a refresh also bypasses the UID cache
							// inside _get.
							o = _get(objectUID, info.getDefinition().getClassName(), refreshCache);
							// _get has already cached the object under its canonical UID; when the
							// given UID differs from it, also cache the object under the given UID.
							if (!objectUID.equalsIgnoreCase(uid))
							{
								cache.put("zenobjects", (isCaseSense ? uid : uid.toLowerCase()), o);
							}
							t.commitAndClose();
							closed = true;
						}
						catch (HibernateException e)
						{
							t.rollbackAndClose();
							closed = true;
							ref.handleException(e);
						}
						finally
						{
							if (!closed)
							{
								t.commitAndCloseNoException();
							}
						}
					}
					catch (HibernateException e)
					{
						ref.closeCompletely();
						ref.handleException(e);
					}
				}
			}
		}
		finally
		{
			if (inProgressSetByThisThread)
				getInProgress.remove(uid);
		}
		return o;
	}

	/**
	 * No view rights are checked here, unlike get.
	 */
	public BasicObject getBasicObject(String uid)
		throws ObjectNotFoundException, StandardDataModelException
	{
		BasicObjectInformation info = getBasicInformation(uid);

		// Make a copy of the basic object so that we don't allow modifications
		// that are not allowed
		return new BasicObject(info.getBasicObject());
	}

	/**
	 * Reads single-valued attributes in one HQL select. For example, attributes {"A","B"} on class
	 * C build "select o.A,o.B from C o where o.UID=?". Hibernate returns an Object[] for two or
	 * more columns and a bare value for one, which is wrapped so callers get an array. A missing
	 * row, or a single selected value that is null, gives null. Unknown or multivalued attributes
	 * throw before any query runs.
	 */
	public Object[] getAttributes(String uid, String[] attributes)
		throws ObjectNotFoundException, StandardDataModelException
	{
		Object[] results = null;
		
		BasicObjectInformation info = getBasicInformation(uid);

		verifyViewRights(info);
		
		ObjectDefinition def = info.getDefinition();
		StringBuffer selectBuff = new StringBuffer("select ");
		boolean first = true;

		for (String attribute : attributes)
		{
			BaseAttributeDefinition attrDef = def.getAttributeDefinition(attribute);
			if (attrDef == null)
			{
				throw new DataModelUsageException("The attribute (" + attribute + ") is undefined for the object: " + def.getName());
			}
			if (attrDef.isMultiValued())
			{
				throw new DataModelUsageException("Getting multivalued attributes is currently unsupported: " + attribute);
			}
			if (!first)
			{
				selectBuff.append(",");
			}
			else
			{
				first = false;
			}
			selectBuff.append("o.").append(attrDef.getName());

		}
		selectBuff.append(" from ").append(def.getClassName()).append(" o where o.UID=?");

		HibernateSession s = getHibernateSession();

		try
		{
			boolean closed = false;
			HibernateTransaction t = s.beginTransaction();

			try
			{
				Query q = s.getSession().createQuery(selectBuff.toString());
				q.setParameter(0, info.getBasicObject().getUID());
				// Limiting the query to one row keeps uniqueResult from failing if several rows
				// match.
				q.setMaxResults(1);
				Object o = q.uniqueResult();
				
				if (o instanceof Object[])
				{
					results = (Object[])o;
				}
				else if (o != null)
				{
					results = new Object[]{o};
				}
				t.commitAndClose();
				closed = true;
			}
			catch (HibernateException e)
			{
				t.rollbackAndClose();
				closed = true;
				s.handleException(e);
			}
			finally
			{
				if (!closed)
				{
					t.commitAndClose();
				}
			}
		}
		catch (HibernateException e)
		{
			s.closeCompletely();
			s.handleException(e);
		}

		return results;
	}

	public void move(String objectUID, String newParentUID)
		throws ObjectNotFoundException, ObjectAlreadyExistsException, StandardDataModelException
	{
		move(objectUID, newParentUID, true);
	}

	/**
	 * Moves an object under a new parent in one transaction. It checks create rights on the target
	 * and delete rights on the object, and refuses cycles, containment violations and name
	 * clashes. It then rewrites ParentUID and rewrites InternalPath for the whole subtree with
	 * rights-cache eviction on.
	 */
	public void move(String objectUID, String newParentUID, boolean verifyAditionalRights)
		throws ObjectNotFoundException, ObjectAlreadyExistsException, StandardDataModelException
	{
		HibernateSession s = getHibernateSession();

		try
		{
			boolean closed = false;
			HibernateTransaction t = s.beginTransaction();

			try
			{
				BasicObjectInformation parentInfo = getBasicInformation(newParentUID);
				BasicObjectInformation objectInfo = getBasicInformation(objectUID);
				
				if (verifyAditionalRights)
				{
					verifyCreateRights(parentInfo, objectInfo.getDefinition());
					verifyDeleteRights(objectInfo);					
				}
				
				String parentPath = parentInfo.getBasicObject().getInternalPath() + "/";
				String objectPath = objectInfo.getBasicObject().getInternalPath() + "/";

				// Both paths get a trailing '/' so only real descendants match. With object
				// "/A/B", the parent "/A/B/C/" is rejected, while "/A/BC/" does not start with
				// "/A/B/" and is allowed. Moving an object under itself is also rejected.
				if (parentPath.startsWith(objectPath))
				{
					throw new DataModelUsageException("Cannot move the object because the specified parent is a subfolder of the object.");
				}

				// Ensure that the new parent is allowed
				if (!objectInfo.getDefinition().validParent(parentInfo.getBasicObject().getPrimaryType(), parentInfo.getBasicObject().getSubType()))
				{
					throw new DataModelUsageException("Parent violates containment rules");
				}

				// Before doing the move, make sure that the object does not exist in the new location
				if (exists(parentInfo.getBasicObject().getUID(), objectInfo.getBasicObject().getInternalName()))
				{
					throw new ObjectAlreadyExistsException("An object with the name " + objectInfo.getBasicObject().getName() +
						" already exists in the folder: " + parentInfo.getBasicObject().getPath());
				}
				
				parentPath = parentInfo.getBasicObject().getInternalPath();
				// Change the ParentUID
				Query q = s.getSession().createQuery("update ZENObject o set o.ParentUID=? where o.UID=?");
				// ParentUID is bound in the byte form produced by RandomGUID.toByteArray, while
				// UID is bound as the string.
				q.setParameter(0, RandomGUID.toByteArray(newParentUID));
				q.setParameter(1, objectUID);
				int count = q.executeUpdate();
				if (count == 0)
				{
					throw new ObjectNotFoundException(objectUID);
				}

				// Update the paths all throughout the moved object
				updatePaths(objectUID, parentPath + "/" + objectInfo.getBasicObject().getName(), true);
				t.commitAndClose();
				closed = true;
			}
			catch (HibernateException e)
			{
				t.rollbackAndClose();
				closed = true;
				s.handleException(e);
			}
			finally
			{
				// Any other exception, such as the usage and existence exceptions thrown above,
				// rolls the transaction back here before propagating.
				if (!closed)
				{
					t.rollbackAndClose();
				}
			}
		}
		catch (HibernateException e)
		{
			s.closeCompletely();
			s.handleException(e);
		}

	}

	public void rename(String objectUID, String newName)
		throws ObjectNotFoundException, ObjectAlreadyExistsException, StandardDataModelException
	{
		rename(objectUID, newName, true);
	}

	public void rename(String objectUID, String newName, boolean verifyAditionalRights)
		throws ObjectNotFoundException, ObjectAlreadyExistsException, StandardDataModelException
	{
		rename(objectUID, newName, newName, verifyAditionalRights);
	}

	/**
	 * Stores internalName as InternalName but builds the new paths from newName, so the two can
	 * differ. Only newName is checked with isValidName.
	 */
	public void rename(String objectUID, String newName, String internalName, boolean verifyAditionalRights)
		throws ObjectNotFoundException, ObjectAlreadyExistsException, StandardDataModelException
	{
		if (!isValidName(newName))
		{
			throw new DataModelUsageException("The name contains invalid characters: " + newName);
		}
		HibernateSession s = getHibernateSession();

		try
		{
			boolean closed = false;
			HibernateTransaction t = s.beginTransaction();

			try
			{
				BasicObjectInformation info = getBasicInformation(objectUID);

				if (verifyAditionalRights)
				{
					verifyModifyRights(info);
				}
				
				String parentPath;
				BasicObject o = info.getBasicObject();

				// A root object has no parent, so its new path becomes "/" plus newName.
				if (o.getParentUID() != null)
				{
					o = getBasicObject(o.getParentUID());
					parentPath = o.getInternalPath();
					// We'll make the /System directory exempt from this rule because of the GUID naming
					if (!parentPath.startsWith("/System/"))
					{
						// See if the new name is allowed
						if (exists(o.getUID(), newName))
						{
							throw new ObjectAlreadyExistsException("An object with the name " + newName +
								" already exists in the folder: " + o.getPath());
						}
					}
				}
				else
				{
					parentPath = "";
				}
				// Set the new name
				Query q = s.getSession().createQuery("update ZENObject set InternalName=? where UID=?");
				q.setParameter(0, internalName);
				q.setParameter(1, objectUID);
				int count = q.executeUpdate();
				if (count == 0)
				{
					throw new ObjectNotFoundException(objectUID);
				}

				// Leaves under /System keep their UID-based path. Containers, and anything outside
				// /System, get new paths for themselves and their subtree, without rights-cache
				// eviction.
				if (info.getDefinition().isContainer() || !parentPath.startsWith("/System/"))
				{
					updatePaths(objectUID, parentPath + "/" + newName, false);
				}
				t.commitAndClose();
				closed = true;
			}
			catch (HibernateException e)
			{
				t.rollbackAndClose();
				closed = true;
				s.handleException(e);
			}
			finally
			{
				if (!closed)
				{
					t.rollbackAndClose();
				}
			}

		}
		catch (HibernateException e)
		{
			s.closeCompletely();
			s.handleException(e);
		}

	}

	public void update(ZENObject obj)
		throws ObjectNotFoundException, StandardDataModelException
	{
		update(obj, true);
	}

	/**
	 * Saves an existing object's attribute changes but not its identity or place. UID, names,
	 * parent, paths and types are overwritten from the stored record before saving, so those must
	 * be changed through move or rename.
	 */
	public void update(ZENObject obj, boolean verifyRights)
		throws ObjectNotFoundException, StandardDataModelException
	{
		HibernateSession ref = getHibernateSession();

		try
		{
			boolean closed = false;
			HibernateTransaction t = ref.beginTransaction();

			try
			{
				BasicObjectInformation info = getBasicInformation(obj.getUID());

				if (verifyRights)
				{
					verifyModifyRights(info);
				}
				
				BasicObject bo = info.getBasicObject();

				obj.setUID(bo.getUID());
				obj.setName(bo.getName());
				obj.setInternalName(bo.getInternalName());
				obj.setParentUID(bo.getParentUID());
				obj.setPath(bo.getPath());
				obj.setInternalPath(bo.getInternalPath());
				obj.setPrimaryType(bo.getPrimaryType());
				obj.setSubType(bo.getSubType());
				obj.setGeneralType(bo.getGeneralType());
				// update is called only for an instance the Hibernate session does not already
				// hold. flush writes the changes before the commit, and the cache entry is evicted
				// so the next get reloads the object.
				if (!ref.getSession().contains(obj))
					ref.getSession().update (obj);
				ref.getSession().flush();
				evictFromCache(obj.getUID());
				t.commitAndClose();
				closed = true;
				// Listeners run after the commit and receive the BasicObject read at the start,
				// not obj.
				List<DataModelEventListener> listeners = listenerMap.get(info.getBasicObject().getPrimaryType());

				if (listeners != null)
				{
					for (DataModelEventListener listener : listeners)
					{
						listener.objectModified(info.getBasicObject());
					}
				}

			}
			catch (HibernateException e)
			{
				t.rollbackAndClose();
				closed = true;
				ref.handleException(e);
			}
			finally
			{
				if (!closed)
				{
					t.rollbackAndClose();
				}
			}

		}
		catch (HibernateException e)
		{
			ref.closeCompletely();
			ref.handleException(e);
		}
	}

	public ZENObject clone(ZENObject original, String newName)
		throws ObjectNotFoundException, ObjectAlreadyExistsException, StandardDataModelException
	{
		return clone(original, newName, true);
	}

	/**
	 * Relies on ZENObject.clone(newName). A clone that keeps the original's UID has it cleared so
	 * create treats it as new, and the new name becomes the internal name. The clone is then
	 * created under whatever parent UID it carries, with create's usual checks and listeners.
	 */
	public ZENObject clone(ZENObject original, String newName, boolean verifyAditionalRights)
		throws ObjectNotFoundException, ObjectAlreadyExistsException, StandardDataModelException
	{
		ZENObject object;
		try
		{
			object = original.clone(newName);
		}
		catch (CloneNotSupportedException e)
		{
			throw new DataModelUsageException("The object does not support cloning: " + original.getClass().getName());
		}

		if (object.getUID() != null && object.getUID().equals(original.getUID()))
		{
			object.setUID(null);
		}

		object.setInternalName(newName);
		create(object, verifyAditionalRights);
		return object;
	}

	public String[] getObjectHierarchy(String uid)
		throws ObjectNotFoundException, StandardDataModelException
	{
		// Only its ObjectNotFoundException matters here; the hierarchy itself is then computed
		// without rights checks.
		getBasicInformation(uid); // This generates the exception
		return getObjectHierarchyNoRights(uid);
	}

	/**
	 * Resolves a configured default folder. The first call finds its UID by InternalPath and
	 * stores it on the shared DefaultFolderDefinition, so later calls skip the query and go
	 * straight to _get and its cache.
	 */
	public Folder getDefaultFolder(String name)
		throws ObjectNotFoundException, StandardDataModelException
	{
		HibernateSession s = getHibernateSession();
		try
		{
			boolean closed = false;
			HibernateTransaction t = s.beginTransaction();

			try
			{
				DefaultFolderDefinition def = configuration.getDefaultFolderDefinition(name);

				if (def == null)
				{
					throw new DataModelUsageException("Unknown default folder: " + name);
				}

				// Look up the folder UID by its path, without checking rights

				if (def.getUID() == null)
				{
					String path = def.getObjectPath();
					Query q = s.getSession().createQuery("select o.UID from ZENObject o where o.InternalPath=?");
					q.setParameter(0, path);
					q.setMaxResults(1);
					Iterator iter = q.iterate();

					if (!iter.hasNext())
					{
						throw new ObjectNotFoundException(name);
					}
					def.setUID((String)iter.next());
				}
				Folder folder = (Folder)_get(def.getUID(), def.getObjectDefinition().getClassName(), false);
				t.commitAndClose();
				closed = true;
				return folder;
			}
			catch (HibernateException e)
			{
				t.rollbackAndClose();
				closed = true;
				s.handleException(e);
				// The throw ends the method with an exception after handleException, since a
				// folder return value is required.
				throw new InternalDataModelException(e);
			}
			finally
			{
				if (!closed)
				{
					t.commitAndCloseNoException();
				}
			}

		}
		catch (HibernateException e)
		{
			s.closeCompletely();
			s.handleException(e);
			throw new InternalDataModelException(e);
		}
	}

	/**
	 * Each simple* method obtains a HibernateSession, delegates one call to it, and closes it in
	 * finally, even when the call throws.
	 */
	public Object simpleGet(Serializable id, String className) throws StandardDataModelException
	{
		HibernateSession s = getHibernateSession();

		try
		{
			return s.simpleGet(id, className);
		}
		finally
		{
			s.close();
		}
	}

	/**
	 * Translates the attribute name into its persisted column name through the class's object
	 * definition before delegating.
	 */
	public Object simpleGet(String attributeName, Object value, String className) throws StandardDataModelException
	{
		// We need to find the persisted column name
		ObjectDefinition def = configuration.getObjectDefinitionByClass(className, null);
		BaseAttributeDefinition attrDef = def.getAttributeDefinition(attributeName);

		if (attrDef == null)
		{
			throw new DataModelUsageException("Unknown attribute name for object class " + className + ": " + attributeName);
		}

		HibernateSession s = getHibernateSession();

		try
		{
			return s.simpleGet(attrDef.getPersistedName(), value, className);
		}
		finally
		{
			s.close();
		}
	}

	public Object simpleGetByQuery(String hql, Object params) throws StandardDataModelException
	{
		HibernateSession s = getHibernateSession();

		try
		{
			return s.simpleGetByQuery(hql, params);
		}
		finally
		{
			s.close();
		}
	}

	public void simpleSave(Object o) throws StandardDataModelException
	{
		HibernateSession s = getHibernateSession();

		try
		{
			s.simpleSave(o);
		}
		finally
		{
			s.close();
		}
	}

	public void simpleSaveOrUpdate(Object o) throws StandardDataModelException
	{
		HibernateSession s = getHibernateSession();

		try
		{
			s.simpleSaveOrUpdate(o);
		}
		finally
		{
			s.close();
		}
	}

	public void simpleMerge(Object o) throws StandardDataModelException
	{
		HibernateSession s = getHibernateSession();

		try
		{
			s.simpleMerge(o);
		}
		finally
		{
			s.close();
		}
	}

	public void clear() throws StandardDataModelException
	{
		HibernateSession s = getHibernateSession();

		try
		{
			s.clear();
		}
		finally
		{
			s.close();
		}
	}

	public void simpleDelete(Object o) throws StandardDataModelException
	{
		HibernateSession s = getHibernateSession();

		try
		{
			s.simpleDelete(o);
		}
		finally
		{
			s.close();
		}
	}

	public void simpleDelete(Serializable id, String className) throws StandardDataModelException
	{
		HibernateSession s = getHibernateSession();

		try
		{
			s.simpleDelete(id, className);
		}
		finally
		{
			s.close();
		}
	}

	/**
	 * Also used by _delete; returns the affected row count reported by the session.
	 */
	public int simpleUpdateByQuery(String hql, Object parameters) throws StandardDataModelException
	{
		HibernateSession s = getHibernateSession();

		try
		{
			return s.simpleUpdateByQuery(hql, parameters);
		}
		finally
		{
			s.close();
		}
	}

	public int simpleQueryCount(String query, Object parameters) throws StandardDataModelException
	{
		HibernateSession s = getHibernateSession();

		try
		{
			return s.simpleQueryCount(query, parameters);
		}
		finally
		{
			s.close();
		}
	}

	public List simpleQuery(String hql, Object params) throws StandardDataModelException
	{
		HibernateSession s = getHibernateSession();

		try
		{
			return s.simpleQuery(hql, params);
		}
		finally
		{
			s.close();
		}
	}

	public List simpleQuery(String query, Object parameters, int first, int count) throws StandardDataModelException
	{
		HibernateSession s = getHibernateSession();

		try
		{
			return s.simpleQuery(query, parameters, first, count);
		}
		finally
		{
			s.close();
		}
	}

	public List simpleList(String className, String orderBy) throws StandardDataModelException
	{
		HibernateSession s = getHibernateSession();

		try
		{
			return s.simpleList(className, orderBy);
		}
		finally
		{
			s.close();
		}
	}

	public List simpleList(String className, String attributeName, String orderBy) throws StandardDataModelException
	{
		HibernateSession s = getHibernateSession();

		try
		{
			return s.simpleList(className, attributeName, orderBy);
		}
		finally
		{
			s.close();
		}
	}

	public void simpleUpdate(Object o) throws StandardDataModelException
	{
		HibernateSession s = getHibernateSession();

		try
		{
			s.simpleUpdate(o);
		}
		finally
		{
			s.close();
		}
	}

	/*
	// Internal Utility Methods
	 */

	public ZENObject _create(ZENObject object)
		throws ObjectNotFoundException, ObjectAlreadyExistsException, StandardDataModelException
	{
		// Skips name validation but still checks create rights.
		return _create(object, false, true);
	}

	/**
	 * Fills in derived fields and saves the object. Under a /System parent the object is named by
	 * its UID in both paths, with a UID generated when missing; elsewhere, and at the root, paths
	 * use the display name. For example, parent "/System/Keys" with UID "u1" gives
	 * "/System/Keys/u1", and parent "/Devices" with name "ws1" gives "/Devices/ws1". Type fields,
	 * containment, rights and path length are then checked before simpleSave.
	 */
	public ZENObject _create(ZENObject object, boolean validateName, boolean verifyAditionalRights)
		throws ObjectNotFoundException, ObjectAlreadyExistsException, StandardDataModelException
	{
		HibernateSession s = getHibernateSession();

		try
		{
			BasicObjectInformation parentInfo = null;

			// First, make sure we get the parent, but only if we really have one
			if (object.getParentUID() != null)
			{
				parentInfo = getBasicInformation(object.getParentUID());
				// A folder without a subtype inherits the parent definition's subtype, which also
				// takes part in choosing the object definition looked up below.
				if ((object instanceof Folder) && object.getSubType() == null)
				{
					object.setSubType(parentInfo.getDefinition().getSubType());
				}
				// See if we have subfolders of System
				if (parentInfo.getBasicObject().getInternalPath().startsWith("/System/"))
				{
					if (object.getUID() == null)
					{
						object.setUID(RandomGUID.genRandomGUID(true));
					}
					object.setInternalPath(parentInfo.getBasicObject().getInternalPath() + '/' + object.getUID());
					object.setPath(parentInfo.getBasicObject().getPath() + '/' + object.getUID());
				}
				else
				{
					if (validateName && !isValidName(object.getName()))
					{
						throw new DataModelUsageException("The name contains invalid characters: " + object.getName());
					}
					object.setInternalPath(parentInfo.getBasicObject().getInternalPath() + '/' + object.getName());
					object.setPath(parentInfo.getBasicObject().getPath() + '/' + object.getName());
				}
				// Copies the parent UID as stored in the parent's record.
				object.setParentUID(parentInfo.getBasicObject().getUID());
			}
			else
			{
				if (validateName && !isValidName(object.getName()))
				{
					throw new DataModelUsageException("The name contains invalid characters: " + object.getName());
				}
				object.setInternalPath("/" + object.getName());
				object.setPath("/" + object.getName());

			}

			// Now, make sure we have a valid ObjectDefinition for the incoming object

			ObjectDefinition objectDef = configuration.getObjectDefinitionByClass(object.getClass().getName(), object.getSubType());

			// The definition is chosen by Java class and subtype; no match means the class is not
			// a configured object type.
			if (objectDef == null)
			{
				throw new DataModelUsageException("Unknown object type: " + object.getClass().getName());
			}

			// Make sure the primary type is filled in
			object.setPrimaryType(objectDef.getPrimaryType());
			if (objectDef.getSubType() != null)
			{
				object.setSubType(objectDef.getSubType());
			}

			// Make sure that the general object type is filled in (0 = folder, 1 = group, 2 = leaf)
			if (objectDef.isContainer())
			{
				object.setGeneralType((short) 0);
			}
			else if (objectDef.isGroup())
			{
				object.setGeneralType((short) 1);
			}
			else
			{
				object.setGeneralType((short) 2);
			}

			if (parentInfo != null)
			{
				// Now we need to make sure that the parent is valid for objects that
				// are outside of the /System folder
				if ((object.getInternalPath() != null) && !object.getInternalPath().startsWith("/System/"))
				{
					// /System children skip the containment check but not the rights check.
					if (!objectDef.validParent(parentInfo.getBasicObject().getPrimaryType(), parentInfo.getBasicObject().getSubType()))
					{
						throw new DataModelUsageException("Parent violates containment rules");
					}
				}

				// Verify that the parent allows us to create this object in it.

				if (verifyAditionalRights)
				{
					verifyCreateRights(parentInfo, objectDef);
				}
			}

			// Check the path length to make sure we can even go
			// into the database with that length.
			validatePathAndObjectLen(object.getInternalPath());

			// The simple save does a hibernate save
			try
			{
				// Duplicate detection relies on the unique path constraint's name appearing in the
				// SQL error text. Any other save failure is rewrapped as
				// InternalDataModelException.
				s.simpleSave(object);
			}
			catch (InternalDataModelException e)
			{
				// see if it may be a duplicate object error by looking for this unique keyname in the constraint error text
				if (e.sqlExceptionContains("uniq_zZENObject_Path"))
				{
					throw new ObjectAlreadyExistsException(object.getPath(), e);
				}
				//if not, just raise the error
				throw new InternalDataModelException(e);
			}

		}
		finally
		{
			// The session is closed on success and on every exception.
			s.close();
		}
		return object;
	}

	/**
	 * Returns the cached object for the UID unless refreshing. Otherwise it loads the object by
	 * UID and class, converts InternalName and InternalPath into the display Name and Path through
	 * resourceManager, and caches it under the UID, lower-cased when isCaseSensitive() is false. A
	 * missing row throws ObjectNotFoundException.
	 */
	private ZENObject _get(String uid, String className, boolean refreshCache)
		throws ObjectNotFoundException, StandardDataModelException
	{
		boolean isCaseSense = isCaseSensitive();
		ZENObject o = null;
		if (!refreshCache)
		{
			o = (ZENObject)cache.get("zenobjects", (isCaseSense ? uid : uid.toLowerCase()));
		}

		if (o == null)
		{
			o = (ZENObject)simpleGet(uid, className);
			if (o == null)
			{
				throw new ObjectNotFoundException(uid);
			}
			o.setName(resourceManager.convertName(o.getInternalName()));
			o.setPath(resourceManager.convertPath(o.getInternalPath()));
			cache.put("zenobjects", (isCaseSense ? uid : uid.toLowerCase()), o);
		}
		return o;
	}

	/**
	 * Sets InternalPath on the object, then calls itself for each direct child with newPath + '/'
	 * + the child's InternalName, rewriting the whole subtree depth-first. For example, moving B
	 * under "/C" gives B "/C/B" and its child x "/C/B/x". Each level checks the length, evicts its
	 * cache entry and opens its own transaction.
	 */
	private void updatePaths(String objectUID, String newPath, boolean evictRightsCache)
		throws ObjectNotFoundException, StandardDataModelException
	{
		// Check the path length to make sure we can even go
		// into the database with that length.
		validatePathAndObjectLen(newPath);

		HibernateSession s = getHibernateSession();

		try
		{
			boolean closed = false;
			HibernateTransaction t = s.beginTransaction();

			try
			{
				// First, set it on the top level object
				Query q = s.getSession().createQuery("update ZENObject o set o.InternalPath=? where o.UID=?");
				q.setParameter(0, newPath);
				q.setParameter(1, objectUID);
				int count = q.executeUpdate();

				if (count == 0)
				{
					throw new ObjectNotFoundException(objectUID);
				}
				// For non-container objects, flush the rights cache when requested
				BasicObjectInformation boi = getBasicInformation(objectUID);
				// Rights-cache eviction applies only to non-containers and only when requested,
				// which move does and rename does not.
				if (!boi.getDefinition().isContainer() && evictRightsCache)
				{
					evictRightsCacheForUID(objectUID);
				}
				evictFromCache(objectUID);

				// Children are read after the parent's path update, within the same transaction.
				q = s.getSession().createQuery("select InternalName, UID from ZENObject where ParentUID=?");
				q.setParameter(0, objectUID);
				Iterator i = q.iterate();

				while (i.hasNext())
				{
					Object[] o = (Object[])i.next();
					String name = (String)o[0];
					String uid = (String)o[1];
					updatePaths(uid, newPath + '/' + name, evictRightsCache);
				}

				t.commitAndClose();
				closed = true;
			}
			catch (HibernateException e)
			{
				t.rollbackAndClose();
				closed = true;
				s.handleException(e);
			}
			finally
			{
				if (!closed)
				{
					t.rollbackAndClose();
				}
			}

		}
		catch (HibernateException e)
		{
			s.closeCompletely();
			s.handleException(e);
		}

	}

	/**
	 * Lazily reads the limit from the InternalPath attribute length of the ZENObject definition
	 * and caches it statically; a configuration error sets it to 1024 instead. A null path passes.
	 * With a limit of 1024, a 1025-character path throws NameTooLongException.
	 */
	private void validatePathAndObjectLen(String path)
		throws NameTooLongException
	{
		if (_maxPathAndObjectLen == -1)
		{
			try
			{
				ObjectDefinition objDef = configuration.getObjectDefinition("ZENObject");
				if (objDef != null)
				{
					// just check against the path length, not the name + path
					AttributeDefinition attrDef = (AttributeDefinition)objDef.getAttributeDefinition("InternalPath");
					if (attrDef != null)
					{
						_maxPathAndObjectLen = attrDef.getLength();
					}
				}
			}
			catch (StandardDataModelException sdme)
			{
				// fall back to a default length
				_maxPathAndObjectLen = 1024;
			}
		}
		if (path != null && path.length() > _maxPathAndObjectLen)
		{
			throw new NameTooLongException("The name and path cannot exceed " + _maxPathAndObjectLen + " characters");
		}
	}
}
