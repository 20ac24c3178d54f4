/*
 * Stores and reads named per-object settings in three Hibernate-mapped tables: string HashedData,
 * string OpaqueData and byte[] BinaryData, each row keyed by an object UID and a name. Each call
 * opens a session and a transaction, resolves the caller's UID through getBasicInformation,
 * queries for at most one row, then commits or rolls back, passing any HibernateException to
 * handleException. Writing a null value deletes the row, so every remove method is a set with
 * null. Opaque reads can go through the shared "ServerSettings" cache, and setOpaqueData evicts
 * that entry after commit. Effective lookups walk from an object up its parent chain to the zone
 * and return the first value found.
 */
package com.novell.zenworks.datamodel.session.hibernate;

import com.novell.zenworks.datamodel.audit.utils.AuditLogger;
import com.novell.zenworks.datamodel.audit.utils.OperationType;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.BasicObject;
import com.novell.zenworks.datamodel.objects.assignments.TwoStringsKey;
import com.novell.zenworks.datamodel.session.BasicObjectInformation;
import com.novell.zenworks.datamodel.session.HibernateSession;
import com.novell.zenworks.datamodel.session.HibernateTransaction;
import com.novell.zenworks.datamodel.session.OpaqueSettingsSession;
import com.novell.zenworks.logger.MessageLogger;

import java.util.ArrayList;
import java.util.Iterator;

import org.hibernate.HibernateException;
import org.hibernate.Query;

/**
 * Depends on inherited members such as getHibernateSession, getBasicInformation, getZoneUID,
 * getBasicObject and the store field.
 */
public abstract class HibernateOpaqueSettingsSession extends HibernateBasicSession implements OpaqueSettingsSession
{
	final static public String HIBERNATE_OPAQUE_SETTINGS_SESSION_MODULE = "HIBERNATEOPAQUESETTINGSSESSION";
	
	/**
	 * Cache region for opaque values, keyed by TwoStringsKey(uid, name) and holding CacheEntry
	 * objects; shared by both cached readers and evicted by setOpaqueData.
	 */
	final static private String SERVER_SETTINGS_CACHE = "ServerSettings";
	
	/**
	 * Plugin name passed to both AuditLogger calls, so each opaque-data change is logged as one
	 * start/end pair.
	 */
	final static private String AUDIT_PLUGIN_NAME_OPAQUE_DATA = "audit.plugin_name.opaqueData";
    
    /**
     * Constructs a new HibernateOpaqueSettingsSession object.
     */
    public HibernateOpaqueSettingsSession()
    {
    }

	// hashed data
	public String getHashedData(String uid, String id) throws ObjectNotFoundException, StandardDataModelException
	{
		String value = null;
		HibernateSession s = getHibernateSession();
		try
		{
			// The query binds the UID of the resolved object rather than the raw argument, so the
			// object must exist or getBasicInformation throws.
			BasicObjectInformation info = getBasicInformation(uid);
			// This read runs without beginTransaction, unlike the other readers here.
			value = (String) s.simpleGetByQuery("select data from HashedData s where s.objectUID=? and s.name=?", new Object[] { info.getBasicObject().getUID(), id });
		}
		finally
		{
			s.close();
		}
		return value;
	}

	public void setHashedData(String uid, String id, String value) throws ObjectNotFoundException, StandardDataModelException
	{
		HibernateSession s = getHibernateSession();
		try
		{
			// Records whether the transaction has been ended, so the finally block rolls back only
			// when a non-Hibernate exception, such as ObjectNotFoundException from
			// getBasicInformation, escapes the try.
			boolean closed = false;
			HibernateTransaction t = s.beginTransaction();
			try
			{
				BasicObjectInformation info = getBasicInformation(uid);
				Query q = s.getSession().createQuery("from HashedData s where s.objectUID=? and s.name=?");
				q.setParameter(0, info.getBasicObject().getUID());
				q.setParameter(1, id);
				// Only one row per object and name is read or changed.
				q.setMaxResults(1);
				Iterator iter = q.iterate();
				if (iter.hasNext())
				{
					HashedData data = (HashedData) iter.next();
					// A null value deletes the existing row; removeHashedData relies on this.
					if (value == null)
						s.getSession().delete(data);
					else
					{
						data.setData(value);
						s.getSession().update(data);
					}
				}
				else if (value != null)
				{
					// Without an existing row a non-null value inserts a new one; a null value
					// does nothing.
					HashedData data = new HashedData(info.getBasicObject().getUID(), id, value);
					s.getSession().save(data);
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
					t.rollbackAndClose();
			}
		}
		catch (HibernateException e)
		{
			// Reached when beginTransaction or a rollback throws; the whole session is closed
			// before the exception is handled.
			s.closeCompletely();
			s.handleException(e);
		}
	}

	public void removeHashedData(String uid, String id) throws ObjectNotFoundException, StandardDataModelException
	{
		setHashedData(uid, id, null);
	}

	@Override
	public ArrayList<OpaqueData> getOpaqueDataByQuery(
			String queryInfo, String id) 
			throws ObjectNotFoundException, StandardDataModelException
	{
		return getOpaqueDataByQuery(queryInfo, id, null);
	}
	
	@Override
	public ArrayList<OpaqueData> getOpaqueDataByQuery(
			String queryInfo, String id, String objectId)
			throws ObjectNotFoundException, StandardDataModelException
	{
		ArrayList<OpaqueData> opaqueDataList = new ArrayList<OpaqueData>();
		HibernateSession s = getHibernateSession();
		try
        {
			boolean closed = false;
			HibernateTransaction t = s.beginTransaction();
			try
            {
				// queryInfo is inserted verbatim as HQL and must use the alias s. Example:
				// queryInfo "s.x=1", objectId "abc" builds "from OpaqueData s where s.x=1 and
				// s.name=? and s.objectUID=?".
				Query q = s.getSession().createQuery(
                        "from OpaqueData s where " +
                        (null == queryInfo ? "" : queryInfo + " and ") +
                        "s.name=?" +
                        (null == objectId ? "" : " and s.objectUID=?"));
				// The name is always parameter 0 and objectId is parameter 1 only when given;
				// objectId is used as passed, not resolved through getBasicInformation.
				q.setParameter(0, id);
				if (null != objectId)
				{
					q.setParameter(1, objectId);
				}
				
				for (Iterator iter = q.iterate(); iter.hasNext();)
				{
					opaqueDataList.add((OpaqueData) iter.next());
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
				// A read changes nothing, so a non-Hibernate exception here still ends the
				// transaction with a commit.
				if (!closed)
					t.commitAndCloseNoException();
			}
		}
		catch (HibernateException e)
		{
			s.closeCompletely();
			s.handleException(e);
		}
		
		return opaqueDataList;
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.OpaqueSettingsSession#getOpaqueData(java.lang.String)
	 */
	@Override
	public String getOpaqueData(String id) throws ObjectNotFoundException, StandardDataModelException
	{
		return getOpaqueData(id, false);
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.OpaqueSettingsSession#getOpaqueData(java.lang.String, boolean)
	 */
	@Override
	public String getOpaqueData(String id, boolean useCache) throws ObjectNotFoundException, StandardDataModelException
	{
		// Settings without an explicit object are stored against the zone UID.
		return getOpaqueData(getZoneUID(), id, useCache);
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.OpaqueSettingsSession#getOpaqueData(java.lang.String, java.lang.String)
	 */
	@Override
	public String getOpaqueData(String uid, String id) throws ObjectNotFoundException, StandardDataModelException
	{
		return getOpaqueData(uid, id, false);
	}

	/* return the opaque data for a given UID's id, optionally from cache */
	private String getOpaqueData(String uid, String id, boolean useCache)
	                             throws ObjectNotFoundException,
	                             		StandardDataModelException
	{
		String value = null;
		boolean clearFetchLocks = false;
		// The key uses the raw uid argument, matching the key setOpaqueData evicts with.
		TwoStringsKey cachKey = new TwoStringsKey(uid, id);
		try
		{
			if(useCache)
			{
				String data = null;
				try
				{
					CacheEntry entry = (CacheEntry) store.getCache().getWithWait(SERVER_SETTINGS_CACHE, cachKey);
					if(entry != null)
					{
						// found it.
						data = (entry.isEffective)? null : entry.opaqueData;
						return data;
					}
					//if we are here we will clear fetch locks after we have the data.
					clearFetchLocks  = true;
				}
				catch(Exception ex)
				{
                    MessageLogger.debug(HIBERNATE_OPAQUE_SETTINGS_SESSION_MODULE, ex);
				}
			}
			
			//not cached...go get it
			boolean closed = false;
			HibernateSession s = getHibernateSession();
			HibernateTransaction t = s.beginTransaction();
			try
			{
				BasicObjectInformation info = getBasicInformation(uid);
				Query q = s.getSession().createQuery("from OpaqueData s where s.objectUID=? and s.name=?");
				q.setParameter(0, info.getBasicObject().getUID());
				q.setParameter(1, id);
				q.setMaxResults(1);
				// setMaxResults(1) keeps uniqueResult from failing when duplicate rows exist.
				OpaqueData opa = (OpaqueData) q.uniqueResult();
				if(opa != null)
					value = opa.getData();

				t.commitAndClose();
				closed = true;
				
				// Only non-null values are cached; an absent setting leaves clearFetchLocks true
				// so the finally block releases waiters and later calls query again.
				if (value != null && useCache)
				{
					try
					{
						store.getCache().put(SERVER_SETTINGS_CACHE, cachKey, new CacheEntry(value, false));
						// After a successful put the explicit clearFetchLocks in the outer finally
						// is skipped.
						clearFetchLocks = false;
					}
					catch (Exception e)
					{
	                    MessageLogger.debug(HIBERNATE_OPAQUE_SETTINGS_SESSION_MODULE, e);
					}
				}
			}
			catch (HibernateException e)
			{
				t.rollbackAndClose();
				closed = true;
				// Unlike the other methods, the session is fully closed inside this catch, since
				// there is no outer catch.
				s.closeCompletely();
				s.handleException(e);
			}
			finally
			{
				if (!closed)
				{
					t.commitAndCloseNoException();
					s.close();
				}
			}
		}
		finally
		{
			// Runs on every exit after a cache miss, including exceptions, so waiting callers are
			// always released.
			if(clearFetchLocks)
			{
				// It is a miss in the cache. We are responsible for getting value and
				// putting in the cache. Let other guys wake up and continue.
                store.getCache().clearFetchLocks(SERVER_SETTINGS_CACHE, cachKey);
			}
		}
		return value;
	}
	
	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.OpaqueSettingsSession#setOpaqueData(java.lang.String, java.lang.String)
	 */
	@Override
	public void setOpaqueData(String id, String data) throws ObjectNotFoundException, StandardDataModelException
	{
		setOpaqueData(getZoneUID(), id, data);
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.OpaqueSettingsSession#setOpaqueData(java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public void setOpaqueData(String uid, String id, String value) throws ObjectNotFoundException, StandardDataModelException
	{
		HibernateSession s = getHibernateSession();
		try
		{
			boolean closed = false;
			HibernateTransaction t = s.beginTransaction();
			try
			{
				BasicObjectInformation info = getBasicInformation(uid);
				Query q = s.getSession().createQuery("from OpaqueData s where s.objectUID=? and s.name=?");
				q.setParameter(0, info.getBasicObject().getUID());
				q.setParameter(1, id);
				q.setMaxResults(1);
				OpaqueData data = (OpaqueData) q.uniqueResult();
				// Stays -1 when no row exists and value is null; endTaskForObject then gets -1 and
				// a null row.
				Integer taskId = -1;
				if (data != null)
				{
					if (value == null)
					{
						// The audit task starts before the change and receives the existing row;
						// the insert case below passes null because no row exists yet.
						taskId = (Integer)AuditLogger.startTaskForObject(store, data, OperationType.DELETE, AUDIT_PLUGIN_NAME_OPAQUE_DATA);
						s.getSession().delete(data);
					}
					else
					{
						taskId = (Integer)AuditLogger.startTaskForObject(store, data, OperationType.UPDATE, AUDIT_PLUGIN_NAME_OPAQUE_DATA);
						data.setData(value);
						s.getSession().update(data);
					}
				}
				else if (value != null)
				{
					taskId = (Integer)AuditLogger.startTaskForObject(store, null, OperationType.INSERT, AUDIT_PLUGIN_NAME_OPAQUE_DATA);
					data = new OpaqueData(info.getBasicObject().getUID(), id, value);
					s.getSession().save(data);
				}
				t.commitAndClose();
				// Runs only after a successful commit; if the commit throws, the audit task is
				// never ended.
				AuditLogger.endTaskForObject(store, taskId, data, AUDIT_PLUGIN_NAME_OPAQUE_DATA);
				closed = true;
				
				//after commit, evict the cache
				try
				{
					// Eviction runs after the commit so a concurrent cached read cannot reload the
					// old value. Only the (uid, id) key is evicted; entries cached for descendants
					// that inherited this value keep their own keys.
					store.getCache().evict(SERVER_SETTINGS_CACHE, new TwoStringsKey(uid, id));
				}
				catch (Exception e)
				{
                    MessageLogger.debug(HIBERNATE_OPAQUE_SETTINGS_SESSION_MODULE, e);
				}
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
					t.rollbackAndClose();
			}
		}
		catch (HibernateException e)
		{
			s.closeCompletely();
			s.handleException(e);
		}
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.OpaqueSettingsSession#removeOpaqueData(java.lang.String)
	 */
	@Override
	public void removeOpaqueData(String id) throws ObjectNotFoundException, StandardDataModelException
	{
		removeOpaqueData(getZoneUID(), id);
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.OpaqueSettingsSession#removeOpaqueData(java.lang.String, java.lang.String)
	 */
	@Override
	public void removeOpaqueData(String uid, String id) throws ObjectNotFoundException, StandardDataModelException
	{
		// Removal goes through setOpaqueData, so deletes are audited and evict the cache like
		// updates.
		setOpaqueData(uid, id, null);
	}

	@Override
	public String getEffectiveOpaqueData(String objectUID, String id)
				throws ObjectNotFoundException, StandardDataModelException
	{
		return getEffectiveOpaqueDataWithCaching(objectUID, id, false);
	}
	
	@Override
	public String getEffectiveOpaqueDataWithCaching(String objectUID, String id, boolean useCache)
									throws ObjectNotFoundException, StandardDataModelException
	{
		String data = null;
		boolean clearFetchLocks = false;
		TwoStringsKey cachKey = new TwoStringsKey(objectUID, id);
		if(useCache)
		{
			try
			{
				// Unlike the private getOpaqueData, a hit returns the value even when it is marked
				// as inherited.
				CacheEntry entry = (CacheEntry) store.getCache().getWithWait(SERVER_SETTINGS_CACHE, cachKey);
				if(entry != null)
				{
					// found it.
					return entry.opaqueData;
				}
				//if we are here we will clear fetch locks after we have the data.
				clearFetchLocks  = true;
			}
			catch(Exception ex)
			{
                MessageLogger.debug(HIBERNATE_OPAQUE_SETTINGS_SESSION_MODULE, ex);
			}
		}
		
		try
		{
			// Walks the parent chain from objectUID; a null result leaves data null, and nothing
			// is cached.
			OpaqueData opaqueData = getEffectiveOpaqueData(objectUID, id, true, useCache);
			if(opaqueData != null)
			{
				data = opaqueData.getData();
				if(data != null)
				{
					try
					{
						// True when the value was found on a different object than the one asked
						// for. Example: asking for dev1 and finding the value on its folder f1
						// gives objectUID "f1", so isEffective is true; finding it on dev1 gives
						// false. The == test covers two nulls and equals covers equal strings.
						boolean isEffective = (!(objectUID == opaqueData.getObjectUID()) && !(objectUID != null 
								&& (opaqueData.getObjectUID() != null && objectUID.equals(opaqueData.getObjectUID()))));
						store.getCache().put(SERVER_SETTINGS_CACHE, cachKey, new CacheEntry(data, isEffective));
						clearFetchLocks = false;
					}
					catch (Exception e)
					{
                        MessageLogger.debug(HIBERNATE_OPAQUE_SETTINGS_SESSION_MODULE, e);
					}
				}
			}
		}
		finally
		{
			if(clearFetchLocks)
			{
				// It is a miss in the cache. We are responsible for getting value and
				// putting in the cache. Let other guys wake up and continue.
                store.getCache().clearFetchLocks(SERVER_SETTINGS_CACHE, cachKey);
			}
		}
		
		return data;
	}

	public OpaqueData getEffectiveOpaqueData(String objectUID, String id, boolean includeData)
						throws ObjectNotFoundException, StandardDataModelException
	{
		return getEffectiveOpaqueData(objectUID,id,includeData,false);
	}
	
	/*
	 * A helper function for getting the effective setting for an object's id.
	 * Walks from the object up through its parents to the zone and returns the
	 * first value found; the returned objectUID is null when the value comes
	 * from the zone.
	 */
	private OpaqueData getEffectiveOpaqueData(String objectUID, String id, boolean includeData, boolean useCache)
										throws ObjectNotFoundException, StandardDataModelException
	{
		String currentUID = objectUID;
		OpaqueData opaqueData = null;
		// Stops at the first object holding a value, or when getParentUID returns null after the
		// zone. Example: dev1 → f1 → (no parent) zone → null.
		while ((opaqueData == null) && (currentUID != null))
		{
			String data = getOpaqueData(currentUID, id);
			if (data == null)
			{
				currentUID = getParentUID(currentUID);
			}
			else
			{
				// Values found on the zone are reported with a null objectUID, so callers can tell
				// zone defaults from object values.
				String uid = (getZoneUID().equals(currentUID) ? null : currentUID);
				if (includeData)
				{
					opaqueData = new OpaqueData(uid, id, data);
				}
				else
				{
					// With includeData false only the owner of the value is returned, not the
					// value.
					opaqueData = new OpaqueData(uid, id, null);
				}
			}
		}
		return opaqueData;
	}

	@Override
	public byte[] getBinaryData(String uid, String id) throws ObjectNotFoundException, StandardDataModelException
	{
		byte[] value = null;
		HibernateSession s = getHibernateSession();
		try
		{
			boolean closed = false;
			HibernateTransaction t = s.beginTransaction();
			try
			{
				BasicObjectInformation info = getBasicInformation(uid);
				Query q = s.getSession().createQuery("from BinaryData d where d.objectUID=? and d.name=?");
				q.setParameter(0, info.getBasicObject().getUID());
				q.setParameter(1, id);
				q.setMaxResults(1);
				// setMaxResults(1) keeps uniqueResult from failing on duplicate rows.
				BinaryData data = (BinaryData) q.uniqueResult();
				if (data != null)
					value = data.getData();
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
					t.commitAndCloseNoException();
			}
		}
		catch (HibernateException e)
		{
			s.closeCompletely();
			s.handleException(e);
		}
		return value;
	}

	@Override
	public ArrayList<BinaryData> getBinaryDataByQuery(
			String queryInfo, String id, String objectId)
			throws StandardDataModelException
	{
		ArrayList<BinaryData> binaryDataList = new ArrayList<BinaryData>();
		HibernateSession s = getHibernateSession();
		try
        {
			boolean closed = false;
			HibernateTransaction t = s.beginTransaction();
			try
            {
				// queryInfo supplies the start of the WHERE clause, and the name and object
				// filters are appended with " and ". Example: "d.size>0", "n", null gives "from
				// BinaryData d where d.size>0 and d.name=?".
				Query q = s.getSession().createQuery("from BinaryData d where " + (null == queryInfo ? "" : queryInfo) + (null == id ? "" : " and d.name=?") + (null == objectId ? "" : " and d.objectUID=?"));
				// A running index lets objectId take parameter 0 when id is null.
				int paramIndex = 0;
				if (null != id)
				{
					q.setParameter(paramIndex++, id);
				}
				if (null != objectId)
				{
					q.setParameter(paramIndex, objectId);
				}
				
				for (Iterator iter = q.iterate(); iter.hasNext();)
				{
					binaryDataList.add((BinaryData) iter.next());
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
					t.commitAndCloseNoException();
			}
		}
		catch (HibernateException e)
		{
			s.closeCompletely();
			s.handleException(e);
		}
		
		return binaryDataList;
	}

	@Override
	public void setBinaryData(String uid, String id, byte[] data)  throws ObjectNotFoundException, StandardDataModelException
	{
		HibernateSession s = getHibernateSession();
		try
		{
			boolean closed = false;
			HibernateTransaction t = s.beginTransaction();
			try
			{
				BasicObjectInformation info = getBasicInformation(uid);
				Query q = s.getSession().createQuery("from BinaryData d where d.objectUID=? and d.name=?");
				q.setParameter(0, info.getBasicObject().getUID());
				q.setParameter(1, id);
				q.setMaxResults(1);
				// Visits at most one row; after handling it data is set to null so the insert
				// below is skipped.
				for (Iterator iter = q.iterate(); iter.hasNext();)
				{
					BinaryData binaryData = (BinaryData) iter.next();
					if (data == null)
						s.getSession().delete(binaryData);
					else
					{
						binaryData.setData(data);
						s.getSession().update(binaryData);
					}

					// only one
					data = null;
					break;
				}
				// data is null here when the caller asked for deletion or an existing row was
				// already updated, so only a missing row with new data inserts.
				if (data != null)
				{
					BinaryData binaryData = new BinaryData(info.getBasicObject().getUID(), id, data);
					s.getSession().save(binaryData);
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
					t.rollbackAndClose();
			}
		}
		catch (HibernateException e)
		{
			s.closeCompletely();
			s.handleException(e);
		}
	}

	@Override
	public void removeBinaryData(String uid, String id)  throws ObjectNotFoundException, StandardDataModelException
	{
		// A null array deletes the row through the same path as an update.
		setBinaryData(uid, id, null);
	}
	
	/*
	 * For a given object, get it's parent's UID.
	 */
	private String getParentUID(String objectUID) throws ObjectNotFoundException, StandardDataModelException
	{
		String parentUID = null;
		// Null and the zone itself have no parent, which ends the walk in getEffectiveOpaqueData.
		if ((objectUID != null) && (!(objectUID.equals(getZoneUID()))))
		{
            BasicObject object = getBasicObject(objectUID);
			parentUID = object.getParentUID();
			// An object without a parent is treated as a direct child of the zone, so every chain
			// ends at the zone.
			if (parentUID == null)
				parentUID = getZoneUID();
		}
		return parentUID;
	}	
}
