/*
 * NameCondition that also requires the platform property to be absent on both sides or equal on
 * both.
 */
package com.novell.zenworks.inventory.policy.dictionary;

import java.util.Properties;

public class PathCondition extends NameCondition {
	
	protected final static String PLATFORM = "platform";

	@Override
	public boolean equals(Object obj) {
		if ((obj == null) || !(obj instanceof PathCondition) || !super.equals(obj)) {
			return false;
		}
		PathCondition that = (PathCondition)obj;
		String item = props.getProperty(PLATFORM);
		Properties props = null;
		String otherItem = (props = that.getProperties()) == null ? null : props.getProperty(PLATFORM);
		if (((item == null) && (otherItem == null)) ||
		    ((item != null) && (otherItem != null) && item.equals(otherItem))) {
			return true;
		} else {
			return false;
		}
	}	
	
	@Override
	public int hashCode() {
		// Concatenation prints a missing value as null, so platform unset and pattern regexp hash
		// the string nullregexp; the pattern is also already part of super.hashCode.
		return super.hashCode() + (props.getProperty(PLATFORM) + props.getProperty(PATTERN)).hashCode();
	}	

	@Override
	public String toString() {
		return "[" + getClass().getName() + "," + props.toString() + "," + name + "," + value + "]";
	}	
	
}
