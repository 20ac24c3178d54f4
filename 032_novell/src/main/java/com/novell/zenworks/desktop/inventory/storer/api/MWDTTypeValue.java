/*
 * Serializable holder for one named, typed attribute with a String array of values. The
 * ATTR_TYPE_* constants give the numeric type codes.
 */
package com.novell.zenworks.desktop.inventory.storer.api;

import java.io.Serializable;

public class MWDTTypeValue  implements Serializable
{
	private String attrName;

	private int    attrType;

	private String[] value;

	private static StringBuffer sb = new StringBuffer();

	private static String lineTerminator = System.getProperty("line.separator");

    static public int ATTR_TYPE_INT     	= 1;
    static public int ATTR_TYPE_FLOAT  		= 2;
    static public int ATTR_TYPE_STRING	    = 3;
    static public int ATTR_TYPE_OTHER   	= 4;
    static public int ATTR_TYPE_INVALID 	= 5;
    static public int ATTR_TYPE_DATE     	= 6;


	public MWDTTypeValue()
	{

	}

	public MWDTTypeValue(String name,int param,String tmpValue)
	{
		attrName = name;
		attrType = param;
		value = new String[1];
		value[0] = tmpValue;
	}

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

	/**
	 * Returns "unknown" for an index past the end. A negative index throws.
	 */
	public String getValue(int i)
	{
		if(i < value.length)
		{
			return value[i];
		}
		else
			return "unknown";

	}

	public void setAttrName(String str)
	{
		attrName = str;
	}
	
	public void setAttrType(int int1)
	{
		attrType = int1;
	}

	public void setValue(String[] str1)
	{
		value = str1;
	}
	/**
	 * Reuses one static buffer, locked so concurrent calls cannot interleave. For name IRQ with
	 * values {"5","7"}, the result is "IRQ=5 7 " followed by the line separator.
	 */
	public String toString()
	{
		synchronized(sb)
		{
		sb.setLength(0);
		sb.append(attrName).append("=");

		for(int i=0; value != null && i < value.length; i++)
			sb.append(value[i]+" ");

		sb.append(lineTerminator);
		return sb.toString();
		}
	}

}
