/*
 * String-valued condition whose equals ignores the value and leaves it to fullyEquals, which
 * compares values case-insensitively.
 */
package com.novell.zenworks.inventory.policy.dictionary;

import com.novell.zenworks.inventory.policy.AbstractPolicyCondition;
import com.novell.zenworks.inventory.policy.InheritanceLeaf;
import com.novell.zenworks.inventory.policy.PolicyElement;
import com.novell.zenworks.inventory.policy.SingletonPolicyElement;

public class SingletonStringCondition extends AbstractPolicyCondition implements InheritanceLeaf, SingletonPolicyElement {
	
	protected String value = null;

	public Object getValue() {
		return value;
	}
	
	public void setValue(Object obj) {
		value = (String)obj;
	}

	@Override
	public boolean equals(Object obj) {
		if ((obj == null) || !(obj instanceof SingletonStringCondition) || !super.equals(obj)) {
			return false;
		}
		return true;
	}
	
	@Override
	public boolean fullyEquals(PolicyElement element) {
		if ((element == null) || !(element instanceof SingletonStringCondition) || !super.fullyEquals(element)) {
			return false;
		}
		SingletonStringCondition that = (SingletonStringCondition)element;
		// Example: ABC and abc match. A null value on the other side never matches, nor does a
		// null value here against a non-null one.
		if ((that.value != null) && that.value.equalsIgnoreCase(value)) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Uses only the superclass hash, which stays consistent with equals because equals ignores
		// the value.
		return super.hashCode();
	}
	
	@Override
	public String toString() {
		return "[" + getClass().getName() + "," + name + "," + value + "]";
	}

}
