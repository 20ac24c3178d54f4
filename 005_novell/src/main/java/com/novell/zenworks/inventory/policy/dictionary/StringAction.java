/*
 * Action carrying a string value that equals compares case-insensitively.
 */
package com.novell.zenworks.inventory.policy.dictionary;

import com.novell.zenworks.inventory.policy.AbstractPolicyAction;
import com.novell.zenworks.inventory.policy.InheritanceLeaf;

public class StringAction extends AbstractPolicyAction implements InheritanceLeaf {
	
	protected String value = null;

	public Object getValue() {
		return value;
	}
	
	public void setValue(Object obj) {
		value = (String)obj;
	}

	@Override
	public boolean equals(Object obj) {
		if ((obj == null) || !(obj instanceof StringAction) || !super.equals(obj)) {
			return false;
		}
		// The other action's value must be non-null, because equalsIgnoreCase is called on it.
		return ((StringAction)obj).value.equalsIgnoreCase(value);
	}

	@Override
	public int hashCode() {
		// Lowercasing keeps the hash consistent with equals, so Foo and FOO both hash as foo; the
		// value must be non-null.
		return super.hashCode() + value.toLowerCase().hashCode();
	}
	
	@Override
	public String toString() {
		return "[" + getClass().getName() + "," + name + "," + value + "]";
	}

}
