package com.novell.managewise.cim.schema.CIM;

/**
 * LogicalDevice with one tri-state flag. A null ActiveCooling means the value is not set, which is
 * distinct from false.
 */
public class CoolingDevice
    extends com.novell.managewise.cim.schema.CIM.LogicalDevice {

	/**
	 * The class name as defined in the CIM schema.
	 */
	public static final java.lang.String $CIMClassName = "CIM_CoolingDevice";

	/**
	 * Returns class specification version.
	 */
	public static final java.lang.String $version = "V2.1";

	/**
	 * Returns class specification revision.
	 */
	public static final java.lang.String $revision = null;

	/* ActiveCooling */
	private java.lang.Boolean ActiveCooling;

	/**
	 * Returns the value of ActiveCooling.
	 *
	 * @returns the value of ActiveCooling.
	 */
	public synchronized java.lang.Boolean getActiveCooling() {
		return ActiveCooling;
	}

	/**
	 * Sets the value of ActiveCooling.
	 *
	 * @param ActiveCooling the new value for ActiveCooling.
	 */
	public synchronized void setActiveCooling(java.lang.Boolean ActiveCooling) {
		// Null is accepted and kept.
		this.ActiveCooling = ActiveCooling;
	}

	/**
	 * Returns name of the class.
	 *
	 * @returns name of the class.
	 */
	public String getCIMClassName() {
		return $CIMClassName;
	}

	/**
	 * Returns members of the class.
	 *
	 * @returns members of the class.
	 */
	protected void dumpMembers(com.novell.managewise.cim.schema.Dump d) {
		super.dumpMembers(d);
		d.add(
			"ActiveCooling",
			com.novell.managewise.cim.schema.Dump.bool(getActiveCooling()));
	}
}
