package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
* A Battery represents a device that provides power when other sources 
* (such as AC) are not available.
*/
public class Battery extends LogicalDevice {
	/**
	 * Every property is a wrapper type, and null means the value was not set. No setter in this
	 * class checks a range, so values are stored exactly as given.
	 */
	public static final String $CIMClassName = "CIM_Battery";
	public static final String $version = "V2.1";
	public static final String $revision = null;

	//  BatteryStatus indicates the remaining capacity of the battery having considered the 
	//  use of the battery while the system is powered and any charging while powered. It is intended 
	//  to provide a simple descriptor of the state of charge.
	private Short BatteryStatus;

	public synchronized Short getBatteryStatus() {
		return BatteryStatus;
	}

	public synchronized void setBatteryStatus(Short value) {
		BatteryStatus = value;
	}

	//  TimeOnBattery indicates the elapsed time since the Battery has entered a condition
	//  of non-AC (DC) power.
	private Integer TimeOnBattery;

	public synchronized Integer getTimeOnBattery() {
		return TimeOnBattery;
	}

	public synchronized void setTimeOnBattery(Integer value) {
		TimeOnBattery = value;
	}

	//  EstimatedRunTime is the computer system's best estimate of the actual remaining run time
	//  of the Battery.
	private Integer EstimatedRunTime;

	public synchronized Integer getEstimatedRunTime() {
		return EstimatedRunTime;
	}

	public synchronized void setEstimatedRunTime(Integer value) {
		EstimatedRunTime = value;
	}

	//  EstimatedChargeRemaining is an estimate of the percentage of full charge remaining.
	private Short EstimatedChargeRemaining;

	public synchronized Short getEstimatedChargeRemaining() {
		return EstimatedChargeRemaining;
	}

	/**
	 * Holds a percentage, but nothing here limits it. A value outside 0 to 100, or a negative
	 * Short, is stored unchanged.
	 */
	public synchronized void setEstimatedChargeRemaining(Short value) {
		EstimatedChargeRemaining = value;
	}

	//  Chemistry indicates the Battery's chemistry.
	private Short Chemistry;

	public synchronized Short getChemistry() {
		return Chemistry;
	}

	public synchronized void setChemistry(Short value) {
		Chemistry = value;
	}

	//  DesignCapacity presents the theoretical capacity of a new Battery when it was 
	//  manufactured.
	private Integer DesignCapacity;

	public synchronized Integer getDesignCapacity() {
		return DesignCapacity;
	}

	/**
	 * Paired with FullChargeCapacity to show wear. For example, 4000 design and 3400 full charge
	 * gives 3400 / 4000 = 85 percent of the original capacity, if both use the same unit.
	 */
	public synchronized void setDesignCapacity(Integer value) {
		DesignCapacity = value;
	}

	//  FullChargeCapacity presents the capacity when the Battery is fully charged. 
	//  This presents the wear of battery as capacity reduces with usage.
	private Integer FullChargeCapacity;

	public synchronized Integer getFullChargeCapacity() {
		return FullChargeCapacity;
	}

	/**
	 * Not checked against DesignCapacity, so a value above it is kept as given.
	 */
	public synchronized void setFullChargeCapacity(Integer value) {
		FullChargeCapacity = value;
	}

	//  DesignVoltage represents the design voltage of the Battery.
	private Long DesignVoltage;

	public synchronized Long getDesignVoltage() {
		return DesignVoltage;
	}

	public synchronized void setDesignVoltage(Long value) {
		DesignVoltage = value;
	}

	//  SmartBatteryVersion contains a string representation of the SMB (System Management Bus) version to which 
	//  the Smart Battery complies.
	private String SmartBatteryVersion;

	public synchronized String getSmartBatteryVersion() {
		return SmartBatteryVersion;
	}

	/**
	 * Stored as given. The version text is not parsed or checked.
	 */
	public synchronized void setSmartBatteryVersion(String value) {
		SmartBatteryVersion = value;
	}

	//  TimeToFullCharge indicates the time remaining until the Battery is fully charged.
	private Integer TimeToFullCharge;

	public synchronized Integer getTimeToFullCharge() {
		return TimeToFullCharge;
	}

	public synchronized void setTimeToFullCharge(Integer value) {
		TimeToFullCharge = value;
	}

	//  ExpectedLife presents the expected time remaining before the Battery needs replacement.
	private Integer ExpectedLife;

	public synchronized Integer getExpectedLife() {
		return ExpectedLife;
	}

	public synchronized void setExpectedLife(Integer value) {
		ExpectedLife = value;
	}

	//  MaxRechargeTime indicates the maximum recharge time expected for a Battery.
	private Integer MaxRechargeTime;

	public synchronized Integer getMaxRechargeTime() {
		return MaxRechargeTime;
	}

	public synchronized void setMaxRechargeTime(Integer value) {
		MaxRechargeTime = value;
	}


	public String getCIMClassName() {
		return $CIMClassName;

	}

	/**
	 * Every numeric property goes through Dump.uint, whether it is held as Short, Integer or Long.
	 * SmartBatteryVersion is the only string entry.
	 */
	protected void dumpMembers(Dump out) {
		super.dumpMembers(out);
		out.add("BatteryStatus", 
			Dump.uint(getBatteryStatus()));
		out.add("TimeOnBattery", 
			Dump.uint(getTimeOnBattery()));
		out.add("EstimatedRunTime", 
			Dump.uint(getEstimatedRunTime()));
		out.add("EstimatedChargeRemaining", 
			Dump.uint(getEstimatedChargeRemaining()));
		out.add("Chemistry", 
			Dump.uint(getChemistry()));
		out.add("DesignCapacity", 
			Dump.uint(getDesignCapacity()));
		out.add("FullChargeCapacity", 
			Dump.uint(getFullChargeCapacity()));
		out.add("DesignVoltage", 
			Dump.uint(getDesignVoltage()));
		out.add("SmartBatteryVersion", 
			Dump.string(getSmartBatteryVersion()));
		out.add("TimeToFullCharge", 
			Dump.uint(getTimeToFullCharge()));
		out.add("ExpectedLife", 
			Dump.uint(getExpectedLife()));
		out.add("MaxRechargeTime", 
			Dump.uint(getMaxRechargeTime()));
	}

}
