/*
 * Adds the four CIM_PhysicalLink properties to those of PhysicalElement: two Double lengths, a
 * Boolean and a Short. Each sits behind synchronized accessors that lock the instance per call.
 * Values are boxed, so each reads as null until set, and dumpMembers appends them after the
 * superclass entries.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class PhysicalLink extends PhysicalElement
{
	public final static String $CIMClassName = "CIM_PhysicalLink";
	public final static String $version = "V2.1";
	public final static String $revision = null;
	private Double MaxLength;
	private Double Length;
	private Boolean Wired;
	private Short MediaType;

	public synchronized Double getMaxLength()
	{
		return MaxLength;
	}

	public synchronized void setMaxLength(Double aValue)
	{
		MaxLength = aValue;
	}

	public synchronized Double getLength()
	{
		return Length;
	}

	public synchronized void setLength(Double aValue)
	{
		Length = aValue;
	}

	public synchronized Boolean getWired()
	{
		return Wired;
	}

	public synchronized void setWired(Boolean aValue)
	{
		Wired = aValue;
	}

	public synchronized Short getMediaType()
	{
		return MediaType;
	}

	public synchronized void setMediaType(Short aValue)
	{
		MediaType = aValue;
	}

	public String getCIMClassName()		{ return $CIMClassName;		}

	protected void dumpMembers(Dump result)
	{
		super.dumpMembers(result);
		// Both Double lengths go through Dump.real; nothing ties Length to MaxLength, so a Length
		// above MaxLength is stored and dumped as given.
		result.add("MaxLength", Dump.real(getMaxLength()));
		result.add("Length", Dump.real(getLength()));
		result.add("Wired", Dump.bool(getWired()));
		result.add("MediaType", Dump.uint(getMediaType()));
	}
}
