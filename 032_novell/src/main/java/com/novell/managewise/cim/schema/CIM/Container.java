package com.novell.managewise.cim.schema.CIM;

/**
 * Component association from a PhysicalPackage to a PhysicalElement, with an optional location
 * string.
 */
public class Container
    extends com.novell.managewise.cim.schema.CIM.Component
    implements com.novell.managewise.cim.schema.CIMAssociation {

	/**
	 * The class name as defined in the CIM schema.
	 */
	public static final java.lang.String $CIMClassName = "CIM_Container";

	/**
	 * Returns class specification version.
	 */
	public static final java.lang.String $version = "V2.1";

	/**
	 * Returns class specification revision.
	 */
	public static final java.lang.String $revision = null;

	/* LocationWithinContainer */
	private java.lang.String LocationWithinContainer;

	/**
	 * Set the GroupComponent reference.
	 *
	 * @param groupComponent Reference to the new GroupComponent.
	 */
	public synchronized void setGroupComponent(
		com.novell.managewise.cim.schema.CIM.ManagedSystemElement groupComponent) {
		// Null clears the reference. A ManagedSystemElement that is not a PhysicalPackage throws
		// IllegalArgumentException.
		if ((groupComponent instanceof com.novell.managewise.cim.schema.CIM.PhysicalPackage)
			|| (groupComponent == null)) {
			// The cast reaches the PhysicalPackage overload; uncast, this method would call
			// itself.
			setGroupComponent(
				(com.novell.managewise.cim.schema.CIM.PhysicalPackage) groupComponent);
		} else {
			throw new IllegalArgumentException();
		}
	}
	/**
	 * Set the GroupComponent reference.
	 *
	 * @param groupComponent Reference to the new GroupComponent.
	 */
	public synchronized void setGroupComponent(
		com.novell.managewise.cim.schema.CIM.PhysicalPackage groupComponent) {
		super.setGroupComponent(groupComponent);
	}

	/**
	 * Set the PartComponent reference.
	 *
	 * @param partComponent Reference to the new PartComponent.
	 */
	public synchronized void setPartComponent(
		com.novell.managewise.cim.schema.CIM.ManagedSystemElement partComponent) {
		// Null clears the reference. Any non-PhysicalElement throws IllegalArgumentException.
		if ((partComponent instanceof com.novell.managewise.cim.schema.CIM.PhysicalElement)
			|| (partComponent == null)) {
			// Virtual call: a subclass override of the PhysicalElement setter, such as the one in
			// ConnectorOnPackage, runs here and may narrow further.
			setPartComponent(
				(com.novell.managewise.cim.schema.CIM.PhysicalElement) partComponent);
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
		com.novell.managewise.cim.schema.CIM.PhysicalElement partComponent) {
		super.setPartComponent(partComponent);
	}

	/**
	 * Returns the value of LocationWithinContainer.
	 *
	 * @returns the value of LocationWithinContainer.
	 */
	public synchronized java.lang.String getLocationWithinContainer() {
		return LocationWithinContainer;
	}

	/**
	 * Sets the value of LocationWithinContainer.
	 *
	 * @param LocationWithinContainer the new value for LocationWithinContainer.
	 */
	public synchronized void setLocationWithinContainer(
		java.lang.String LocationWithinContainer) {
		// Free-form text, stored as given with no format check. Null is kept.
		this.LocationWithinContainer = LocationWithinContainer;
	}

	protected synchronized void changeReference(
		com.novell.managewise.cim.schema.CIMObject original,
		com.novell.managewise.cim.schema.CIMObject replacement) {
		// Both ends are compared by identity and replaced separately. A wrong-type replacement
		// leaves that end as it was.
		if (original == getPartComponent$obj()) {
			if ((replacement instanceof com.novell.managewise.cim.schema.CIM.PhysicalElement)
				|| (replacement == null)) {
				setPartComponent(
					(com.novell.managewise.cim.schema.CIM.PhysicalElement) replacement);
			}
		}
		if (original == getGroupComponent$obj()) {
			if ((replacement instanceof com.novell.managewise.cim.schema.CIM.PhysicalPackage)
				|| (replacement == null)) {
				setGroupComponent((com.novell.managewise.cim.schema.CIM.PhysicalPackage) replacement);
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
		// LocationWithinContainer is dumped last, after both references.
		d.add(
			"LocationWithinContainer",
			com.novell.managewise.cim.schema.Dump.string(getLocationWithinContainer()));
	}
}
