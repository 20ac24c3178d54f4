package com.novell.zenworks.inventory.policy.dictionary;

import com.novell.zenworks.inventory.policy.AbstractPolicyCondition;
import com.novell.zenworks.inventory.policy.InheritanceLeaf;

/**
 * The StringCondition represents a policy condition involving a string value.
 * It is used as a leaf in the policy tree.
 */
public class StringCondition extends AbstractPolicyCondition 
							 implements InheritanceLeaf
{
	protected String value = null;
	
	/**
	 * Returns the value of this string condtion. The returned object is a 
	 * string.
	 * 
	 * @return the value of this string condition.
	 */
	public Object getValue()
	{
		return value;
	}
	
	/**
	 * Sets the value of this string condition. The passed in object must be of
	 * type string.
	 * 
	 * @param val the new value of this string condition.
	 */
	public void setValue(Object val)
	{
		// A non-String argument makes this cast throw ClassCastException; null is stored as is.
		value = (String)val;
	}
	
	/**
	 * Returns whether the given object is equal to this object. It shall be 
	 * equal if they are both string conditions, are equal as policy
	 * conditions and have the same values, ignoring case. 
	 * 
	 * @param obj the object to compare with this object.
	 * @return <code>true</code> if the given object is equal to this object.
	 * 		   <code>false</code> otherwise.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj!=null && obj instanceof StringCondition && super.equals (obj))
		{
			// The comparison ignores case, so "Abc" and "ABC" conditions are equal when their
			// inherited parts match.
			if (((StringCondition)obj).value.equalsIgnoreCase(value))
				return true;
		}
		
		return false;
	}
	
	/**
	 * Returns the hash code for this object. It shall return the sum of the 
	 * policy condition hash, and the lower-cased string value's hash.
	 * 
	 * @return the hash code for this object.
	 */
	@Override
	public int hashCode()
	{
		// Lower-casing before hashing keeps this in line with the case-insensitive equals, so
		// equal conditions share a hash code.
		return super.hashCode() + value.toLowerCase().hashCode();
	}
	
	/**
	 * Returns a string representation of this object.
	 */
	@Override
	public String toString()
	{
		StringBuffer s = new StringBuffer ();
		s.append("[").append(getClass().getName()).append(",").append(name).append(",").append(value).append("]");
		return s.toString();
	}
}
