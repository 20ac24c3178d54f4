package com.novell.managewise.mib.mibapi;

/**
	These values are used to create the attributes bitfield that tells
	if a particular mibODType has an associated, 
	1) typename, 2) reference, 3) description, 4) enumlist, 5) index, 6) size.
*/
public class MibAttributeValues {

	/* Constructor with no input params */
	public MibAttributeValues() {
	}

	/** Defines the enumeration value for typename attribute.  This field
	 * tells if a particular mibODType has an associated typename.
	*/
	public static final byte ATTRIB_TYPENAME = 1;
	/** Defines the enumeration value for enumlist attribute.  This field
	 * tells if a particular mibODType has an associated enumerationlist.
	*/
	public static final byte ATTRIB_ENUMLIST = 2;
	/** Defines the enumeration value for description attribute.  This field
	 * tells if a particular mibODType has an associated description.
	*/
	public static final byte ATTRIB_DESCRIPTION = 4;
	/** Defines the enumeration value for reference attribute.  This field
	 * tells if a particular mibODType has an associated reference value.
	*/
	public static final byte ATTRIB_REFERENCE = 8;
	/**
	 * Each attribute is a separate bit, so they combine with OR and are tested with AND, for
	 * example 2 | 16 = 18 means an enumeration list and an index.
	 */
	public static final byte ATTRIB_INDEX = 16;
	public static final byte ATTRIB_SIZE = 32;
}
