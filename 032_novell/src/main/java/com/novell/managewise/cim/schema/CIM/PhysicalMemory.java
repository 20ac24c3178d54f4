/*
 * Extends Chip with the CIM_PhysicalMemory properties: memory type and widths as Short, speed and
 * positions as Integer, capacity as Long and a bank label string. Each property sits behind a
 * synchronized getter and setter pair that stores the boxed value unchanged, with no range or
 * consistency checks between fields. dumpMembers appends these after the entries of the superclass
 * chain, plus a FormFactor entry read from the inherited getter.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class PhysicalMemory extends Chip
{
	public final static String $CIMClassName = "CIM_PhysicalMemory";
	public final static String $version = "V2.1";
	public final static String $revision = null;
	private Short MemoryType;
	/**
	 * Nothing ties TotalWidth to DataWidth; a data width larger than the total width is stored as
	 * given.
	 */
	private Short TotalWidth;
	private Short DataWidth;
	private Integer Speed;
	private Long Capacity;
	private String BankLabel;
	private Integer PositionInRow;
	private Integer InterleavePosition;

	public synchronized Short getMemoryType()
	{
		return MemoryType;
	}

	public synchronized void setMemoryType(Short aValue)
	{
		MemoryType = aValue;
	}

	public synchronized Short getTotalWidth()
	{
		return TotalWidth;
	}

	public synchronized void setTotalWidth(Short aValue)
	{
		TotalWidth = aValue;
	}

	public synchronized Short getDataWidth()
	{
		return DataWidth;
	}

	public synchronized void setDataWidth(Short aValue)
	{
		DataWidth = aValue;
	}

	public synchronized Integer getSpeed()
	{
		return Speed;
	}

	public synchronized void setSpeed(Integer aValue)
	{
		Speed = aValue;
	}

	public synchronized Long getCapacity()
	{
		return Capacity;
	}

	public synchronized void setCapacity(Long aValue)
	{
		Capacity = aValue;
	}

	public synchronized String getBankLabel()
	{
		return BankLabel;
	}

	public synchronized void setBankLabel(String aValue)
	{
		BankLabel = aValue;
	}

	public synchronized Integer getPositionInRow()
	{
		return PositionInRow;
	}

	public synchronized void setPositionInRow(Integer aValue)
	{
		PositionInRow = aValue;
	}

	public synchronized Integer getInterleavePosition()
	{
		return InterleavePosition;
	}

	public synchronized void setInterleavePosition(Integer aValue)
	{
		InterleavePosition = aValue;
	}

	public String getCIMClassName()		{ return $CIMClassName;		}

	protected void dumpMembers(Dump result)
	{
		super.dumpMembers(result);
		// getFormFactor is inherited rather than declared here; this entry uses the three-argument
		// form of add, passing the property name a second time as the last argument.
		result.add("FormFactor", Dump.uint(getFormFactor()), "FormFactor");
		result.add("MemoryType", Dump.uint(getMemoryType()));
		result.add("TotalWidth", Dump.uint(getTotalWidth()));
		result.add("DataWidth", Dump.uint(getDataWidth()));
		result.add("Speed", Dump.uint(getSpeed()));
		result.add("Capacity", Dump.uint(getCapacity()));
		result.add("BankLabel", Dump.string(getBankLabel()));
		result.add("PositionInRow", Dump.uint(getPositionInRow()));
		result.add("InterleavePosition", Dump.uint(getInterleavePosition()));
	}
}
