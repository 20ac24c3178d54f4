package com.novell.managewise.cim.schema.CIM;

/**
 * Dependency from a PhysicalPackage (Antecedent) to the UnitaryComputerSystem it holds
 * (Dependent).
 */
public class ComputerSystemPackage
    extends com.novell.managewise.cim.schema.CIM.Dependency
    implements com.novell.managewise.cim.schema.CIMAssociation {

	/**
	 * The class name as defined in the CIM schema.
	 */
	public static final java.lang.String $CIMClassName = "CIM_ComputerSystemPackage";

	/**
	 * Returns class specification version.
	 */
	public static final java.lang.String $version = "V2.1";

	/**
	 * Returns class specification revision.
	 */
	public static final java.lang.String $revision = null;

	/**
	 * Set the Antecedent reference.
	 *
	 * @param antecedent Reference to the new Antecedent.
	 */
	public synchronized void setAntecedent(
		com.novell.managewise.cim.schema.CIM.ManagedSystemElement antecedent) {
		// Null clears the reference. Any other ManagedSystemElement that is not a PhysicalPackage
		// throws IllegalArgumentException.
		if ((antecedent instanceof com.novell.managewise.cim.schema.CIM.PhysicalPackage)
			|| (antecedent == null)) {
			// The cast is needed to reach the PhysicalPackage overload; otherwise this method
			// would call itself.
			setAntecedent(
				(com.novell.managewise.cim.schema.CIM.PhysicalPackage) antecedent);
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
		com.novell.managewise.cim.schema.CIM.PhysicalPackage antecedent) {
		super.setAntecedent(antecedent);
	}

	/**
	 * Set the Dependent reference.
	 *
	 * @param dependent Reference to the new Dependent.
	 */
	public synchronized void setDependent(
		com.novell.managewise.cim.schema.CIM.ManagedSystemElement dependent) {
		// Dependent is narrowed to UnitaryComputerSystem by the same rule; null still clears it.
		if ((dependent instanceof com.novell.managewise.cim.schema.CIM.UnitaryComputerSystem)
			|| (dependent == null)) {
			setDependent(
				(com.novell.managewise.cim.schema.CIM.UnitaryComputerSystem) dependent);
		} else {
			throw new IllegalArgumentException();
		}
	}
	/**
	 * Set the Dependent reference.
	 *
	 * @param dependent Reference to the new Dependent.
	 */
	public synchronized void setDependent(
		com.novell.managewise.cim.schema.CIM.UnitaryComputerSystem dependent) {
		super.setDependent(dependent);
	}

	protected synchronized void changeReference(
		com.novell.managewise.cim.schema.CIMObject original,
		com.novell.managewise.cim.schema.CIMObject replacement) {
		// Dependent is checked before Antecedent. Each check compares by identity and skips a
		// replacement of the wrong type without error.
		if (original == getDependent$obj()) {
			if ((replacement instanceof com.novell.managewise.cim.schema.CIM.UnitaryComputerSystem)
				|| (replacement == null)) {
				setDependent(
					(com.novell.managewise.cim.schema.CIM.UnitaryComputerSystem) replacement);
			}
		}
		if (original == getAntecedent$obj()) {
			if ((replacement instanceof com.novell.managewise.cim.schema.CIM.PhysicalPackage)
				|| (replacement == null)) {
				setAntecedent(
					(com.novell.managewise.cim.schema.CIM.PhysicalPackage) replacement);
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
		// Each end appears twice under the same label, once as the object and once through
		// Dump.uint.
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
	}
}
