package com.novell.managewise.cim.schema.CIM;

/**
 * Container whose part must be a PhysicalConnector. GroupComponent is not overridden here, so
 * Container's PhysicalPackage rule still applies.
 */
public class ConnectorOnPackage
    extends com.novell.managewise.cim.schema.CIM.Container
    implements com.novell.managewise.cim.schema.CIMAssociation {

	/**
	 * The class name as defined in the CIM schema.
	 */
	public static final java.lang.String $CIMClassName = "CIM_ConnectorOnPackage";

	/**
	 * Returns class specification version.
	 */
	public static final java.lang.String $version = "V2.1";

	/**
	 * Returns class specification revision.
	 */
	public static final java.lang.String $revision = null;

	/**
	 * Set the PartComponent reference.
	 *
	 * @param partComponent Reference to the new PartComponent.
	 */
	public synchronized void setPartComponent(
		com.novell.managewise.cim.schema.CIM.PhysicalElement partComponent) {
		// This overrides Container's PhysicalElement setter, so Container's wide
		// ManagedSystemElement setter also ends up here and gets the connector check.
		if ((partComponent instanceof com.novell.managewise.cim.schema.CIM.PhysicalConnector)
			|| (partComponent == null)) {
			setPartComponent(
				(com.novell.managewise.cim.schema.CIM.PhysicalConnector) partComponent);
		} else {
			throw new IllegalArgumentException();
		}
	}
	/**
	 * Set the PartComponent reference.
	 *
	 * @param partComponent Reference to the new PartComponent.
	 */
	public synchronized void setPartComponent(
		com.novell.managewise.cim.schema.CIM.PhysicalConnector partComponent) {
		super.setPartComponent(partComponent);
	}

	protected synchronized void changeReference(
		com.novell.managewise.cim.schema.CIMObject original,
		com.novell.managewise.cim.schema.CIMObject replacement) {
		// Identity match. A replacement that is neither a PhysicalConnector nor null is ignored
		// without error.
		if (original == getPartComponent$obj()) {
			if ((replacement instanceof com.novell.managewise.cim.schema.CIM.PhysicalConnector)
				|| (replacement == null)) {
				setPartComponent(
					(com.novell.managewise.cim.schema.CIM.PhysicalConnector) replacement);
			}
		}
		if (original == getGroupComponent$obj()) {
			if ((replacement instanceof com.novell.managewise.cim.schema.CIM.PhysicalPackage)
				|| (replacement == null)) {
				setGroupComponent(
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
		// Inherited members first, then GroupComponent and PartComponent, each written twice under
		// its own label.
		d.add("GroupComponent", getGroupComponent$obj(), "GroupComponent");
		d.add(
			"GroupComponent",
			com.novell.managewise.cim.schema.Dump.uint(getGroupComponent()),
			"GroupComponent");
		d.add("PartComponent", getPartComponent$obj(), "PartComponent");
		d.add(
			"PartComponent",
			com.novell.managewise.cim.schema.Dump.uint(getPartComponent()),
			"PartComponent");
	}
}
