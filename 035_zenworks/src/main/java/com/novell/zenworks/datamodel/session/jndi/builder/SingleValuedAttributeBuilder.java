/*
 * Base for builders whose attribute holds one string value. getString normalises the raw input,
 * and subclasses supply the typed conversions in both directions plus an array factory for their
 * value type.
 */
package com.novell.zenworks.datamodel.session.jndi.builder;

import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.InvalidValueException;

/**
 *  Builder subclass specialization to handle attributes that 
 *  return simple String Objects.
 * 
 */
public abstract class SingleValuedAttributeBuilder extends AttributeBuilder
{
	protected SingleValuedAttributeBuilder(String attributeName)
	{
		super(attributeName);
	}
	
	
	/**
	 * Accepts a String, or a non-empty array whose first element is a String, and returns that
	 * element while ignoring the rest. Null yields null. An empty array or any other type raises
	 * InvalidValueException naming the attribute and class.
	 */
	protected String getString(Object o)
		throws InvalidValueException
	{
		String ret = null;
		
		if (o instanceof Object[] &&
				((Object[])o).length > 0)
		{
			if (!(((Object[])o)[0] instanceof String))
				throw new InvalidValueException(
						attributeName + ": " + ((Object[])o)[0].getClass());
			
			ret = (String)((Object[])o)[0];
		}
		else if (o instanceof String)
			ret = (String)o;
		else if (o != null)
			throw new InvalidValueException(attributeName + ": " + o.getClass());
		
		return ret;
	}
	
	/**
	 * Returns an array typed to the builder's value class, such as String[] or Path[].
	 */
	public abstract Object[] factoryObjectArray(int count)
		throws InternalDataModelException;
	
	public abstract Object buildAttributeValue(Object o) 
		throws InvalidValueException, InternalDataModelException;
	
	public abstract Object buildObjectValue(Object o) 
		throws InvalidValueException, InternalDataModelException, 
			InvalidAttributeFormatException;
}
