package com.novell.managewise.cim.schema.CIM;

/**
 * Dependency in which both ends must be a PhysicalConnector; Antecedent and Dependent follow the
 * same type rule.
 */
public class ConnectedTo
    extends com.novell.managewise.cim.schema.CIM.Dependency
    implements com.novell.managewise.cim.schema.CIMAssociation {

	/**
	 * The class name as defined in the CIM schema.
	 */
	public static final java.lang.String $CIMClassName = "CIM_ConnectedTo";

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
		// Null clears the reference. Any other ManagedSystemElement that is not a
		// PhysicalConnector throws IllegalArgumentException.
		if ((antecedent instanceof com.novell.managewise.cim.schema.CIM.PhysicalConnector)
			|| (antecedent == null)) {
			// The cast selects the PhysicalConnector overload and keeps this method from calling
			// itself.
			setAntecedent((com.novell.managewise.cim.schema.CIM.PhysicalConnector) antecedent);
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
		com.novell.managewise.cim.schema.CIM.PhysicalConnector antecedent) {
		super.setAntecedent(antecedent);
	}

	/**
	 * Set the Dependent reference.
	 *
	 * @param dependent Reference to the new Dependent.
	 */
	public synchronized void setDependent(
		com.novell.managewise.cim.schema.CIM.ManagedSystemElement dependent) {
		// Same rule as Antecedent. Nothing here prevents both ends from being the same connector.
		if ((dependent instanceof com.novell.managewise.cim.schema.CIM.PhysicalConnector)
			|| (dependent == null)) {
			setDependent((com.novell.managewise.cim.schema.CIM.PhysicalConnector) dependent);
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
		com.novell.managewise.cim.schema.CIM.PhysicalConnector dependent) {
		super.setDependent(dependent);
	}

	protected synchronized void changeReference(
		com.novell.managewise.cim.schema.CIMObject original,
		com.novell.managewise.cim.schema.CIMObject replacement) {
		// If one connector is both Antecedent and Dependent, both branches match and both ends are
		// replaced. Matching is by identity.
		if (original == getDependent$obj()) {
			if ((replacement instanceof com.novell.managewise.cim.schema.CIM.PhysicalConnector)
				|| (replacement == null)) {
				setDependent(
					(com.novell.managewise.cim.schema.CIM.PhysicalConnector) replacement);
			}
		}
		if (original == getAntecedent$obj()) {
			if ((replacement instanceof com.novell.managewise.cim.schema.CIM.PhysicalConnector)
				|| (replacement == null)) {
				setAntecedent(
					(com.novell.managewise.cim.schema.CIM.PhysicalConnector) replacement);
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
	}
}
