/*
 * Holds one attribute result with plain accessors: a name, an array of string values and a type
 * code from the ATTR_TYPE constants. It implements Serializable.
 */
package com.novell.zenworks.desktop.inventory.api;

import java.io.Serializable;

public class MWDTTypeValue implements Serializable
{
    /**
     * These codes are static but not final, so any code can reassign them. Convenience.orderByCase
     * tags its values with ATTR_TYPE_STRING.
     */
    public static int ATTR_TYPE_INT = 1;
    public static int ATTR_TYPE_FLOAT = 2;
    public static int ATTR_TYPE_STRING = 3;
    public static int ATTR_TYPE_OTHER = 4;
    public static int ATTR_TYPE_INVALID = 5;
    public static int ATTR_TYPE_DATE = 6;

	private String attrName;
	private String[] value;
	private int attrType;

	public String getAttrName()
	{
		return attrName;
	}

	public int getAttrType()
	{
		return attrType;
	}

	public String[] getValue()
	{
		return value;
	}

	public void setAttrName(String newAttrName)
	{
		attrName = newAttrName;
	} 

	public void setAttrType(int newAttrType)
	{
		attrType = newAttrType;
	} 

	public void setValue(String[] newValue)
	{
		value = newValue;
	}
}
