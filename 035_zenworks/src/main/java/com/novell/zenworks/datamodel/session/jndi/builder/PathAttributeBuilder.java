/*
 * Converts between a Path object and one stored string of the form DN#integer#relative path. The
 * raw value is read through getString, so an array input contributes only its first element.
 */
package com.novell.zenworks.datamodel.session.jndi.builder;

import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.InvalidValueException;

/**
 * This class builds a Path (DN, integer value and relative path) from
 * a single '#'-separated attribute value and back.
 * 
 */
public class PathAttributeBuilder extends SingleValuedAttributeBuilder
{	
	public PathAttributeBuilder(String attributeName)
	{
		super(attributeName);
	}

	public Object[] factoryObjectArray(int count)
	{
		return new Path[count];
	}
	
	public Object buildObjectValue(Object o) 
	throws InvalidValueException, InternalDataModelException
	{
		String value = getString(o);
		
		// The limit of 3 keeps any further '#' inside the relative path. For example, "cn=a#5#x#y"
		// gives DN "cn=a", integer 5 and path "x#y". Fewer than three parts is an error.
		String[] values = value.split("#", 3); 
		
		if (values.length < 3)
			throw new InvalidValueException(
					attributeName + ": " + o);
		// Format: DN#integer value#RelativePath
		int integer = 0;
		try
		{
			// A non-numeric middle field leaves the integer at 0 instead of failing.
			integer = Integer.parseInt(values[1]);
		}
		catch(NumberFormatException e)
		{
			
		}
		
		return new Path(values[0], integer, values[2]);
	}
	
	public Object buildAttributeValue(Object o) 
	throws InvalidValueException, InternalDataModelException
	{
		// Null passes through as null, and any value that is not a Path is rejected.
		if (o == null)
			return null;
		
		if (!(o instanceof Path))
			throw new InvalidValueException(
					attributeName + ": " + o);
		
		// The three Path fields are joined with '#' in the same order that buildObjectValue reads
		// them back.
		return (((Path)o).getDn() + "#" + ((Path)o).getInteger() + "#" + ((Path)o).getPath());
	}
	
	public Class getReturnClass()
	{
		return Path.class;
	}
}
