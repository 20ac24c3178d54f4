/*
 * Holds the CIM_PhysicalPackage properties used by subclasses such as PhysicalFrame: three Boolean
 * handling flags and four Float measurements. Each field is reached only through synchronized
 * accessors, so single reads and writes are serialized per instance, and a field stays null until
 * its setter is called. dumpMembers calls the superclass version first and then adds these seven
 * in declaration order, which is also the order a subclass calling super sees them in the dump.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class PhysicalPackage extends PhysicalElement
{
	public final static String $CIMClassName = "CIM_PhysicalPackage";
	public final static String $version = "V2.1";
	public final static String $revision = null;
	private Boolean Removable;
	private Boolean Replaceable;
	private Boolean HotSwappable;
	/**
	 * Float, unlike the Double lengths in PhysicalLink; all four measurements are dumped through
	 * Dump.real.
	 */
	private Float Height;
	private Float Depth;
	private Float Width;
	private Float Weight;

	public synchronized Boolean getRemovable()
	{
		return Removable;
	}

	public synchronized void setRemovable(Boolean aValue)
	{
		Removable = aValue;
	}

	public synchronized Boolean getReplaceable()
	{
		return Replaceable;
	}

	public synchronized void setReplaceable(Boolean aValue)
	{
		Replaceable = aValue;
	}

	public synchronized Boolean getHotSwappable()
	{
		return HotSwappable;
	}

	public synchronized void setHotSwappable(Boolean aValue)
	{
		HotSwappable = aValue;
	}

	public synchronized Float getHeight()
	{
		return Height;
	}

	public synchronized void setHeight(Float aValue)
	{
		Height = aValue;
	}

	public synchronized Float getDepth()
	{
		return Depth;
	}

	public synchronized void setDepth(Float aValue)
	{
		Depth = aValue;
	}

	public synchronized Float getWidth()
	{
		return Width;
	}

	public synchronized void setWidth(Float aValue)
	{
		Width = aValue;
	}

	public synchronized Float getWeight()
	{
		return Weight;
	}

	public synchronized void setWeight(Float aValue)
	{
		Weight = aValue;
	}

	public String getCIMClassName()		{ return $CIMClassName;		}

	protected void dumpMembers(Dump result)
	{
		super.dumpMembers(result);
		result.add("Removable", Dump.bool(getRemovable()));
		result.add("Replaceable", Dump.bool(getReplaceable()));
		result.add("HotSwappable", Dump.bool(getHotSwappable()));
		result.add("Height", Dump.real(getHeight()));
		result.add("Depth", Dump.real(getDepth()));
		result.add("Width", Dump.real(getWidth()));
		result.add("Weight", Dump.real(getWeight()));
	}
}
