/*
 * Handles attributes whose value is a plain String, passing it through unchanged in both
 * directions after a type check.
 */
package com.novell.zenworks.datamodel.session.jndi.builder;

import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.InvalidValueException;

/**
 *  Specialization of SingleValuedAttributeBuilder that handles plain
 *  String Objects.
 * 
 */
public class StringAttributeBuilder extends SingleValuedAttributeBuilder
{
	public StringAttributeBuilder(String attributeName)
	{
		super(attributeName);
	}

	public Object[] factoryObjectArray(int count)
	{
		return new String[count];
	}
	
	public Object buildObjectValue(Object o) 
		throws InvalidValueException, InternalDataModelException
	{
		// Reuses getString, so an array input yields its first String element.
		return getString(o);
	}
	
	public Object buildAttributeValue(Object o) 
		throws InvalidValueException, InternalDataModelException
	{
		// Null is allowed and returned as null. Only values that are not Strings are rejected.
		if (o != null && !(o instanceof String))
			throw new InvalidValueException(
					attributeName + ": " + o);
		
		return (String)o;
	}
	
	public Class getReturnClass()
	{
		return String.class;
	}
}
