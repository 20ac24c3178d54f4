/*
 * Pairs an attribute description with one string value and fits that value to the attribute's
 * length when it is set. Fixed-length attributes are padded with spaces or cut to the length;
 * trimmable ones are trimmed and cut but never padded. getValue falls back to the inherited
 * default when no value is stored.
 */
package com.novell.zenworks.desktop.inventory.strconverter;

public class STRAttributeTypeValue extends STRAttributeType {

	private String val;

	/**
	 * A single static buffer is reused by every instance for padding; it is cleared before each
	 * use.
	 */
	private static StringBuffer padstring = null;

	public STRAttributeTypeValue() {}
	
	/**
	 * Copies the name, the type (which setType parses again) and the trimmable flag, but not the
	 * length, default or avoid flag; callers such as STRClassInstance.getAttrValArrayInstance set
	 * those afterwards.
	 */
	public STRAttributeTypeValue(STRAttributeType mt) {
		super(mt.getName(), mt.getType());
		this.canBeTrimmed = mt.canBeTrimmed;
		this.val = null;
	}

	public STRAttributeTypeValue(STRAttributeType mt, String value) {
		this(mt);
		this.val = value;
	}

	public STRAttributeTypeValue(String name, String type, String value) {
		super(name, type);
		this.val = value;
	}

	/**
	 * Values count as equal when both are null; the other side is read through getValue, so its
	 * default stands in when it has no stored value.
	 */
	public boolean equals(Object o) {
		if (o instanceof STRAttributeTypeValue) {
			STRAttributeTypeValue mto = (STRAttributeTypeValue) o;
			boolean returnValue = super.equals(o);
			if (returnValue) {
				if (val != null) {
					returnValue = val.equals(mto.getValue());
					return returnValue;
				} else if (val == null) {
					returnValue = mto.getValue() == null;
					return returnValue;
				}
			}
		}
		return false;
	}

	public String getValue() {
		// The stored value, already fitted by setValue, is returned; the default is used only when none is stored.
		return (val != null ? val : defaultValue);
	}

	public void setValue(String val) {
		int length = getLength();
		// A null value or an unset length stores the value exactly as given.
		if (val == null || length <= 0) {
			this.val = val;
			return;
		}
		// Trimmable example with length 5: "  abcdefg " trims to "abcdefg" and is cut to "abcde",
		// while "ab" stays "ab".
		if ( canBeTrimmed == true ) {
			this.val = val.trim();
			if ( this.val.length() > length) {
				this.val = this.val.substring(0,length);			
			}
		} else {	
			// pad with spaces or cut to the fixed length
			if (padstring == null) {
				padstring = new StringBuffer();
			}
			padstring.setLength(0);
			padstring.append(val);
			// Fixed-length example with length 5: "ab" becomes "ab" plus three spaces, and
			// "abcdefg" is cut to "abcde".
			if (length > val.length()) {
				int padLength = length - val.length();
				for (int i = 0; i < padLength; ++i) {
					padstring.append((char) 32);
				}
			} else
				padstring.setLength(length);
			this.val = padstring.toString();
		}
	}
	
	public String toString() {
		
		StringBuffer buff = new StringBuffer();
		
		String valueStr = "Name: " + getName();
		buff.append(valueStr);
		
		valueStr = " Type: " + getType();
		buff.append(valueStr);
		
		valueStr = " Value: " + getValue();
		buff.append(valueStr);
		
		return buff.toString();
	}
}
