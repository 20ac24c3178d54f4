/*
 * Condition compared by its pattern property: two conditions match only when both carry the same
 * pattern, and under the regexp pattern their values must also be equal, case-sensitively.
 */
package com.novell.zenworks.inventory.policy.dictionary;

import java.util.Properties;

public class NameCondition extends StringCondition {
	
	protected final static String PATTERN = "pattern";
	
	protected final static String REGEXP_PATTERN = "regexp";	

	@Override
	public boolean equals(Object obj) {
		if ((obj == null) || !(obj instanceof NameCondition) || !super.equals(obj)) {
			return false;
		}
		NameCondition that = (NameCondition)obj;
		// Reads this condition's own properties field; the local props declared next shadows it
		// and holds the other condition's properties.
		String item = props.getProperty(PATTERN);
		Properties props = null;
		String otherItem = (props = that.getProperties()) == null ? null : props.getProperty(PATTERN);
		if ((item != null) && (otherItem != null) && item.equals(otherItem)) {
			if (item.equalsIgnoreCase(REGEXP_PATTERN)) {
				if (!value.equals(that.value)) {
					return false;
				}
			}
			return true;
		} else {
			return false;
		}
	}	
	
	@Override
	public int hashCode() {
		// Needs a pattern property, because hashCode is called on it directly.
		return super.hashCode() + props.getProperty(PATTERN).hashCode();
	}	
	
	@Override
	public String toString() {
		return "[" + getClass().getName() + "," + props.toString() + "," + name + "," + value + "]";
	}	
	
}
