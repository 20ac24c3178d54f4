package com.novell.application.zenworks.common.util;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * A single element in a MultiValueProperties file (.mvp extension).
 * 
 * Key:  String
 * Value: String[]
 */
public class MultiValueProperty
{
	/**
	 * This joins values inside one property string, so no value may contain it.
	 */
	private static final String VALUE_SEPERATOR = "\u0015";		// Non printable character
	private static final String NULL_FOUND = "An argument contains a null";

	protected String key;
	protected String[] values;

	/**
	 * Publicly instantiable MultiValueProperty.
	 * 
	 * @param key
	 * @param values
	 * @throws IllegalArgumentException When any supplied key or value is null
	 */
	public MultiValueProperty(String key, String[] values) throws IllegalArgumentException
	{
		// Make sure no null elements exist in the argument list.
		if (key==null || values==null) 
		{
			// IllegalArgumentException
			throw new IllegalArgumentException(NULL_FOUND);
		}

		// Nulls and separators are checked per element before the key is set. A throw leaves the
		// object unused.
		this.values = new String[values.length];

		for (int index = 0; index < values.length; index++)
		{
			if (values[index]==null)
			{
				throw new IllegalArgumentException(NULL_FOUND);
			}
			else if ( values[index].indexOf(VALUE_SEPERATOR) != -1 )
			{
				// Because the values are delimited by this char
				throw new IllegalArgumentException("Value contains VALUE_SEPERATOR: " + VALUE_SEPERATOR);
			}

			// Copy value to the internal value array.
			this.values[index] = new String(values[index]);
		}

		this.key = new String(key);
	}

	/**
	 * Builds a MultiValueProperty from flattened values (as used by MultiValueProperties).
	 * 
	 * @param key
	 * @param flattenedValues
	 * @throws IllegalArgumentException When any supplied key or value is null
	 */
	public MultiValueProperty(String key, String flattenedValues) throws IllegalArgumentException
	{
		// Make sure no null elements exist in the argument list.
		if (key==null || flattenedValues==null) 
		{
			// IllegalArgumentException
			throw new IllegalArgumentException(NULL_FOUND);
		}

		// Delimit and count the flattened values... find all but Null
		StringTokenizer st = new StringTokenizer (flattenedValues, VALUE_SEPERATOR, true);		// DELIMITERS ARE KEPT
		// Delimiters are returned as tokens, so "a", separator, separator, "b" gives four tokens.
		// That yields ["a","","b"]. A single separator between values adds no element; each further
		// consecutive one, and a leading or trailing one, adds "".
		int optimalValuesArraySize = st.countTokens();

		String nextToken = "";
		boolean gotSeparator = true;

		if (optimalValuesArraySize > 0)
		{
			// Load the values into a temporary Vector.
			Vector vect = new Vector(optimalValuesArraySize);
			
			// Add the flattened values as individual array elements.
			while (st.hasMoreTokens())
			{
				nextToken = st.nextToken();
				
				if ( nextToken.equals(VALUE_SEPERATOR) )
				{
					if (gotSeparator)		// we got consecutive or leading separators... add an element
						vect.addElement("");
			
					gotSeparator = true;
				}
				else
				{
					vect.addElement(nextToken);
					gotSeparator = false;
				}
			}
			if (gotSeparator)		// trailing separator... add an element
				vect.addElement("");
			
			// Load the array values from the Vector using proper sizing.
			this.values = new String[vect.size()];
			vect.copyInto(this.values);
			this.key = new String(key);
		}
		else
		{
			this.values = new String[] {""};
			this.key = new String(key);
		}
	}

	/**
	 * Compare this MultiValueProperty with any object.
	 */
	public boolean equals(Object obj)
	{
		return (obj instanceof MultiValueProperty) && equals((MultiValueProperty) obj);
	}

	public int hashCode()
	{
		return key.hashCode();
	}

	/**
	 * Compare this MultiValueProperty with the one passed in.
	 */
	public boolean equals(MultiValueProperty property)
	{
		boolean returnValue = true;
		
		if ((property==null) 
				|| (!this.key.equals(property.key)) 
				|| ((this.values.length) != (property.values.length)) 
			) 
		{
			returnValue = false;
		}

		else
		{
			// Compare each values.
			for (int index = 0; index < this.values.length; index++)
			{
				if (!values[index].equals(property.values[index]))
				{
					returnValue = false;
					break;
				}
			}
		}

		return returnValue;
	}
	
	/**
	 * @return Flattened values of current MultiValueProperty object.
	 */
	public String getFlattenedValues()
	{
		// For ["one one","two two"] this gives "one one" + separator + "two two". This is the
		// inverse of the String constructor.
		String value = "";
		if (this.values.length > 0) value = values[0];
		
		for (int index = 1; index < this.values.length; index++)
		{
			value += VALUE_SEPERATOR + this.values[index];
		}
		
		return value;
	}
	
	/**
	 * @return String array of values for the current MultiValueProperty object.
	 */
	public String[] getValues()
	{
		// The elements are copied, so callers cannot alter this object's array.
		String[] returnValues = new String[this.values.length];
		for (int index = 0; index < this.values.length; index++)
		{
			returnValues[index] = new String(this.values[index]);
		}
			
		return returnValues;
	}
}
