package com.novell.managewise.cim.schema.CIM;

/**
 * DeviceConnection whose Antecedent must be a Controller; the Dependent may be any LogicalDevice.
 */
public class ControlledBy
    extends com.novell.managewise.cim.schema.CIM.DeviceConnection
    implements com.novell.managewise.cim.schema.CIMAssociation {

	/**
	 * The class name as defined in the CIM schema.
	 */
	public static final java.lang.String $CIMClassName = "CIM_ControlledBy";

	/**
	 * Returns class specification version.
	 */
	public static final java.lang.String $version = "V2.1";

	/**
	 * Returns class specification revision.
	 */
	public static final java.lang.String $revision = null;

	/* AccessState */
	private java.lang.Short AccessState;
	/* NumberOfHardResets */
	private java.lang.Integer NumberOfHardResets;
	/* NumberOfSoftResets */
	private java.lang.Integer NumberOfSoftResets;

	/**
	 * Set the Antecedent reference.
	 *
	 * @param antecedent Reference to the new Antecedent.
	 */
	public synchronized void setAntecedent(
		com.novell.managewise.cim.schema.CIM.LogicalDevice antecedent) {
		// Null clears the reference. Any other LogicalDevice throws IllegalArgumentException.
		if ((antecedent instanceof com.novell.managewise.cim.schema.CIM.Controller)
			|| (antecedent == null)) {
			// The cast routes to the Controller overload instead of recursing into this method.
			setAntecedent((com.novell.managewise.cim.schema.CIM.Controller) antecedent);
		} else {
			throw new IllegalArgumentException();
		}
	}
	/**
	 * Set the Antecedent reference.
	 *
	 * @param antecedent Reference to the new Antecedent.
	 */
	public synchronized void setAntecedent(
		com.novell.managewise.cim.schema.CIM.Controller antecedent) {
		super.setAntecedent(antecedent);
	}

	/**
	 * Returns the value of AccessState.
	 *
	 * @returns the value of AccessState.
	 */
	public synchronized java.lang.Short getAccessState() {
		return AccessState;
	}

	/**
	 * Sets the value of AccessState.
	 *
	 * @param AccessState the new value for AccessState.
	 */
	public synchronized void setAccessState(java.lang.Short AccessState) {
		// Null is kept and means the value is not set. No range check is made here.
		this.AccessState = AccessState;
	}

	/**
	 * Returns the value of NumberOfHardResets.
	 *
	 * @returns the value of NumberOfHardResets.
	 */
	public synchronized java.lang.Integer getNumberOfHardResets() {
		return NumberOfHardResets;
	}

	/**
	 * Sets the value of NumberOfHardResets.
	 *
	 * @param NumberOfHardResets the new value for NumberOfHardResets.
	 */
	public synchronized void setNumberOfHardResets(java.lang.Integer NumberOfHardResets) {
		// No check that counts are non-negative. Null stays distinct from zero, and the same holds
		// for NumberOfSoftResets.
		this.NumberOfHardResets = NumberOfHardResets;
	}

	/**
	 * Returns the value of NumberOfSoftResets.
	 *
	 * @returns the value of NumberOfSoftResets.
	 */
	public synchronized java.lang.Integer getNumberOfSoftResets() {
		return NumberOfSoftResets;
	}

	/**
	 * Sets the value of NumberOfSoftResets.
	 *
	 * @param NumberOfSoftResets the new value for NumberOfSoftResets.
	 */
	public synchronized void setNumberOfSoftResets(java.lang.Integer NumberOfSoftResets) {
		this.NumberOfSoftResets = NumberOfSoftResets;
	}

	protected synchronized void changeReference(
		com.novell.managewise.cim.schema.CIMObject original,
		com.novell.managewise.cim.schema.CIMObject replacement) {
		// Dependent accepts any LogicalDevice replacement, while Antecedent below still requires a
		// Controller. Wrong-type replacements are ignored silently.
		if (original == getDependent$obj()) {
			if ((replacement instanceof com.novell.managewise.cim.schema.CIM.LogicalDevice)
				|| (replacement == null)) {
				setDependent(
					(com.novell.managewise.cim.schema.CIM.LogicalDevice) replacement);
			}
		}
		if (original == getAntecedent$obj()) {
			if ((replacement instanceof com.novell.managewise.cim.schema.CIM.Controller)
				|| (replacement == null)) {
				setAntecedent((com.novell.managewise.cim.schema.CIM.Controller) replacement);
			}
		}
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
		d.add("Antecedent", getAntecedent$obj(), "Antecedent");
		d.add(
			"Antecedent",
			com.novell.managewise.cim.schema.Dump.uint(getAntecedent()),
			"Antecedent");
		d.add("Dependent", getDependent$obj(), "Dependent");
		d.add(
			"Dependent",
			com.novell.managewise.cim.schema.Dump.uint(getDependent()),
			"Dependent");
		// The three numeric properties go through Dump.uint. Each getter locks separately, so
		// together they do not form a single snapshot.
		d.add(
			"AccessState",
			com.novell.managewise.cim.schema.Dump.uint(getAccessState()));
		d.add(
			"NumberOfHardResets",
			com.novell.managewise.cim.schema.Dump.uint(getNumberOfHardResets()));
		d.add(
			"NumberOfSoftResets",
			com.novell.managewise.cim.schema.Dump.uint(getNumberOfSoftResets()));
	}
}
