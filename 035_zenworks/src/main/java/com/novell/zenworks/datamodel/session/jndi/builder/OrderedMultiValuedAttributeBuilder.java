/*
 * Each value of an ordered multi-valued attribute is stored as one string, "index#value", and
 * decoded back, so every list element keeps its position with its value.
 */
package com.novell.zenworks.datamodel.session.jndi.builder;

/**
 *  Specialization of MultiValuedAttributeBuilder for creating attributes
 *  with ordered values (List).
 * 
 */
public class OrderedMultiValuedAttributeBuilder 
	extends MultiValuedAttributeBuilder
{
	public OrderedMultiValuedAttributeBuilder(
			SingleValuedAttributeBuilder valueBuilder)
	{
		super(valueBuilder);
	}
	
	protected Object getListObjects(Object attributeValue) 
		throws InvalidAttributeFormatException
	{
		// The limit of 2 splits only at the first '#', so "3#a#b" gives index "3" and value "a#b".
		// A value with no '#' has one part and is rejected.
		String[] splitValues = ((String)attributeValue).split("#", 2);
		
		if (splitValues.length != 2)
			throw new InvalidAttributeFormatException((String)attributeValue);
		
		Object[] values = new Object[2];
		
		try
		{
			// A non-numeric index such as "x#a" raises NumberFormatException, which is rethrown as
			// a format error carrying the raw value.
			values[0] = Integer.valueOf(splitValues[0]);
			values[1] = splitValues[1];
		}
		catch (NumberFormatException e)
		{
			throw new InvalidAttributeFormatException((String)attributeValue, e);
		}
		
		return values;
	}
	
	protected int getListObjectIndex(Object listObject, int index)
	{
		// The index argument is ignored, and the position decoded from the stored value is
		// returned instead.
		return (Integer)((Object[])listObject)[0];
	}
	
	protected Object getListObjectValue(Object listObject)
	{
		return ((Object[])listObject)[1];
	}
	
	protected Object getAttributeValue(Object value, int index)
	{
		// This is the inverse of getListObjects: index 3 and value "a" yield "3#a".
		return new String(index + "#" + value);
	}
}
