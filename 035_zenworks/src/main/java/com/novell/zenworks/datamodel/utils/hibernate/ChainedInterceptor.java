package com.novell.zenworks.datamodel.utils.hibernate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.hibernate.CallbackException;
import org.hibernate.EntityMode;
import org.hibernate.Interceptor;
import org.hibernate.Transaction;
import org.hibernate.type.Type;

/**
 * Runs several interceptors as one, in array order. Callbacks that report a change of state
 * report it when any interceptor does; callbacks that answer a question take the first non-null
 * answer; a prepared statement's SQL passes through each interceptor in turn.
 */
public class ChainedInterceptor implements Interceptor, Serializable
{
	private final Interceptor[] interceptors;

	public ChainedInterceptor(Interceptor[] interceptors)
	{
		this.interceptors = interceptors;
	}

	public boolean onLoad(Object entity, Serializable id, Object[] state, String[] propertyNames, Type[] types)
		throws CallbackException
	{
		boolean modified = false;
		for (Interceptor i : interceptors)
			modified |= i.onLoad(entity, id, state, propertyNames, types);
		return modified;
	}

	public boolean onFlushDirty(Object entity, Serializable id, Object[] currentState, Object[] previousState,
		String[] propertyNames, Type[] types) throws CallbackException
	{
		boolean modified = false;
		for (Interceptor i : interceptors)
			modified |= i.onFlushDirty(entity, id, currentState, previousState, propertyNames, types);
		return modified;
	}

	public boolean onSave(Object entity, Serializable id, Object[] state, String[] propertyNames, Type[] types)
		throws CallbackException
	{
		boolean modified = false;
		for (Interceptor i : interceptors)
			modified |= i.onSave(entity, id, state, propertyNames, types);
		return modified;
	}

	public void onDelete(Object entity, Serializable id, Object[] state, String[] propertyNames, Type[] types)
		throws CallbackException
	{
		for (Interceptor i : interceptors)
			i.onDelete(entity, id, state, propertyNames, types);
	}

	public void onCollectionRecreate(Object collection, Serializable key) throws CallbackException
	{
		for (Interceptor i : interceptors)
			i.onCollectionRecreate(collection, key);
	}

	public void onCollectionRemove(Object collection, Serializable key) throws CallbackException
	{
		for (Interceptor i : interceptors)
			i.onCollectionRemove(collection, key);
	}

	public void onCollectionUpdate(Object collection, Serializable key) throws CallbackException
	{
		for (Interceptor i : interceptors)
			i.onCollectionUpdate(collection, key);
	}

	/**
	 * Each interceptor gets its own iterator over the same entities.
	 */
	public void preFlush(Iterator entities) throws CallbackException
	{
		List list = toList(entities);
		for (Interceptor i : interceptors)
			i.preFlush(list.iterator());
	}

	public void postFlush(Iterator entities) throws CallbackException
	{
		List list = toList(entities);
		for (Interceptor i : interceptors)
			i.postFlush(list.iterator());
	}

	private static List toList(Iterator entities)
	{
		List list = new ArrayList();
		while (entities.hasNext())
			list.add(entities.next());
		return list;
	}

	public Boolean isTransient(Object entity)
	{
		for (Interceptor i : interceptors)
		{
			Boolean result = i.isTransient(entity);
			if (result != null)
				return result;
		}
		return null;
	}

	public int[] findDirty(Object entity, Serializable id, Object[] currentState, Object[] previousState,
		String[] propertyNames, Type[] types)
	{
		for (Interceptor i : interceptors)
		{
			int[] result = i.findDirty(entity, id, currentState, previousState, propertyNames, types);
			if (result != null)
				return result;
		}
		return null;
	}

	public Object instantiate(String entityName, EntityMode entityMode, Serializable id) throws CallbackException
	{
		for (Interceptor i : interceptors)
		{
			Object result = i.instantiate(entityName, entityMode, id);
			if (result != null)
				return result;
		}
		return null;
	}

	public String getEntityName(Object object) throws CallbackException
	{
		for (Interceptor i : interceptors)
		{
			String result = i.getEntityName(object);
			if (result != null)
				return result;
		}
		return null;
	}

	public Object getEntity(String entityName, Serializable id) throws CallbackException
	{
		for (Interceptor i : interceptors)
		{
			Object result = i.getEntity(entityName, id);
			if (result != null)
				return result;
		}
		return null;
	}

	public void afterTransactionBegin(Transaction tx)
	{
		for (Interceptor i : interceptors)
			i.afterTransactionBegin(tx);
	}

	public void beforeTransactionCompletion(Transaction tx)
	{
		for (Interceptor i : interceptors)
			i.beforeTransactionCompletion(tx);
	}

	public void afterTransactionCompletion(Transaction tx)
	{
		for (Interceptor i : interceptors)
			i.afterTransactionCompletion(tx);
	}

	public String onPrepareStatement(String sql)
	{
		for (Interceptor i : interceptors)
			sql = i.onPrepareStatement(sql);
		return sql;
	}
}
