/*
 * Extends UserDevice with the CIM_PointingDevice properties, each stored as a boxed value behind
 * synchronized accessors that neither check nor convert it. dumpMembers writes the inherited
 * entries first and then the four properties here.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class PointingDevice extends UserDevice
{
	public final static String $CIMClassName = "CIM_PointingDevice";
	public final static String $version = "V2.1";
	public final static String $revision = null;
	private Short PointingType;
	/**
	 * A Java Byte is signed, so values above 127 cannot be held here; the dump still passes it to
	 * Dump.uint.
	 */
	private Byte NumberOfButtons;
	private Short Handedness;
	private Integer Resolution;

	public synchronized Short getPointingType()
	{
		return PointingType;
	}

	public synchronized void setPointingType(Short aValue)
	{
		PointingType = aValue;
	}

	public synchronized Byte getNumberOfButtons()
	{
		return NumberOfButtons;
	}

	public synchronized void setNumberOfButtons(Byte aValue)
	{
		NumberOfButtons = aValue;
	}

	public synchronized Short getHandedness()
	{
		return Handedness;
	}

	public synchronized void setHandedness(Short aValue)
	{
		Handedness = aValue;
	}

	public synchronized Integer getResolution()
	{
		return Resolution;
	}

	public synchronized void setResolution(Integer aValue)
	{
		Resolution = aValue;
	}

	public String getCIMClassName()		{ return $CIMClassName;		}

	protected void dumpMembers(Dump result)
	{
		super.dumpMembers(result);
		result.add("PointingType", Dump.uint(getPointingType()));
		result.add("NumberOfButtons", Dump.uint(getNumberOfButtons()));
		result.add("Handedness", Dump.uint(getHandedness()));
		// Resolution is an Integer and, like the Short fields, is dumped with Dump.uint.
		result.add("Resolution", Dump.uint(getResolution()));
	}
}
