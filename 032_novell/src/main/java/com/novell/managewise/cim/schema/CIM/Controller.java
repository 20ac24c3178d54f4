package com.novell.managewise.cim.schema.CIM;

/**
 * Abstract; only concrete subclasses are created. TimeOfLastReset is kept internally as a CIM
 * datetime string.
 */
public abstract class Controller
    extends com.novell.managewise.cim.schema.CIM.LogicalDevice {

	/**
	 * The class name as defined in the CIM schema.
	 */
	public static final java.lang.String $CIMClassName = "CIM_Controller";

	/**
	 * Returns class specification version.
	 */
	public static final java.lang.String $version = "V2.1";

	/**
	 * Returns class specification revision.
	 */
	public static final java.lang.String $revision = null;

	/* TimeOfLastReset */
	private java.lang.String TimeOfLastReset;
	/* ProtocolSupported */
	private java.lang.Short ProtocolSupported;
	/* MaxNumberControlled */
	private java.lang.Integer MaxNumberControlled;

	/**
	 * Returns the value of TimeOfLastReset.
	 *
	 * @returns the value of TimeOfLastReset.
	 */
	public synchronized com.novell.managewise.cim.schema.Datetime getTimeOfLastReset() {
		// Each call builds a new Datetime from the stored string, so changing the returned object
		// does not change this one.
		if (TimeOfLastReset != null) {
			return new com.novell.managewise.cim.schema.Datetime(
                TimeOfLastReset);
		} else {
			return null;
		}
	}

	/**
	 * Sets the value of TimeOfLastReset.
	 *
	 * @param TimeOfLastReset the new value for TimeOfLastReset.
	 */
	public synchronized void setTimeOfLastReset(
		com.novell.managewise.cim.schema.Datetime TimeOfLastReset) {
		// Stored as the toCIMString output. Setting null stores null, so the getter then returns
		// null.
		this.TimeOfLastReset = (TimeOfLastReset != null) ? TimeOfLastReset.toCIMString() : null;
	}

	/**
	 * Returns the value of ProtocolSupported.
	 *
	 * @returns the value of ProtocolSupported.
	 */
	public synchronized java.lang.Short getProtocolSupported() {
		return ProtocolSupported;
	}

	/**
	 * Sets the value of ProtocolSupported.
	 *
	 * @param ProtocolSupported the new value for ProtocolSupported.
	 */
	public synchronized void setProtocolSupported(java.lang.Short ProtocolSupported) {
		this.ProtocolSupported = ProtocolSupported;
	}

	/**
	 * Returns the value of MaxNumberControlled.
	 *
	 * @returns the value of MaxNumberControlled.
	 */
	public synchronized java.lang.Integer getMaxNumberControlled() {
		return MaxNumberControlled;
	}

	/**
	 * Sets the value of MaxNumberControlled.
	 *
	 * @param MaxNumberControlled the new value for MaxNumberControlled.
	 */
	public synchronized void setMaxNumberControlled(java.lang.Integer MaxNumberControlled) {
		this.MaxNumberControlled = MaxNumberControlled;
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
		// This goes through the getter, so the dumped value is a freshly built Datetime.
		d.add(
			"TimeOfLastReset",
			com.novell.managewise.cim.schema.Dump.datetime(getTimeOfLastReset()));
		d.add(
			"ProtocolSupported",
			com.novell.managewise.cim.schema.Dump.uint(getProtocolSupported()));
		d.add(
			"MaxNumberControlled",
			com.novell.managewise.cim.schema.Dump.uint(getMaxNumberControlled()));
	}
}
