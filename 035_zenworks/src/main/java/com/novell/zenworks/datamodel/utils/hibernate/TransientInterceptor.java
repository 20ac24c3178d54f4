package com.novell.zenworks.datamodel.utils.hibernate;

import com.novell.zenworks.datamodel.objects.CascadedObject;

import java.io.Serializable;

import org.hibernate.EmptyInterceptor;
import org.hibernate.type.Type;

/**
 * Lets a CascadedObject say whether it is new: Hibernate asks isTransient before it decides
 * between insert and update. Once saved or loaded the object is no longer transient.
 */
public class TransientInterceptor extends EmptyInterceptor
{
	@Override
	public Boolean isTransient(Object entity)
	{
		if (entity instanceof CascadedObject)
			return Boolean.valueOf(((CascadedObject) entity).isTransient());
		return null;
	}

	@Override
	public boolean onSave(Object entity, Serializable id, Object[] state, String[] propertyNames, Type[] types)
	{
		if (entity instanceof CascadedObject)
			((CascadedObject) entity).setTransient(false);
		return false;
	}

	@Override
	public boolean onLoad(Object entity, Serializable id, Object[] state, String[] propertyNames, Type[] types)
	{
		if (entity instanceof CascadedObject)
			((CascadedObject) entity).setTransient(false);
		return false;
	}
}
