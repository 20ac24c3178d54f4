package com.novell.zenworks.desktop.inventory.statuslog;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Class definition for a basic Octet String.
 * @exclude
 */
public class ZENNdsOctetString implements ZENNdsAttributeValue, ZENSchemaSequence, Cloneable, Serializable {

	/** 
	 * What matching rules this attribute value support.
	 */
	private static final int matchingRules = 
	ZENNdsAttributeValue.none | 
		ZENNdsAttributeValue.equality | 
		ZENNdsAttributeValue.ordering;

	/** 
	 * Value of the attribute.
	 */
	protected byte[] value;

	/** 
	 * Name of the attribute.
	 */
	private String name;
	
	/**
	 * Creates a new instance of an <code>ZENNdsOctetString</code>
	 * with the specified value.
	 * @param value	the value of this object.
	 */
	public ZENNdsOctetString(byte[] value) {
		// The name defaults to the empty string. A null value throws NullPointerException when it
		// is cloned.
		this("", value);
	}

	/**
	 * Creates an <code>ZENNdsOctetString</code> instance with 
	 * no value.
	 */
	protected ZENNdsOctetString() {
		super();
	}
	
	/**
	 * Creates a new instance of an <code>ZENNdsOctetString</code>
	 * with the specified name and value.
	 * @param name	the name of this object.
	 * @param value	the value of this object.
	 */
	private ZENNdsOctetString(String name, byte[] value) {
		super();
		// The caller's array is copied, so later changes to it do not affect this object.
		this.value = value.clone();
		this.name = name;
	}
	
	/**
	 * Creates a new instance of an <code>ZENNdsOctetString</code>
	 * with an existing instance of the same type.
	 * @param other	the <code>ZENNdsOctetString</code> instance to base the 
	 *		new instance upon..
	 */
	protected ZENNdsOctetString(ZENNdsOctetString other) {
		// This shares the other instance's array rather than copying it, unlike the other
		// constructor and clone().
		value = other.value;
		name = other.name;
	}
	
	/**
	 * Compares this value to another and returns an integer that
	 * indicates whether this value is less than, equal to, or
	 * greater than the compared item.  
	 * @param other the other value to compare to
	 * @return an integer indicating the relative order of the two values.
	 * @exception Exception if the specified object is not a
	 * <code>ZENNdsOctetString</code>.
	 */
	public int compareTo(Object other) throws Exception {
		// Bytes are compared as signed values, so 0x80 (-128) orders before 0x01.
		if (other instanceof ZENNdsOctetString) {
			byte[] otherValue = ((ZENNdsOctetString)other).getOctetString();
			// The shorter length is walked. If the bytes match up to that length, the shorter
			// value orders first.
			int len = Math.min(value.length, otherValue.length);
			for (int i = 0; i < len; i++) {
				if (otherValue[i] != value[i]) {
					return value[i] - otherValue[i];
				}
			}
			return value.length - otherValue.length;
		}
		throw new Exception();
	}
	
	/**
	 * Compares this value to another value for equality.
	 * @param other the other value to compare to.
	 * @return true if the two values are equal, or false if they are not.
	 */
	public boolean equals(Object other) {
		// The length check comes first, so compareTo only ever sees an array of equal length. Any
		// exception from compareTo yields false.
		if ((other instanceof ZENNdsOctetString) 
				&& (((ZENNdsOctetString)other).getLength() == value.length)) {
			try {
				return (compareTo(other) == 0);
			} catch (Exception e) {}
		}
		return false;
	}
	
	/**
	 * Returns a hash code computed from the bytes of the value, consistent with equals.
	 * @return the hash code of this value.
	 */
	public int hashCode() {
		return java.util.Arrays.hashCode(value);
	}
	
	/**
	 * Returns the name of this attribute.
	 * @return the name of this attribute.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the name of the syntax supported by this instance.
	 * @return the name of the syntax supported by this instance.
	 */
	public String getSyntaxId() {
		return ZENNdsSyntaxId.OCTET_STRING;
	}

	/** 
	 * Returns whether the current attribute supports the specified matching rules.
	 * @param mask	a bitfield that specifying the matching rules of interest.
	 * @return true if all of the specified matching rules are supported.
	 */
	public boolean supportsMatchingRules(int mask) {
		// True only if every bit in mask is among the supported rules, equality and ordering
		// (value 5). A mask of 0 gives true, and equality | approximate gives false.
		return ((mask & matchingRules) == mask);
	}

	public int getNdsSyntaxId() {
		return ZENNdsSyntaxId.OCTET_STRING_ID;
	}

	/**
	 * Approximate matching is not supported for octet strings.
	 *
	 * @param other the object to be compared.
	 * @return never returns normally.
	 * @exception Exception always.
	 */
	public boolean approximate(Object other) throws Exception {
		throw new Exception();
	}

	/**
	 * Return how many values are in the value sequence.
	 * @return how many values are in the value sequence.
	 */
	public int count() {
		return value.length;
	}

	/**
	 * Returns an enumeration of the values in the sequence.
	 * @return an enumeration of the values in the sequence.
	 */
	public Enumeration getValues() {
		Vector values = new Vector();
		for (int i = 0; i < value.length; i++) {
			// Each byte is boxed in its own element, so the count matches count().
			values.addElement(new Byte(value[i]));
		}
		return values.elements();
	}
	
	/**
	 * Creates a new instance of this class.
	 * @return the new instance of this class.
	 */
	public Object clone() {
		try {
			ZENNdsOctetString clone = (ZENNdsOctetString)super.clone();
			// Deep copy, so the clone and the original never share the byte array.
			clone.value = value.clone();
			clone.name = name;
			return clone;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(); /* this should never happen! */
		}
	} //clone()

	/**
	 * Returns a string representation of the object.
	 * @return a String representation of the object.
	 */
	public String toString() {
		// Decodes the bytes with the platform default charset.
		return new String(value);
	}

	public int getLength()
	{
		return value.length;
	}

	/**
	 * Returns the value as a byte array.
	 * @return byte[] the raw value of the attribute.
	 */
	public byte[] getOctetString() {
		// Returns a copy, so callers cannot alter this object's bytes.
		byte[] newValue = new byte[value.length];
		System.arraycopy(value, 0, newValue, 0, newValue.length);
		return newValue;
	}
	
}
