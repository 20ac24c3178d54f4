/*
 * Holds the CIM_PowerSupply properties on top of LogicalDevice: a switching flag, two input ranges
 * each given by low and high voltage and frequency, the active input voltage and range switching
 * values, and the total output power. Every property is a boxed field behind its own synchronized
 * getter and setter, so each call locks the instance on its own and a field stays null until set.
 * No setter checks a value or relates one field to another. dumpMembers appends all twelve
 * properties after the LogicalDevice entries, in declaration order.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class PowerSupply extends LogicalDevice
{
	public final static String $CIMClassName = "CIM_PowerSupply";
	public final static String $version = "V2.1";
	public final static String $revision = null;
	private Boolean IsSwitchingSupply;
	/**
	 * Range 1 and range 2 are kept as eight separate fields; setting a low bound never checks it
	 * against the matching high bound, so a low above its high is stored as given.
	 */
	private Integer Range1InputVoltageLow;
	private Integer Range1InputVoltageHigh;
	private Integer Range1InputFrequencyLow;
	private Integer Range1InputFrequencyHigh;
	private Integer Range2InputVoltageLow;
	private Integer Range2InputVoltageHigh;
	private Integer Range2InputFrequencyLow;
	private Integer Range2InputFrequencyHigh;
	/**
	 * A Short, unlike the Integer bounds above; nothing compares it with either range.
	 */
	private Short ActiveInputVoltage;
	private Short TypeOfRangeSwitching;
	/**
	 * An Integer like the range bounds; like every numeric field here it is dumped with Dump.uint.
	 */
	private Integer TotalOutputPower;

	public synchronized Boolean getIsSwitchingSupply()
	{
		return IsSwitchingSupply;
	}

	public synchronized void setIsSwitchingSupply(Boolean aValue)
	{
		IsSwitchingSupply = aValue;
	}

	public synchronized Integer getRange1InputVoltageLow()
	{
		return Range1InputVoltageLow;
	}

	public synchronized void setRange1InputVoltageLow(Integer aValue)
	{
		Range1InputVoltageLow = aValue;
	}

	public synchronized Integer getRange1InputVoltageHigh()
	{
		return Range1InputVoltageHigh;
	}

	public synchronized void setRange1InputVoltageHigh(Integer aValue)
	{
		Range1InputVoltageHigh = aValue;
	}

	public synchronized Integer getRange1InputFrequencyLow()
	{
		return Range1InputFrequencyLow;
	}

	public synchronized void setRange1InputFrequencyLow(Integer aValue)
	{
		Range1InputFrequencyLow = aValue;
	}

	public synchronized Integer getRange1InputFrequencyHigh()
	{
		return Range1InputFrequencyHigh;
	}

	public synchronized void setRange1InputFrequencyHigh(Integer aValue)
	{
		Range1InputFrequencyHigh = aValue;
	}

	public synchronized Integer getRange2InputVoltageLow()
	{
		return Range2InputVoltageLow;
	}

	public synchronized void setRange2InputVoltageLow(Integer aValue)
	{
		Range2InputVoltageLow = aValue;
	}

	public synchronized Integer getRange2InputVoltageHigh()
	{
		return Range2InputVoltageHigh;
	}

	public synchronized void setRange2InputVoltageHigh(Integer aValue)
	{
		Range2InputVoltageHigh = aValue;
	}

	public synchronized Integer getRange2InputFrequencyLow()
	{
		return Range2InputFrequencyLow;
	}

	public synchronized void setRange2InputFrequencyLow(Integer aValue)
	{
		Range2InputFrequencyLow = aValue;
	}

	public synchronized Integer getRange2InputFrequencyHigh()
	{
		return Range2InputFrequencyHigh;
	}

	public synchronized void setRange2InputFrequencyHigh(Integer aValue)
	{
		Range2InputFrequencyHigh = aValue;
	}

	public synchronized Short getActiveInputVoltage()
	{
		return ActiveInputVoltage;
	}

	public synchronized void setActiveInputVoltage(Short aValue)
	{
		ActiveInputVoltage = aValue;
	}

	public synchronized Short getTypeOfRangeSwitching()
	{
		return TypeOfRangeSwitching;
	}

	public synchronized void setTypeOfRangeSwitching(Short aValue)
	{
		TypeOfRangeSwitching = aValue;
	}

	public synchronized Integer getTotalOutputPower()
	{
		return TotalOutputPower;
	}

	public synchronized void setTotalOutputPower(Integer aValue)
	{
		TotalOutputPower = aValue;
	}

	public String getCIMClassName()		{ return $CIMClassName;		}

	protected void dumpMembers(Dump result)
	{
		// Each getter call takes the lock separately, so a dump made while another thread calls
		// setters can mix values from before and after those calls; e.g. Range1InputVoltageLow may
		// be read before a pair of updates and Range1InputVoltageHigh after them.
		super.dumpMembers(result);
		result.add("IsSwitchingSupply", Dump.bool(getIsSwitchingSupply()));
		result.add("Range1InputVoltageLow", Dump.uint(getRange1InputVoltageLow()));
		result.add("Range1InputVoltageHigh", Dump.uint(getRange1InputVoltageHigh()));
		result.add("Range1InputFrequencyLow", Dump.uint(getRange1InputFrequencyLow()));
		result.add("Range1InputFrequencyHigh", Dump.uint(getRange1InputFrequencyHigh()));
		result.add("Range2InputVoltageLow", Dump.uint(getRange2InputVoltageLow()));
		result.add("Range2InputVoltageHigh", Dump.uint(getRange2InputVoltageHigh()));
		result.add("Range2InputFrequencyLow", Dump.uint(getRange2InputFrequencyLow()));
		result.add("Range2InputFrequencyHigh", Dump.uint(getRange2InputFrequencyHigh()));
		result.add("ActiveInputVoltage", Dump.uint(getActiveInputVoltage()));
		result.add("TypeOfRangeSwitching", Dump.uint(getTypeOfRangeSwitching()));
		result.add("TotalOutputPower", Dump.uint(getTotalOutputPower()));
	}
}
