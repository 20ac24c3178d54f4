/*
 * Carries the CIM_PhysicalMedia properties on top of PhysicalComponent: a Long capacity, a Short
 * media type, a description string and two Boolean flags. Every accessor is synchronized on the
 * instance and stores or returns the boxed value as is, so null is a legal value throughout.
 * dumpMembers writes the superclass entries first and then these five in declaration order.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class PhysicalMedia extends PhysicalComponent
{
	public final static String $CIMClassName = "CIM_PhysicalMedia";
	public final static String $version = "V2.1";
	public final static String $revision = null;
	/**
	 * Long rather than Integer, so values past 2^31-1 fit; it is still dumped with Dump.uint like
	 * the smaller integer fields.
	 */
	private Long Capacity;
	private Short MediaType;
	private String MediaDescription;
	private Boolean WriteProtectOn;
	private Boolean CleanerMedia;

	public synchronized Long getCapacity()
	{
		return Capacity;
	}

	public synchronized void setCapacity(Long aValue)
	{
		Capacity = aValue;
	}

	public synchronized Short getMediaType()
	{
		return MediaType;
	}

	public synchronized void setMediaType(Short aValue)
	{
		MediaType = aValue;
	}

	public synchronized String getMediaDescription()
	{
		return MediaDescription;
	}

	public synchronized void setMediaDescription(String aValue)
	{
		MediaDescription = aValue;
	}

	public synchronized Boolean getWriteProtectOn()
	{
		return WriteProtectOn;
	}

	public synchronized void setWriteProtectOn(Boolean aValue)
	{
		WriteProtectOn = aValue;
	}

	public synchronized Boolean getCleanerMedia()
	{
		return CleanerMedia;
	}

	public synchronized void setCleanerMedia(Boolean aValue)
	{
		CleanerMedia = aValue;
	}

	public String getCIMClassName()		{ return $CIMClassName;		}

	protected void dumpMembers(Dump result)
	{
		super.dumpMembers(result);
		result.add("Capacity", Dump.uint(getCapacity()));
		result.add("MediaType", Dump.uint(getMediaType()));
		result.add("MediaDescription", Dump.string(getMediaDescription()));
		result.add("WriteProtectOn", Dump.bool(getWriteProtectOn()));
		result.add("CleanerMedia", Dump.bool(getCleanerMedia()));
	}
}
