/*
 * Implements the object operations of a Hibernate-backed data model session: create, hard, soft
 * and wildcard delete, exists, get, attribute reads, move, rename, update and clone, plus thin
 * pass-through "simple" calls. Most operations first resolve the object with getBasicInformation
 * and check rights with a verify*Rights method. They then run HQL or session calls inside a
 * HibernateTransaction, evict or fill the shared "zenobjects" cache, and notify the
 * DataModelEventListener lists kept per primary type in listenerMap. Reads go to the cache first.
 * A static set of in-progress keys makes concurrent get calls for the same key wait for the first
 * loader, up to 30 seconds, and then reread the cache. Each row stores its own path, so move and
 * rename rewrite the InternalPath of the object and of every descendant through recursive
 * updatePaths, under a length limit taken from the InternalPath attribute definition.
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
import com.novell.zenworks.datamodel.objects.administrators.Administrator;
import com.novell.zenworks.datamodel.objects.folders.Folder;
import com.novell.zenworks.datamodel.services.DirectServiceStoreImpl;
import com.novell.zenworks.datamodel.session.BasicObjectInformation;
import com.novell.zenworks.datamodel.session.BasicSession;
import com.novell.zenworks.datamodel.session.DataModelColumnEventListener;
import com.novell.zenworks.datamodel.session.DataModelEventListener;
import com.novell.zenworks.datamodel.session.DataModelSession;
import com.novell.zenworks.datamodel.session.HibernateSession;
import com.novell.zenworks.datamodel.session.HibernateTransaction;
import com.novell.zenworks.datamodel.session.SimpleSession;
import com.novell.zenworks.datamodel.utils.NameUtil;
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
 * Left abstract; the transaction, lookup, rights-check, cache, listener-map, configuration and
 * resourceManager members it calls are inherited.
 */
public abstract class HibernateBasicSession extends HibernateAbstractSession
		implements BasicSession, SimpleSession {

	/**
	 * Keys whose database load is under way in some thread: a UID, or "parentUID#name" for lookups
	 * by name. Shared by all instances, it stays null until initializeInProgressTracking runs on
	 * the first cache miss in get.
	 */
	private static Set<String> getInProgress = null;

	/**
	 * Maximum InternalPath length, shared by all instances; -1 means validatePathAndObjectLen has
	 * not yet read it from the configuration.
	 */
	private static long _maxPathAndObjectLen = -1L;

	/**
	 * Total wait and polling step in milliseconds for a get that finds its key claimed; the loops
	 * in both get methods write the same 30000 and 25 as literals.
	 */
	private static final long waitForGetTotal = 30000;
	private static final long waitForGetInc = 25;

	/**
	 * Creates the shared set under the class lock, so two first callers cannot each create a set
	 * and lose one's claims; the set itself is synchronized for the add and remove calls made by
	 * get.
	 */
	private void initializeInProgressTracking() {
		synchronized (HibernateBasicSession.class) {
			if (getInProgress == null) {
				getInProgress = Collections
						.synchronizedSet(new HashSet<String>());
			}
		}
	}

	/**
	 * Creates with the additional rights checks switched on.
	 */
	public ZENObject create(ZENObject object) throws ObjectNotFoundException,
			ObjectAlreadyExistsException, StandardDataModelException {
		return create(object, true);
	}

	/**
	 * Rejects a null parent UID or name, saves through _create with name validation on, then calls
	 * objectCreated on each listener registered for the object's primary type. A listener
	 * exception is logged at debug level and swallowed, so one failing listener neither stops the
	 * others nor undoes the saved object.
	 */
	public ZENObject create(ZENObject object, boolean verifyAditionalRights)
			throws ObjectNotFoundException, ObjectAlreadyExistsException,
			StandardDataModelException {
		if (object.getParentUID() == null) {
			throw new DataModelUsageException("Parent UID cannot be null");
		}
		if (object.getName() == null) {
			throw new DataModelUsageException("Name cannot be null");
		}

		// A UID supplied by the caller is lowercased before saving, e.g. "ABC" becomes "abc"; a
		// null UID is passed on unchanged.
		if (null != object.getUID())
			object.setUID(object.getUID().toLowerCase());

		// validateName is true here, unlike the one-argument _create, so the name rules are
		// enforced.
		object = _create(object, true, verifyAditionalRights);
		List<DataModelEventListener> listeners = (List) listenerMap.get(object.getPrimaryType());
		if (listeners != null) {
			Iterator iter = listeners.iterator();
			while (iter.hasNext()) {
				DataModelEventListener listener = (DataModelEventListener) iter.next();
				try {
					listener.objectCreated(object);
				} catch (Exception e) {
					MessageLogger.debug("HibernateBasicSession",
							"Exception calling objectCreated on class: "
									+ listener.getClass().getName());
					MessageLogger.debug("HibernateBasicSession", e);
				}
			}
		}
		return object;
	}

	/**
	 * Hard delete with the additional rights checks switched on.
	 */
	public String[] delete(String uid, boolean recursive)
			throws ObjectNotFoundException, StandardDataModelException,
			FolderNotEmptyException, ObjectNotDeletableException {
		return delete(uid, recursive, true);
	}

	/**
	 * Hard delete: the row is removed rather than flagged.
	 */
	public String[] delete(String uid, boolean recursive,
			boolean verifyAditionalRights) throws ObjectNotFoundException,
			StandardDataModelException, FolderNotEmptyException,
			ObjectNotDeletableException {
		return _delete(uid, recursive, verifyAditionalRights, false);
	}

	/**
	 * Shared driver for delete and deleteSoftly. When the part after the last slash holds a '*',
	 * as in "f1/app*" (folder "f1", pattern "app*"), the matching children of the folder are
	 * deleted; otherwise uid names one object. Listeners are told only after the whole walk, with
	 * one objectsDeleted call per primary type, and the deleted UIDs come back in no set order.
	 */
	private String[] _delete(String uid, boolean recursive,
			boolean verifyAditionalRights, boolean deleteSoftly)
			throws ObjectNotFoundException, StandardDataModelException,
			FolderNotEmptyException, ObjectNotDeletableException {
		int count = -1;
		int index = uid.lastIndexOf('/');
		Map<String, List<BasicObject>> deletedMap = new HashMap();
		Set<String> deletedSet = new HashSet();
		// "folderUID/name" with a '*' in the name part deletes the matching children of the folder
		if (index >= 0) {
			// The star is searched for only from the last slash on, so a '*' earlier in the string
			// does not turn this into a wildcard delete.
			int index2 = uid.indexOf('*', index);
			if (index2 >= 0) {
				count = _delete(uid.substring(0, index),
						uid.substring(index + 1), recursive, deletedMap,
						deletedSet, verifyAditionalRights, deleteSoftly);
			}
		}
		// count stays -1 only when no wildcard branch ran; a wildcard that matches nothing returns
		// 0 and does not fall through to a single-object delete of the literal uid.
		if (count == -1) {
			count = _delete(uid, recursive, deletedMap, deletedSet,
					verifyAditionalRights, deleteSoftly);
		}
		// deletedMap groups every deleted object by primary type, so each listener list gets one
		// call with all objects of its type.
		for (String objectType : deletedMap.keySet()) {
			List<BasicObject> list = (List) deletedMap.get(objectType);
			notifyListenersOfDeletedObjects(objectType, list);
		}
		return deletedSet.toArray(new String[deletedSet.size()]);
	}

	public List<BasicObject> deleteObjects(String uid, boolean recursive)
			throws ObjectNotFoundException, StandardDataModelException,
			FolderNotEmptyException, ObjectNotDeletableException {
		return deleteObjects(uid, recursive, true);
	}

	public List<BasicObject> deleteObjects(String uid, boolean recursive,
			boolean verifyAditionalRights) throws ObjectNotFoundException,
			StandardDataModelException, FolderNotEmptyException,
			ObjectNotDeletableException {
		return _deleteObjects(uid, recursive, verifyAditionalRights, false);
	}

	/**
	 * Same flow as _delete, but returns the deleted BasicObject instances, gathered from the
	 * per-type lists in map iteration order, instead of their UIDs.
	 */
	private List<BasicObject> _deleteObjects(String uid, boolean recursive,
			boolean verifyAditionalRights, boolean deleteSoftly)
			throws ObjectNotFoundException, StandardDataModelException,
			FolderNotEmptyException, ObjectNotDeletableException {
		List<BasicObject> deletedObjects = new ArrayList<BasicObject>();
		int count = -1;
		int index = uid.lastIndexOf('/');
		Map<String, List<BasicObject>> deletedMap = new HashMap();
		Set<String> deletedSet = new HashSet();
		if (index >= 0) {
			int index2 = uid.indexOf('*', index);
			if (index2 >= 0) {
				count = _delete(uid.substring(0, index),
						uid.substring(index + 1), recursive, deletedMap,
						deletedSet, verifyAditionalRights, deleteSoftly);
			}
		}
		if (count == -1) {
			count = _delete(uid, recursive, deletedMap, deletedSet,
					verifyAditionalRights, deleteSoftly);
		}
		for (String objectType : deletedMap.keySet()) {
			List<BasicObject> list = (List) deletedMap.get(objectType);
			notifyListenersOfDeletedObjects(objectType, list);
		}
		// Flattening runs after the listener calls, so a listener exception leaves the caller
		// without the list.
		Iterator<List<BasicObject>> iter = deletedMap.values().iterator();
		while (iter.hasNext()) {
			List<BasicObject> list = (List) iter.next();
			deletedObjects.addAll(list);
		}
		return deletedObjects;
	}

	/**
	 * Soft delete: each object is detached from its parent, renamed to name plus UID and flagged
	 * TobeDeleted instead of being removed.
	 */
	public String[] deleteSoftly(String uid, boolean recursive,
			boolean verifyAditionalRights) throws ObjectNotFoundException,
			StandardDataModelException, FolderNotEmptyException,
			ObjectNotDeletableException {
		return _delete(uid, recursive, verifyAditionalRights, true);
	}

	/**
	 * Soft delete that returns the affected objects rather than their UIDs.
	 */
	public List<BasicObject> deleteObjectsSoftly(String uid, boolean recursive,
			boolean verifyAditionalRights) throws ObjectNotFoundException,
			StandardDataModelException, FolderNotEmptyException,
			ObjectNotDeletableException {
		return _deleteObjects(uid, recursive, verifyAditionalRights, true);
	}

	/**
	 * Gives each listener registered for the type one array of all objects of that type deleted in
	 * this call. Unlike create, a listener exception is not caught, so it skips the later
	 * listeners and reaches the caller of delete.
	 */
	protected void notifyListenersOfDeletedObjects(String objectType,
			List<BasicObject> deletedObjects) {
		List<DataModelEventListener> listeners = (List) listenerMap.get(objectType);
		if (listeners != null) {
			BasicObject[] objects = deletedObjects
					.toArray(new BasicObject[deletedObjects.size()]);
			Iterator iter = listeners.iterator();
			while (iter.hasNext()) {
				DataModelEventListener listener = (DataModelEventListener) iter.next();
				MessageLogger.debug("HibernateBasicSession",
						"calling listener after delete:"
								+ listener.getClass().getName());
				listener.objectsDeleted(objects);
			}
		}
	}

	/**
	 * Sends only a signal, with no objects; _delete always passes "ZENObject", so only listeners
	 * registered under that key hear of soft deletes.
	 */
	protected void notifyListenersOfSoftDeletedObjects(String objectType) {
		List<DataModelEventListener> listeners = (List) listenerMap.get(objectType);
		if (listeners != null) {
			Iterator iter = listeners.iterator();
			while (iter.hasNext()) {
				DataModelEventListener listener = (DataModelEventListener) iter.next();
				listener.objectsSoftDeleted();
			}
		}
	}

	/**
	 * Calls objectRetired on the listeners for the object's primary type; an exception from one
	 * listener stops the rest and reaches the caller.
	 */
	public void notifyListenersOfRetiredObject(ZENObject retiredObject) {
		List<DataModelEventListener> listeners = (List) listenerMap
				.get(retiredObject.getPrimaryType());
		if (listeners != null) {
			Iterator iter = listeners.iterator();
			while (iter.hasNext()) {
				DataModelEventListener listener = (DataModelEventListener) iter.next();
				listener.objectRetired(retiredObject);
			}
		}
	}

	/**
	 * Mirror of notifyListenersOfRetiredObject for objectUnretired, with the same exception
	 * behaviour.
	 */
	public void notifyListenersOfUnretiredObject(ZENObject retiredObject) {
		List<DataModelEventListener> listeners = (List) listenerMap
				.get(retiredObject.getPrimaryType());
		if (listeners != null) {
			Iterator iter = listeners.iterator();
			while (iter.hasNext()) {
				DataModelEventListener listener = (DataModelEventListener) iter.next();
				listener.objectUnretired(retiredObject);
			}
		}
	}

	/**
	 * Column listeners are keyed by any caller-chosen string in colListenerMap rather than by
	 * object type; a key with no listeners does nothing.
	 */
	public void notifyColumnListenersModified(String key, Object modifiedObject) {
		List<DataModelColumnEventListener> listeners = (List) colListenerMap
				.get(key);
		if (listeners != null) {
			Iterator iter = listeners.iterator();
			while (iter.hasNext()) {
				DataModelColumnEventListener listener = (DataModelColumnEventListener) iter.next();
				listener.columnModified(modifiedObject);
			}
		}
	}

	/**
	 * Called by _delete after the rights and child checks but before the delete or update query,
	 * so listeners see the object while its row still exists.
	 */
	public void notifyListenersBeforeDeletion(BasicObjectInformation info) {
		List<DataModelEventListener> listeners = (List) listenerMap.get(info
				.getBasicObject().getPrimaryType());
		if (listeners != null) {
			Iterator iter = listeners.iterator();
			while (iter.hasNext()) {
				DataModelEventListener listener = (DataModelEventListener) iter.next();
				MessageLogger.debug("HibernateBasicSession",
						"calling listener before delete:"
								+ listener.getClass().getName());
				listener.beforeObjectDelete(info.getBasicObject());
			}
		}
	}

	/**
	 * Deletes one object and, when recursive, its subtree depth first, children before their
	 * parent. deletedSet stops a UID from being handled twice, e.g. when a wildcard match and a
	 * recursive descent reach the same child. Returns the rows changed by the delete or update
	 * queries, summed over the subtree. Each call opens its own transaction, and any exception,
	 * such as an undeletable object or a non-empty folder, is rolled back in finally.
	 */
	private int _delete(String uid, boolean recursive,
			Map<String, List<BasicObject>> deletedMap, Set<String> deletedSet,
			boolean verifyAditionalRights, boolean deleteSoftly)
			throws StandardDataModelException, ObjectNotFoundException,
			FolderNotEmptyException, ObjectNotDeletableException {
		int count = 0;
		beginTransaction();
		boolean closed = false;
		boolean notifySoftDelete = false;
		try {
			BasicObjectInformation info = getBasicInformation(uid);
			MessageLogger.debug("HibernateBasicSession", "delete of " + uid);
			// An object already handled in this delete is skipped, but the transaction is still
			// committed and its cache entry evicted, adding 0 to count.
			if (!deletedSet.contains(info.getBasicObject().getUID())) {
				// The undeletable flag is checked before the rights check, so it is refused
				// whatever the caller's rights.
				if (info.getBasicObject().isUndeletable()) {
					throw new ObjectNotDeletableException(info.getBasicObject(),
							"The object is not deletable: "
									+ info.getBasicObject().getPath());
				}
				if (verifyAditionalRights) {
					verifyDeleteRights(info);
				}
				MessageLogger.debug("HibernateBasicSession", "delete of object "
						+ info.getBasicObject().getName());
				// The UID is recorded before the children are visited, so the walk never comes
				// back to this object.
				deletedSet.add(info.getBasicObject().getUID());
				if (info.getDefinition().isContainer()) {
					if (recursive) {
						// Lists the direct children of the container; each one is deleted through
						// this method with the same flags, so a failure in any child rolls back
						// from there up.
						BasicObjectInformation[] childInfos = getBasicInformation(
								info.getBasicObject().getUID(), null, false);
						if (childInfos != null) {
							for (BasicObjectInformation childInfo : childInfos) {
								MessageLogger.debug("HibernateBasicSession",
										"delete of child "
												+ childInfo.getBasicObject()
														.getUID());
								count += _delete(childInfo.getBasicObject()
										.getUID(), recursive, deletedMap,
										deletedSet, verifyAditionalRights,
										deleteSoftly);
							}
						}
					} else {
						// A non-recursive delete of a container goes on only when no row names it
						// as ParentUID. Soft-deleted children have a null ParentUID and so no
						// longer count.
						int children = HibernateResultHelper.getQueryCount(
								(DataModelSession) this,
								"from ZENObject o where o.ParentUID=?",
								info.getBasicObject().getUID());
						if (children > 0) {
							throw new FolderNotEmptyException(info
									.getBasicObject().getPath());
						}
					}
				}
				MessageLogger.debug("HibernateBasicSession",
						"call notifyListenersBeforeDeletion");
				notifyListenersBeforeDeletion(info);
				// The object is added to its primary type's list before the query runs; the outer
				// _delete hands these lists to the listeners.
				List<BasicObject> list = deletedMap.get(info.getBasicObject()
						.getPrimaryType());
				if (list == null) {
					list = new ArrayList();
					deletedMap.put(info.getBasicObject().getPrimaryType(), list);
				}
				list.add(info.getBasicObject());
				// The HQL targets the mapped class from the object's definition rather than the
				// ZENObject base, e.g. "delete from C o where o.UID=?" for class C.
				String className = info.getDefinition().getClassName();
				String query = null;
				Object[] args = null;
				// The soft delete keeps the row but renames it, rewrites the last path segment to
				// match, sets TobeDeleted and clears ParentUID. exists then no longer reports it,
				// and the old name is free again in the folder.
				if (deleteSoftly) {
					// soft delete: detach from the parent and rename so the original name becomes free
					String tempName = getTempName(info.getBasicObject());
					String tempPath = getTempPath(
							info.getBasicObject().getInternalPath(), tempName);
					query = "update " + className
							+ "  o set o.InternalName= ?, o.InternalPath=?, "
							+ "o.TobeDeleted=?, o.ParentUID=? where o.UID=?";
					args = new Object[] { tempName, tempPath, Boolean.valueOf(true),
							null, info.getBasicObject().getUID() };
					notifySoftDelete = true;
				} else {
					query = "delete from " + className + " o where o.UID=?";
					args = new Object[] { info.getBasicObject().getUID() };
				}
				MessageLogger.debug("HibernateBasicSession", "deleteHQL=" + query);
				// A database constraint violation, such as another row still referring to this
				// one, becomes ObjectNotDeletableException; other internal failures are wrapped
				// again and rethrown.
				try {
					count += simpleUpdateByQuery(query, args);
				} catch (InternalDataModelException e) {
					if (e.getCause() instanceof ConstraintViolationException) {
						throw new ObjectNotDeletableException(info
								.getBasicObject(), e);
					}
					throw new InternalDataModelException(e);
				}
			}
			// The cached ZENObject is evicted only after the commit succeeds; on any exception it
			// stays in the cache.
			commitTransaction();
			closed = true;
			evictFromCache(info.getBasicObject().getUID());
			// Soft-delete listeners are notified after each object's commit, once per soft-deleted
			// object rather than once per call.
			if (notifySoftDelete) {
				notifyListenersOfSoftDeletedObjects("ZENObject");
			}
		} finally {
			// Set only after a successful commit, so every exception path rolls back.
			if (!closed)
				rollbackTransaction();
		}
		MessageLogger.debug("HibernateBasicSession", "deleted count=" + count);
		return count;
	}

	/**
	 * Replaces the last segment of internalPath with tempName and cuts the result to 1024
	 * characters, e.g. "/Devices/ws1" with "ws1abc" gives "/Devices/ws1abc". A path without a
	 * slash yields tempName alone.
	 */
	private String getTempPath(String internalPath, String tempName) {
		String tempPath = internalPath.substring(0,
				internalPath.lastIndexOf("/") + 1)
				+ tempName;
		if (tempPath.length() > 1024)
			tempPath = tempPath.substring(0, 1024);
		return tempPath;
	}

	/**
	 * Appends the UID to the name so the flagged row cannot clash with a live sibling of the same
	 * name. Past 512 characters the name is cut to 512 minus the UID length: a 500-character name
	 * and a 32-character UID make 532, so 480 name characters remain and the result is exactly 512
	 * and still ends with the whole UID.
	 */
	private String getTempName(BasicObject obj) {
		String tempName = obj.getName() + obj.getUID();
		if (tempName.length() > 512) {
			return obj.getName().substring(0,
					512 - obj.getUID().length())
					+ obj.getUID();
		}
		return tempName;
	}

	/**
	 * Deletes each object that getBasicInformation returns for the folder and name pattern.
	 * recursive is passed both to that lookup and to each per-object delete, and UIDs already in
	 * deletedSet are skipped. Its transaction wraps those of the per-object deletes.
	 */
	private int _delete(String folderUID, String name, boolean recursive,
			Map<String, List<BasicObject>> deletedMap, Set<String> deletedSet,
			boolean verifyAditionalRights, boolean deleteSoftly)
			throws ObjectNotFoundException, StandardDataModelException,
			ObjectNotDeletableException, FolderNotEmptyException {
		int count = 0;
		beginTransaction();
		boolean closed = false;
		try {
			BasicObjectInformation[] infos = getBasicInformation(folderUID,
					name, recursive);
			if (infos != null) {
				for (BasicObjectInformation info : infos) {
					if (!deletedSet.contains(info.getBasicObject().getUID())) {
						count += _delete(info.getBasicObject().getUID(),
								recursive, deletedMap, deletedSet,
								verifyAditionalRights, deleteSoftly);
					}
				}
			}
			commitTransaction();
			closed = true;
		} finally {
			if (!closed) {
				rollbackTransaction();
			}
		}
		return count;
	}

	/**
	 * True only when the object is found and is not flagged TobeDeleted; ObjectNotFoundException
	 * becomes false, while other data model exceptions reach the caller.
	 */
	public boolean exists(String parentUID, String name)
			throws StandardDataModelException {
		return _exists(parentUID, name, true);
	}

	/**
	 * ignoreTobeDeleted false lets soft-deleted objects count as existing; a null lookup result
	 * also gives false.
	 */
	private boolean _exists(String parentUID, String name,
			boolean ignoreTobeDeleted) throws StandardDataModelException {
		BasicObjectInformation info;
		try {
			info = getBasicInformation(parentUID, name);
			if ((ignoreTobeDeleted) && (info != null)
					&& (info.getBasicObject().isTobeDeleted())) {
				return false;
			}
		} catch (ObjectNotFoundException e) {
			return false;
		}
		return info != null;
	}

	/**
	 * Like exists, but a row flagged TobeDeleted still counts.
	 */
	public boolean existsEvenIfTobeDeleted(String parentUID, String name)
			throws StandardDataModelException {
		return _exists(parentUID, name, false);
	}

	/**
	 * UID form of exists, ignoring objects flagged TobeDeleted.
	 */
	public boolean exists(String uid) throws StandardDataModelException {
		return _exists(uid, true);
	}

	/**
	 * Same rules as the parent-and-name form, with the object resolved by UID alone.
	 */
	private boolean _exists(String uid, boolean ignoreTobeDeleted)
			throws StandardDataModelException {
		BasicObjectInformation info;
		try {
			info = getBasicInformation(uid);
			if ((ignoreTobeDeleted) && (info != null)
					&& (info.getBasicObject().isTobeDeleted())) {
				return false;
			}
		} catch (ObjectNotFoundException e) {
			return false;
		}
		return info != null;
	}

	/**
	 * UID form that also counts objects flagged TobeDeleted.
	 */
	public boolean existsEvenIfTobeDeleted(String uid)
			throws StandardDataModelException {
		return _exists(uid, false);
	}

	/**
	 * Uses the cache when it holds the object.
	 */
	public ZENObject get(String parentUID, String name)
			throws ObjectNotFoundException, StandardDataModelException {
		return get(parentUID, name, false);
	}

	/**
	 * Looks the object up by parent and name under the cache key "parentUID#name", e.g.
	 * "f1#Workstations". On a miss this thread claims the key in getInProgress; if another thread
	 * holds it, this one polls every 25 ms for up to 30000 ms and rereads the cache, loading from
	 * the database only if the object is still missing. With refreshCache the cache read and the
	 * wait are skipped, and the key is claimed only if free. Only the thread that made a claim
	 * releases it, in finally.
	 */
	public ZENObject get(String parentUID, String name, boolean refreshCache)
			throws ObjectNotFoundException, StandardDataModelException {
		ZENObject o = null;
		String cacheKey = parentUID + "#" + name;
		boolean inProgressSetByThisThread = false;
		try {
			if (!refreshCache)
				o = (ZENObject) cache.get("zenobjects", cacheKey);
			if (o == null) {
				if (!refreshCache) {
					// wait while another thread is loading the same key, then retry the cache
					int milliseconds = 0;
					// Assumed true before the loop, since leaving it normally means add succeeded;
					// the two break paths clear it.
					inProgressSetByThisThread = true;
					initializeInProgressTracking();
					while (!getInProgress.add(cacheKey)) {
						try {
							Thread.sleep(25L);
						} catch (InterruptedException e) {
							Thread.currentThread().interrupt();
							// This thread never got the key, so finally must not remove the other
							// thread's claim; the database load below still runs, and the
							// interrupt flag is restored for the caller.
							inProgressSetByThisThread = false;
							break;
						}
						milliseconds = (int) (milliseconds + 25L);
						if (milliseconds >= 30000L) {
							// After 30000 ms (1200 polls of 25 ms) this thread gives up waiting
							// and loads the object itself without owning the key.
							inProgressSetByThisThread = false;
							break;
						}
					}
					// Only a thread that waited rereads the cache; one that claimed the key at
					// once already knows the entry is missing.
					if (milliseconds > 0)
						o = (ZENObject) cache.get("zenobjects", cacheKey);
				} else {
					initializeInProgressTracking();
					inProgressSetByThisThread = getInProgress.add(cacheKey);
				}
				if (o == null) {
					HibernateSession ref = getHibernateSession();
					try {
						boolean closed = false;
						// Lookup, rights check and load share one transaction. A
						// HibernateException is rolled back and handed to handleException; any
						// other exception leaves through finally, which commits without throwing.
						HibernateTransaction t = ref.beginTransaction();
						try {
							BasicObjectInformation info = getBasicInformation(
								parentUID, name);
							// Rights are checked before the object is loaded or cached under the
							// name key, so a caller without view rights gets nothing cached
							// through this path.
							verifyViewRights(info);
							// _get also caches the object under its UID, so it can be found both
							// by UID and by parent and name.
							o = _get(info.getBasicObject().getUID(),
								info.getDefinition().getClassName(), false);
							cache.put("zenobjects", cacheKey, o);
							t.commitAndClose();
							closed = true;
						} catch (HibernateException e) {
							t.rollbackAndClose();
							closed = true;
							ref.handleException(e);
						} finally {
							if (!closed)
								t.commitAndCloseNoException();
						}
					} catch (HibernateException e) {
						ref.closeCompletely();
						ref.handleException(e);
					}
				}
			}
		} finally {
			if (inProgressSetByThisThread)
				getInProgress.remove(cacheKey);
		}
		return o;
	}

	public ZENObject get(String uid) throws ObjectNotFoundException,
			StandardDataModelException {
		return get(uid, false);
	}

	public ZENObject get(String uid, boolean refreshCache)
			throws ObjectNotFoundException, StandardDataModelException {
		return get(uid, refreshCache, true);
	}

	/**
	 * Uses the same claim-and-wait scheme as the lookup by name, keyed by the UID. Cache reads use
	 * the UID lowercased unless the session is case sensitive, while the in-progress key is the
	 * UID exactly as passed. verifyRights false skips the view check.
	 */
	public ZENObject get(String uid, boolean refreshCache, boolean verifyRights)
			throws ObjectNotFoundException, StandardDataModelException {
		ZENObject o = null;
		boolean inProgressSetByThisThread = false;
		boolean isCaseSense = isCaseSensitive();
		try {
			// The first read uses getWithWait; the reread after waiting uses plain get.
			if (!refreshCache)
				o = (ZENObject) cache.getWithWait("zenobjects",
					isCaseSense ? uid : uid.toLowerCase());
			if (o == null) {
				if (!refreshCache) {
					int milliseconds = 0;
					inProgressSetByThisThread = true;
					initializeInProgressTracking();
					while (!getInProgress.add(uid)) {
						try {
							Thread.sleep(25L);
						} catch (InterruptedException e) {
							Thread.currentThread().interrupt();
							inProgressSetByThisThread = false;
							break;
						}
						milliseconds = (int) (milliseconds + 25L);
						if (milliseconds >= 30000L) {
							inProgressSetByThisThread = false;
							break;
						}
					}
					if (milliseconds > 0)
						o = (ZENObject) cache.get("zenobjects",
							isCaseSense ? uid : uid.toLowerCase());
				} else {
					initializeInProgressTracking();
					inProgressSetByThisThread = getInProgress.add(uid);
				}
				if (o == null) {
					HibernateSession ref = getHibernateSession();
					try {
						boolean closed = false;
						HibernateTransaction t = ref.beginTransaction();
						try {
							BasicObjectInformation info = getBasicInformation(uid);
							if (verifyRights)
								verifyViewRights(info);
							String objectUID = info.getBasicObject().getUID();
							// refreshCache is passed on, so _get also skips its own cache read and
							// reloads from the database.
							o = _get(objectUID,
								info.getDefinition().getClassName(),
								refreshCache);
							// _get caches under the stored UID; when the requested UID differs
							// from it by more than letter case, the object is also cached under
							// the requested key so that the next get for it hits.
							if (!objectUID.equalsIgnoreCase(uid)) {
								cache.put("zenobjects", isCaseSense ? uid : uid
									.toLowerCase(), o);
							}
							t.commitAndClose();
							closed = true;
						} catch (HibernateException e) {
							t.rollbackAndClose();
							closed = true;
							ref.handleException(e);
						} finally {
							if (!closed)
								t.commitAndCloseNoException();
						}
					} catch (HibernateException e) {
						ref.closeCompletely();
						ref.handleException(e);
					}
				}
			}
		} finally {
			if (inProgressSetByThisThread)
				getInProgress.remove(uid);
		}
		return o;
	}

	/**
	 * Does no rights check and does not touch the object cache; the lookup result is wrapped in a
	 * new BasicObject.
	 */
	public BasicObject getBasicObject(String uid)
			throws ObjectNotFoundException, StandardDataModelException {
		BasicObjectInformation info = getBasicInformation(uid);
		return new BasicObject(info.getBasicObject());
	}

	/**
	 * Builds one HQL select over the requested single-valued attributes and returns their values
	 * in request order; for ["Name","Enabled"] on class C it reads "select o.Name,o.Enabled from C
	 * o where o.UID=?". An undefined or multi-valued attribute throws before any query runs. The
	 * result is null when no row matches, or when a single requested attribute is null.
	 */
	public Object[] getAttributes(String uid, String[] attributes)
			throws ObjectNotFoundException, StandardDataModelException {
		Object[] results = null;
		BasicObjectInformation info = getBasicInformation(uid);
		// View rights are checked before the select is built.
		verifyViewRights(info);
		ObjectDefinition def = info.getDefinition();
		StringBuffer selectBuff = new StringBuffer("select ");
		boolean first = true;
		for (String attribute : attributes) {
			BaseAttributeDefinition attrDef = def
					.getAttributeDefinition(attribute);
			if (attrDef == null) {
				throw new DataModelUsageException(
						"The attribute (" + attribute
								+ ") is undefined for the object: "
								+ def.getName());
			}
			if (attrDef.isMultiValued()) {
				throw new DataModelUsageException(
						"Getting multivalued attributes is currently unsupported: "
								+ attribute);
			}
			if (!first) {
				selectBuff.append(",");
			} else {
				first = false;
			}
			selectBuff.append("o.").append(attrDef.getName());
		}
		selectBuff.append(" from ").append(def.getClassName())
				.append(" o where o.UID=?");
		HibernateSession s = getHibernateSession();
		try {
			boolean closed = false;
			HibernateTransaction t = s.beginTransaction();
			try {
				Query q = s.getSession().createQuery(selectBuff.toString());
				// Binds the UID stored on the row rather than the string passed in.
				q.setParameter(0, info.getBasicObject().getUID());
				q.setMaxResults(1);
				Object o = q.uniqueResult();
				// Hibernate returns one selected column as the bare value and several as an
				// Object[]; both become an array here.
				if ((o instanceof Object[])) {
					results = (Object[]) o;
				} else if (o != null) {
					results = new Object[] { o };
				}
				t.commitAndClose();
				closed = true;
			} catch (HibernateException e) {
				t.rollbackAndClose();
				closed = true;
				s.handleException(e);
			} finally {
				if (!closed)
					t.commitAndClose();
			}
		} catch (HibernateException e) {
			s.closeCompletely();
			s.handleException(e);
		}
		return results;
	}

	/**
	 * Move with the additional rights checks switched on.
	 */
	public void move(String objectUID, String newParentUID)
			throws ObjectNotFoundException, ObjectAlreadyExistsException,
			StandardDataModelException {
		move(objectUID, newParentUID, true);
	}

	/**
	 * In one transaction checks create rights on the new parent and delete rights on the object,
	 * refuses a parent inside the object's own subtree, applies containment rules and the
	 * name-clash check, re-parents the row, then rewrites paths for the whole subtree with the
	 * rights cache evicted.
	 */
	public void move(String objectUID, String newParentUID,
			boolean verifyAditionalRights) throws ObjectNotFoundException,
			ObjectAlreadyExistsException, StandardDataModelException {
		HibernateSession s = getHibernateSession();
		try {
			boolean closed = false;
			HibernateTransaction t = s.beginTransaction();
			try {
				BasicObjectInformation parentInfo = getBasicInformation(newParentUID);
				BasicObjectInformation objectInfo = getBasicInformation(objectUID);
				if (verifyAditionalRights) {
					verifyCreateRights(parentInfo, objectInfo.getDefinition());
					verifyDeleteRights(objectInfo);
				}
				// The trailing slashes keep sibling prefixes apart: moving "/A" under "/AB"
				// compares "/AB/" with "/A/" and is allowed, while "/A/B/" starts with "/A/" and
				// is refused, as is moving an object under itself.
				String parentPath = parentInfo.getBasicObject()
						.getInternalPath()
						+ "/";
				String objectPath = objectInfo.getBasicObject()
						.getInternalPath()
						+ "/";
				if (parentPath.startsWith(objectPath)) {
					throw new DataModelUsageException(
							"Cannot move the object because the specified parent is a subfolder of the object.");
				}
				if (!objectInfo.getDefinition().validParent(
						parentInfo.getBasicObject().getPrimaryType(),
						parentInfo.getBasicObject().getSubType())) {
					throw new DataModelUsageException(
							"Parent violates containment rules");
				}
				// exists ignores rows flagged TobeDeleted, so a soft-deleted sibling with the same
				// internal name does not block the move.
				if (exists(parentInfo.getBasicObject().getUID(), objectInfo
						.getBasicObject().getInternalName())) {
					throw new ObjectAlreadyExistsException(
							"An object with the name "
									+ objectInfo.getBasicObject().getName()
									+ " already exists in the folder: "
									+ parentInfo.getBasicObject().getPath());
				}
				parentPath = parentInfo.getBasicObject().getInternalPath();
				Query q = s.getSession().createQuery(
						"update ZENObject o set o.ParentUID=? where o.UID=?");
				// ParentUID is bound as the byte form from RandomGUID.toByteArray, while UID is
				// bound as a string.
				q.setParameter(0, RandomGUID.toByteArray(newParentUID));
				q.setParameter(1, objectUID);
				int count = q.executeUpdate();
				// Zero rows means the object disappeared between the lookup and the update.
				if (count == 0) {
					throw new ObjectNotFoundException(objectUID);
				}
				// The new path joins the parent's internal path with the object's name;
				// updatePaths then descends using each child's internal name.
				updatePaths(objectUID, parentPath + "/"
						+ objectInfo.getBasicObject().getName(), true);
				t.commitAndClose();
				closed = true;
			} catch (HibernateException e) {
				t.rollbackAndClose();
				closed = true;
				s.handleException(e);
			} finally {
				// Any other exception rolls the move back; unlike get, nothing is committed on
				// that path.
				if (!closed)
					t.rollbackAndClose();
			}
		} catch (HibernateException e) {
			s.closeCompletely();
			s.handleException(e);
		}
	}

	public void rename(String objectUID, String newName)
			throws ObjectNotFoundException, ObjectAlreadyExistsException,
			StandardDataModelException {
		rename(objectUID, newName, true);
	}

	/**
	 * The new name also becomes the internal name.
	 */
	public void rename(String objectUID, String newName,
			boolean verifyAditionalRights) throws ObjectNotFoundException,
			ObjectAlreadyExistsException, StandardDataModelException {
		rename(objectUID, newName, newName, verifyAditionalRights);
	}

	/**
	 * Validates the name before any transaction opens: administrators use the administrator name
	 * rule, other objects isValidName. The get call also applies the view rights check. Inside the
	 * transaction it checks modify rights, refuses a clash in the parent except under /System/,
	 * stores internalName and rewrites the paths.
	 */
	public void rename(String objectUID, String newName, String internalName,
			boolean verifyAditionalRights) throws ObjectNotFoundException,
			ObjectAlreadyExistsException, StandardDataModelException {
		ZENObject obj = get(objectUID);
		if ((obj instanceof Administrator)) {
			if (!NameUtil.isValidAdminName(newName)) {
				throw new DataModelUsageException(
						"The name contains invalid characters: " + newName);
			}
		} else if (!isValidName(newName)) {
			throw new DataModelUsageException(
					"The name contains invalid characters: " + newName);
		}
		HibernateSession s = getHibernateSession();
		try {
			boolean closed = false;
			HibernateTransaction t = s.beginTransaction();
			try {
				BasicObjectInformation info = getBasicInformation(objectUID);
				if (verifyAditionalRights) {
					verifyModifyRights(info);
				}
				BasicObject o = info.getBasicObject();
				String parentPath;
				if (o.getParentUID() != null) {
					o = getBasicObject(o.getParentUID());
					parentPath = o.getInternalPath();
					// Under /System/, objects are addressed by UID, so the name clash check is
					// skipped there.
					if ((!parentPath.startsWith("/System/"))
							&& (exists(o.getUID(), newName))) {
						throw new ObjectAlreadyExistsException(
								"An object with the name " + newName
										+ " already exists in the folder: "
										+ o.getPath());
					}
				} else {
					// An object without a parent is at the root, so its new path is "/" plus
					// newName.
					parentPath = "";
				}

				Query q = s.getSession().createQuery(
						"update ZENObject set InternalName=? where UID=?");
				q.setParameter(0, internalName);
				q.setParameter(1, objectUID);
				int count = q.executeUpdate();
				if (count == 0) {
					throw new ObjectNotFoundException(objectUID);
				}
				// Paths are rewritten for containers anywhere and for every object outside
				// /System/; a leaf under /System/ keeps its UID-based path.
				if (info.getDefinition().isContainer()
						|| (!parentPath.startsWith("/System/"))) {
					// Unlike move, the rights cache is not evicted.
					updatePaths(objectUID, parentPath + "/" + newName, false);
				}
				t.commitAndClose();
				closed = true;
			} catch (HibernateException e) {
				t.rollbackAndClose();
				closed = true;
				s.handleException(e);
			} finally {
				if (!closed)
					t.rollbackAndClose();
			}
		} catch (HibernateException e) {
			s.closeCompletely();
			s.handleException(e);
		}
	}

	/**
	 * Update with the modify rights check switched on.
	 */
	public void update(ZENObject obj) throws ObjectNotFoundException,
			StandardDataModelException {
		update(obj, true);
	}

	/**
	 * Copies the identity and location fields (UID, names, parent, paths and types) from the
	 * stored row onto obj, so update cannot change them. It then reattaches obj if needed,
	 * flushes, evicts the cache entry, commits, and tells the objectModified listeners about the
	 * stored BasicObject rather than obj.
	 */
	public void update(ZENObject obj, boolean verifyRights)
			throws ObjectNotFoundException, StandardDataModelException {
		HibernateSession ref = getHibernateSession();
		try {
			boolean closed = false;
			HibernateTransaction t = ref.beginTransaction();
			try {
				BasicObjectInformation info = getBasicInformation(obj.getUID());
				if (verifyRights) {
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

				// update is called only for an obj not yet in this session; an attached obj is
				// written by the flush.
				if (!ref.getSession().contains(obj)) {
					ref.getSession().update(obj);
				}
				ref.getSession().flush();
				// Eviction comes after the flush, so the next get reloads the written state.
				evictFromCache(obj.getUID());
				t.commitAndClose();
				closed = true;
				// Listeners run only after the commit; one that throws stops the rest.
				List<DataModelEventListener> listeners = (List) listenerMap.get(info.getBasicObject().getPrimaryType());
				if (listeners != null) {
					Iterator iter = listeners.iterator();
					while (iter.hasNext()) {
						DataModelEventListener listener = (DataModelEventListener) iter.next();
						listener.objectModified(info.getBasicObject());
					}
				}
			} catch (HibernateException e) {
				t.rollbackAndClose();
				closed = true;
				ref.handleException(e);
			} finally {
				if (!closed)
					t.rollbackAndClose();
			}
		} catch (HibernateException e) {
			ref.closeCompletely();
			ref.handleException(e);
		}
	}

	/**
	 * Clone with the additional rights checks switched on.
	 */
	public ZENObject clone(ZENObject original, String newName)
			throws ObjectNotFoundException, ObjectAlreadyExistsException,
			StandardDataModelException {
		return clone(original, newName, true);
	}

	/**
	 * Copies through the object's own clone(newName). If the copy still carries the original's
	 * UID, the UID is cleared so create does not try to reuse it. The internal name is set to
	 * newName and create applies its usual validation, path derivation and listener calls to the
	 * copy it returns.
	 */
	public ZENObject clone(ZENObject original, String newName,
			boolean verifyAditionalRights) throws ObjectNotFoundException,
			ObjectAlreadyExistsException, StandardDataModelException {
		ZENObject object;
		try {
			object = original.clone(newName);
		} catch (CloneNotSupportedException e) {
			throw new DataModelUsageException(
					"The object does not support cloning: "
							+ original.getClass().getName());
		}
		if ((object.getUID() != null)
				&& (object.getUID().equals(original.getUID()))) {
			object.setUID(null);
		}
		object.setInternalName(newName);
		create(object, verifyAditionalRights);
		return object;
	}

	/**
	 * The lookup result is discarded; it makes an unknown uid fail with ObjectNotFoundException
	 * before the hierarchy is read without rights checks.
	 */
	public String[] getObjectHierarchy(String uid)
			throws ObjectNotFoundException, StandardDataModelException {
		getBasicInformation(uid);

		return getObjectHierarchyNoRights(uid);
	}

	/**
	 * Resolves a configured default folder by name. The first call finds its UID by InternalPath
	 * and stores it on the definition, so later calls skip the query. The folder is loaded through
	 * _get with no rights check.
	 */
	public Folder getDefaultFolder(String name) throws ObjectNotFoundException,
			StandardDataModelException {
		HibernateSession s = getHibernateSession();
		try {
			boolean closed = false;
			HibernateTransaction t = s.beginTransaction();
			try {
				DefaultFolderDefinition def = configuration
						.getDefaultFolderDefinition(name);
				if (def == null) {
					throw new DataModelUsageException(
							"Unknown default folder: " + name);
				}
				if (def.getUID() == null) {
					String path = def.getObjectPath();
					Query q = s
							.getSession()
							.createQuery(
									"select o.UID from ZENObject o where o.InternalPath=?");
					q.setParameter(0, path);
					q.setMaxResults(1);
					Iterator iter = q.iterate();
					// No row at the configured path gives ObjectNotFoundException carrying the
					// default folder's name.
					if (!iter.hasNext()) {
						throw new ObjectNotFoundException(name);
					}
					def.setUID((String) iter.next());
				}
				Folder folder = (Folder) _get(def.getUID(), def
						.getObjectDefinition().getClassName(), false);
				t.commitAndClose();
				closed = true;
				return folder;
			} catch (HibernateException e) {
				t.rollbackAndClose();
				closed = true;
				s.handleException(e);
				// The throw after handleException lets the compiler see that no path leaves this
				// method without a Folder or an exception.
				throw new InternalDataModelException(e);
			} finally {
				// Other exceptions commit without throwing before they propagate.
				if (!closed)
					t.commitAndCloseNoException();
			}
		} catch (HibernateException e) {
			s.closeCompletely();
			s.handleException(e);
			throw new InternalDataModelException(e);
		}
	}

	/**
	 * Each simple* method opens the Hibernate session, delegates one call and closes the session
	 * in finally, even when the call throws.
	 */
	public Object simpleGet(Serializable id, String className)
			throws StandardDataModelException {
		HibernateSession s = getHibernateSession();
		try {
			return s.simpleGet(id, className);
		} finally {
			s.close();
		}
	}

	/**
	 * Maps the attribute name to its persisted name through the class's object definition; an
	 * unknown attribute throws before a session is opened.
	 */
	public Object simpleGet(String attributeName, Object value, String className)
			throws StandardDataModelException {
		ObjectDefinition def = configuration
				.getObjectDefinitionByClass(className, null);
		BaseAttributeDefinition attrDef = def
				.getAttributeDefinition(attributeName);
		if (attrDef == null) {
			throw new DataModelUsageException(
					"Unknown attribute name for object class " + className
							+ ": " + attributeName);
		}
		HibernateSession s = getHibernateSession();
		try {
			return s
					.simpleGet(attrDef.getPersistedName(), value, className);
		} finally {
			s.close();
		}
	}

	public Object simpleGetByQuery(String hql, Object params)
			throws StandardDataModelException {
		HibernateSession s = getHibernateSession();
		try {
			return s.simpleGetByQuery(hql, params);
		} finally {
			s.close();
		}
	}

	public void simpleSave(Object o) throws StandardDataModelException {
		HibernateSession s = getHibernateSession();
		try {
			s.simpleSave(o);
		} finally {
			s.close();
		}
	}

	public void simpleSaveOrUpdate(Object o) throws StandardDataModelException {
		HibernateSession s = getHibernateSession();
		try {
			s.simpleSaveOrUpdate(o);
		} finally {
			s.close();
		}
	}

	public void simpleMerge(Object o) throws StandardDataModelException {
		HibernateSession s = getHibernateSession();
		try {
			s.simpleMerge(o);
		} finally {
			s.close();
		}
	}

	/**
	 * Delegates to the session's clear, then closes it.
	 */
	public void clear() throws StandardDataModelException {
		HibernateSession s = getHibernateSession();
		try {
			s.clear();
		} finally {
			s.close();
		}
	}

	public void simpleDelete(Object o) throws StandardDataModelException {
		HibernateSession s = getHibernateSession();
		try {
			s.simpleDelete(o);
		} finally {
			s.close();
		}
	}

	public void simpleDelete(Serializable id, String className)
			throws StandardDataModelException {
		HibernateSession s = getHibernateSession();
		try {
			s.simpleDelete(id, className);
		} finally {
			s.close();
		}
	}

	/**
	 * Returns the affected row count, which _delete adds up.
	 */
	public int simpleUpdateByQuery(String hql, Object parameters)
			throws StandardDataModelException {
		HibernateSession s = getHibernateSession();
		try {
			return s.simpleUpdateByQuery(hql, parameters);
		} finally {
			s.close();
		}
	}

	/**
	 * Returns the count reported by the session for the query and parameters.
	 */
	public int simpleQueryCount(String query, Object parameters)
			throws StandardDataModelException {
		HibernateSession s = getHibernateSession();
		try {
			return s.simpleQueryCount(query, parameters);
		} finally {
			s.close();
		}
	}

	public List simpleQuery(String hql, Object params)
			throws StandardDataModelException {
		HibernateSession s = getHibernateSession();
		try {
			return s.simpleQuery(hql, params);
		} finally {
			s.close();
		}
	}

	/**
	 * first and count are passed through unchanged as the paging window.
	 */
	public List simpleQuery(String query, Object parameters, int first,
			int count) throws StandardDataModelException {
		HibernateSession s = getHibernateSession();
		try {
			return s.simpleQuery(query, parameters, first, count);
		} finally {
			s.close();
		}
	}

	public List simpleList(String className, String orderBy)
			throws StandardDataModelException {
		HibernateSession s = getHibernateSession();
		try {
			return s.simpleList(className, orderBy);
		} finally {
			s.close();
		}
	}

	public List simpleList(String className, String attributeName,
			String orderBy) throws StandardDataModelException {
		HibernateSession s = getHibernateSession();
		try {
			return s
					.simpleList(className, attributeName, orderBy);
		} finally {
			s.close();
		}
	}

	public void simpleUpdate(Object o) throws StandardDataModelException {
		HibernateSession s = getHibernateSession();
		try {
			s.simpleUpdate(o);
		} finally {
			s.close();
		}
	}

	/**
	 * Saves with create-rights checks but without name validation, and calls no listeners.
	 */
	public ZENObject _create(ZENObject object)
			throws ObjectNotFoundException, ObjectAlreadyExistsException,
			StandardDataModelException {
		return _create(object, false, true);
	}

	/**
	 * Fills the derived fields before saving: the parent UID in its stored form, both paths from
	 * the parent's paths, and primary, sub and general type from the object definition. Under a
	 * /System/ parent the last path segment is the UID, generated when missing, and the name is
	 * not validated; elsewhere it is the name. A unique-path violation on save becomes
	 * ObjectAlreadyExistsException.
	 */
	public ZENObject _create(ZENObject object, boolean validateName,
			boolean verifyAditionalRights) throws ObjectNotFoundException,
			ObjectAlreadyExistsException, StandardDataModelException {
		HibernateSession s = getHibernateSession();
		try {
			BasicObjectInformation parentInfo = null;
			if (object.getParentUID() != null) {
				parentInfo = getBasicInformation(object.getParentUID());
				// A folder without a subtype takes the parent definition's subtype, which then
				// selects the object definition below.
				if ((object instanceof Folder)
						&& (object.getSubType() == null)) {
					object.setSubType(parentInfo.getDefinition()
							.getSubType());
				}
				// objects under /System/ are addressed by UID instead of name
				if (parentInfo.getBasicObject().getInternalPath()
						.startsWith("/System/")) {
					if (object.getUID() == null) {
						object.setUID(RandomGUID.genRandomGUID(true));
					}
					object.setInternalPath(parentInfo.getBasicObject()
							.getInternalPath()
							+ "/" + object.getUID());
					object.setPath(parentInfo.getBasicObject().getPath()
							+ "/" + object.getUID());
				} else {
					// Administrators are checked against the administrator name rule instead of
					// the general one.
					if (object instanceof Administrator) {
						if (validateName
								&& (!NameUtil.isValidAdminName(object.getName()))) {
							throw new DataModelUsageException(
									"The name contains invalid characters: "
											+ object.getName());
						}
					} else if (validateName && (!isValidName(object.getName()))) {
						throw new DataModelUsageException(
								"The name contains invalid characters: "
										+ object.getName());
					}
					object.setInternalPath(parentInfo.getBasicObject()
							.getInternalPath()
							+ "/" + object.getName());
					object.setPath(parentInfo.getBasicObject().getPath()
							+ "/" + object.getName());
				}
				// Replaces the caller's parent UID with the stored one.
				object.setParentUID(parentInfo.getBasicObject().getUID());
			} else {
				// Without a parent the object goes at the root with path "/" plus its name, and no
				// containment or rights check runs.
				if (object instanceof Administrator) {
					if (validateName
							&& (!NameUtil.isValidAdminName(object.getName()))) {
						throw new DataModelUsageException(
								"The name contains invalid characters: "
										+ object.getName());
					}
				} else if (validateName && (!isValidName(object.getName()))) {
					throw new DataModelUsageException(
							"The name contains invalid characters: "
									+ object.getName());
				}
				object.setInternalPath("/" + object.getName());
				object.setPath("/" + object.getName());
			}
			ObjectDefinition objectDef = configuration
					.getObjectDefinitionByClass(object.getClass().getName(),
							object.getSubType());
			if (objectDef == null) {
				throw new DataModelUsageException(
						"Unknown object type: " + object.getClass().getName());
			}
			object.setPrimaryType(objectDef.getPrimaryType());
			if (objectDef.getSubType() != null)
				object.setSubType(objectDef.getSubType());
			// GeneralType is 0 for containers, 1 for groups and 2 for everything else; a
			// definition that is both container and group gets 0.
			if (objectDef.isContainer()) {
				object.setGeneralType((short) 0);
			} else if (objectDef.isGroup()) {
				object.setGeneralType((short) 1);
			} else
				object.setGeneralType((short) 2);
			if (parentInfo != null) {
				// Containment rules are skipped for paths under /System/.
				if ((object.getInternalPath() != null)
						&& (!object.getInternalPath()
								.startsWith("/System/"))
						&& (!objectDef.validParent(parentInfo.getBasicObject()
								.getPrimaryType(), parentInfo.getBasicObject()
								.getSubType()))) {
					throw new DataModelUsageException(
							"Parent violates containment rules");
				}

				if (verifyAditionalRights) {
					verifyCreateRights(parentInfo, objectDef);
				}
			}
			// The path length is checked before any insert, so an oversized path never reaches the
			// database.
			validatePathAndObjectLen(object.getInternalPath());
			try {
				s.simpleSave(object);
			} catch (InternalDataModelException e) {
				// The unique constraint is recognised by its name in the SQL exception text.
				if (e.sqlExceptionContains("uniq_zZENObject_Path")) {
					throw new ObjectAlreadyExistsException(
							object.getPath(), e);
				}
				throw new InternalDataModelException(e);
			}
		} finally {
			// The session is closed whether the save succeeded or threw.
			s.close();
		}

		return object;
	}

	/**
	 * Reads the cache by UID, lowercased unless case sensitive, then loads with simpleGet for the
	 * given class. A missing row throws ObjectNotFoundException. Name and Path are set from the
	 * internal values through resourceManager before caching, so cached objects carry the
	 * converted values.
	 */
	private ZENObject _get(String uid, String className, boolean refreshCache)
			throws ObjectNotFoundException, StandardDataModelException {
		boolean isCaseSense = isCaseSensitive();

		ZENObject o = null;
		if (!refreshCache) {
			o = (ZENObject) cache.get("zenobjects",
					isCaseSense ? uid : uid.toLowerCase());
		}
		if (o == null) {
			o = (ZENObject) simpleGet(uid, className);
			if (o == null) {
				throw new ObjectNotFoundException(uid);
			}
			o.setName(this.resourceManager.convertName(o.getInternalName()));
			o.setPath(this.resourceManager.convertPath(o.getInternalPath()));
			cache.put("zenobjects", isCaseSense ? uid : uid.toLowerCase(), o);
		}
		return o;
	}

	/**
	 * Sets the InternalPath of one object, then recurses into each child with newPath plus "/"
	 * plus the child's internal name, so the whole subtree is rewritten in nested transactions.
	 * Moving B under "/X" gives "/X/B", and its child c becomes "/X/B/c". Every level checks the
	 * length limit first.
	 */
	private void updatePaths(String objectUID, String newPath,
			boolean evictRightsCache) throws ObjectNotFoundException,
			StandardDataModelException {
		validatePathAndObjectLen(newPath);
		HibernateSession s = getHibernateSession();
		try {
			boolean closed = false;
			HibernateTransaction t = s.beginTransaction();
			try {
				Query q = s
						.getSession()
						.createQuery(
								"update ZENObject o set o.InternalPath=? where o.UID=?");
				q.setParameter(0, newPath);
				q.setParameter(1, objectUID);
				int count = q.executeUpdate();
				if (count == 0) {
					throw new ObjectNotFoundException(objectUID);
				}
				// Index 1 of the cached hierarchy is compared with the current parent UID; when
				// they differ, the hierarchy cache for this UID is evicted.
				BasicObjectInformation boi = getBasicInformation(objectUID);
				String[] hierarchy = (String[]) DirectServiceStoreImpl
						.getAllUsersCache().get("object.hierarchies", objectUID);
				if ((null != hierarchy) && (hierarchy.length > 1)) {
					if (!boi.getBasicObject().getParentUID().equals(hierarchy[1])) {
						evictObjectHierarchyCacheForUID(objectUID);
					}
				}
				// The rights cache is evicted only for non-containers, and only when the caller
				// asks for it, as move does.
				if ((!boi.getDefinition().isContainer()) && (evictRightsCache)) {
					evictRightsCacheForUID(objectUID);
				}
				evictFromCache(objectUID);

				// update the paths of all children recursively
				q = s.getSession().createQuery(
						"select InternalName, UID from ZENObject where ParentUID=?");
				q.setParameter(0, objectUID);
				for (Iterator i = q.iterate(); i.hasNext();) {
					Object[] o = (Object[]) i.next();
					String name = (String) o[0];
					String uid = (String) o[1];
					updatePaths(uid, newPath + "/" + name, evictRightsCache);
				}
				t.commitAndClose();
				closed = true;
			} catch (HibernateException e) {
				t.rollbackAndClose();
				closed = true;
				s.handleException(e);
			} finally {
				if (!closed)
					t.rollbackAndClose();
			}
		} catch (HibernateException e) {
			s.closeCompletely();
			s.handleException(e);
		}
	}

	/**
	 * The limit is the length of ZENObject's InternalPath attribute, read once; if the lookup
	 * throws, 1024 is used instead. A null path passes. With a limit of 1024, a 1025-character
	 * path throws NameTooLongException.
	 */
	private void validatePathAndObjectLen(String path)
			throws NameTooLongException {
		if (_maxPathAndObjectLen == -1L) {
			try {
				ObjectDefinition objDef = configuration
						.getObjectDefinition("ZENObject");
				if (objDef != null) {
					AttributeDefinition attrDef = (AttributeDefinition) objDef
							.getAttributeDefinition("InternalPath");
					if (attrDef != null)
						_maxPathAndObjectLen = attrDef.getLength();
				}
			} catch (StandardDataModelException e) {
				_maxPathAndObjectLen = 1024L;
			}
		}
		if ((path != null) && (path.length() > _maxPathAndObjectLen))
			throw new NameTooLongException("The name and path cannot exceed "
					+ _maxPathAndObjectLen + " characters");
	}
}
