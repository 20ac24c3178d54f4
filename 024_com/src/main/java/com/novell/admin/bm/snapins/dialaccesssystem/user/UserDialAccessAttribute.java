/*
 * Holds one dial-access attribute: its record header fields (type, length, vendor id, number,
 * encoding, flags), its value kept as text, a display name and description, an enumeration list
 * and a value prefix. The list class fills these fields when it parses stored bytes and reads them
 * back when it writes, so value must hold text in the form that the type's writer branch expects.
 * Copies are made with clone, comparison uses the static equals, and reset returns every field to
 * its starting state.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.user;

import java.util.Vector;

public class UserDialAccessAttribute implements Cloneable
{
	/**
	 * Codes held in type; the list class chooses how to read and write the value by these codes,
	 * and a code outside 1 to 8 matches no branch, so no value bytes are read or written for it.
	 */
	public static final int RADIUS_TYPE_STRING = 1;		
	public static final int RADIUS_TYPE_INTEGER = 2;	
	public static final int RADIUS_TYPE_ENUMERATION = 3;
	public static final int RADIUS_TYPE_TIME = 4;		
	public static final int RADIUS_TYPE_ADDRESS = 5;	
	public static final int RADIUS_TYPE_HEX = 6;
	public static final int RADIUS_TYPE_BINARY = 7;
	public static final int RADIUS_TYPE_NDS_STRING = 8;

	public static final String DELIMS = "!%*";  //$NON-NLS-1$
	/**
	 * Equal to the text "EDIR" followed by DELIMS.
	 */
	public static final String RADIUS_EDIR_PREFIX = "EDIR!%*";  //$NON-NLS-1$

    String name = ""; //$NON-NLS-1$	// Name of the Radius permission
    String desc = ""; //$NON-NLS-1$
    int type = 0;
	/**
	 * Full record length in bytes, including the 24-byte header of six ints; the value takes
	 * length minus 24 bytes, and the list's writer also uses this length to work out padding.
	 */
	int length = 0;
	int vendorId = 0;
	int number = 0;
	int encoding = 0;
	int flags  = 0;
	/**
	 * Text form of the value: decimal for integer, enumeration and address, "0x"-prefixed hex for
	 * hex, and two uppercase hex digits per byte for binary.
	 */
	String value = ""; //$NON-NLS-1$
	String valuePrefix;
	/**
	 * Enumeration entries copied from an AttrInfoEnum by the list's name lookup; stays empty for
	 * other attributes.
	 */
	Vector enumList;
	
	public UserDialAccessAttribute()
	{
		valuePrefix = ""; //$NON-NLS-1$
		enumList = new Vector();
	}

	/**
	 * clone method
	 */
	public Object clone()
	{
		// Primitives and string references are copied; enumList is cloned here and again inside
		// setEnumList, which gives a new Vector whose elements are still shared.
		UserDialAccessAttribute attr = new UserDialAccessAttribute();

		attr.setName(this.name);
		attr.setDesc(this.desc);

		attr.setType( this.type );
		attr.setLength( this.length );
		attr.setVendorId(this.vendorId);
		attr.setNumber(this.number);
		attr.setEncoding(this.encoding);
		attr.setFlags(this.flags);
		attr.setValue(this.value);
		attr.setEnumList( (Vector)this.enumList.clone() );
		attr.setValuePrefix(this.valuePrefix);
		return attr;
	}


	/**
	 *  returns true if the attributes are equal.
	 */
	public static boolean equals(UserDialAccessAttribute src, UserDialAccessAttribute dest)
	{
        // Both null counts as equal, one null as unequal. Strings compare case-sensitively except
        // valuePrefix, which ignores case; a null name, desc or value on src throws
        // NullPointerException.
        if ( (src==null) && (dest==null) )
		    return true;
        else if ( (src==null) || (dest==null) )
		    return false;

        String str1 = src.getName();
        String str2 = dest.getName();
        if (!str1.equals(str2))
            return false;

        str1 = src.getDesc();
        str2 = dest.getDesc();
        if (!str1.equals(str2))
            return false;

		int int1 = src.getType();
		int int2 = dest.getType();
		if (int1 != int2 )
			return false;
			
		int1 = src.getLength();
		int2 = dest.getLength();
		if (int1 != int2 )
			return false;
			
		int1 = src.getVendorId();
		int2 = dest.getVendorId();
		if (int1 != int2 )
			return false;
			
		int1 = src.getNumber();
		int2 = dest.getNumber();
		if (int1 != int2 )
			return false;
			
		int1 = src.getEncoding();
		int2 = dest.getEncoding();
		if (int1 != int2 )
			return false;
			
		int1 = src.getFlags();
		int2 = dest.getFlags();
		if (int1 != int2 )
			return false;
			
        str1 = src.getValue();
        str2 = dest.getValue();
        if (!str1.equals(str2))
            return false;

		Vector vec1 = src.getEnumList();
		Vector vec2 = dest.getEnumList();
        // Vector.equals compares the enumeration entries pairwise with their own equals, so the
        // order must match as well.
        if (!vec1.equals(vec2))
            return false;

        str1 = src.getValuePrefix();
        str2 = dest.getValuePrefix();
        if (!str1.equalsIgnoreCase(str2))
            return false;

		return true;
    }

	public String getDesc()
	{
		return desc;
	}
	
	public int getEncoding()
	{
		return encoding;
	}

	public Vector getEnumList()
	{
		// Returns the live Vector, so changes made through it alter this attribute.
		return enumList;
	}

	public int getFlags()
	{
		return flags;
	}

	public int getLength()
	{
		return length;
	}

	public String getName()
	{
		return name;
	}

	public int getNumber()
	{
		return number;
	}

	public int getType()
	{
		return type;
	}

	public String getValue()
	{
		return value;
	}

	public String getValuePrefix()
	{
		return valuePrefix;
	}

	public int getVendorId()
	{
		return vendorId;
	}

	/**
	 * Resets all the values to the defaults.
	 */
	public void reset()
	{
		 // A fresh Vector replaces enumList, so a Vector obtained earlier from getEnumList no
		 // longer belongs to this attribute.
		 name = ""; //$NON-NLS-1$
    			 desc = ""; //$NON-NLS-1$
		         type = 0;
       			 length = 0;
	    		 vendorId = 0;
       			 number = 0;
       			 encoding = 0;
       			 flags  = 0;
       			 value = ""; //$NON-NLS-1$
       			 valuePrefix = ""; //$NON-NLS-1$
       			 enumList = new Vector();
	}

	public void setDesc(String desc)
	{
		this.desc = desc;
	}
	
	public void setEncoding(int iEnc)
	{
		encoding = iEnc;
	}

	public void setEnumList(Vector vec)
	{
		// Stores a copy, so later changes to vec do not show here; a null vec throws
		// NullPointerException.
		enumList = (Vector) vec.clone();
	}

	public void setFlags(int iFlags)
	{
		flags = iFlags;
	}

	public void setLength(int iLen)
	{
		length = iLen;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setNumber(int iNo)
	{
		number = iNo;
	}

	public void setType(int iType)
	{
		type = iType;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	public void setValuePrefix(String valuePrefix)
	{
		this.valuePrefix = valuePrefix;
	}

	public void setVendorId(int iId)
	{
		vendorId = iId;
	}

    public String toString()
    {
		// The name alone is the String form, so an attribute that the name lookup has not matched
		// shows as empty.
		return name;
	}
}
