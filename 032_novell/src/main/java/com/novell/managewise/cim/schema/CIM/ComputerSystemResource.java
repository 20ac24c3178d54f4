package com.novell.managewise.cim.schema.CIM;

/**
 * Narrows SystemComponent to a ComputerSystem group and a SystemResource part. Subclasses such as
 * ComputerSystemMappedIO override the narrow setters to restrict further.
 */
public class ComputerSystemResource
    extends com.novell.managewise.cim.schema.CIM.SystemComponent
    implements com.novell.managewise.cim.schema.CIMAssociation {

	/**
	 * The class name as defined in the CIM schema.
	 */
	public static final java.lang.String $CIMClassName = "CIM_ComputerSystemResource";

	/**
	 * Returns class specification version.
	 */
	public static final java.lang.String $version = "V2.1";

	/**
	 * Returns class specification revision.
	 */
	public static final java.lang.String $revision = null;

	/**
	 * Set the GroupComponent reference.
	 *
	 * @param groupComponent Reference to the new GroupComponent.
	 */
	public synchronized void setGroupComponent(
		com.novell.managewise.cim.schema.CIM.System groupComponent) {
		// Null clears the reference. Any other System that is not a ComputerSystem throws
		// IllegalArgumentException.
		if ((groupComponent instanceof com.novell.managewise.cim.schema.CIM.ComputerSystem)
			|| (groupComponent == null)) {
			// This call is virtual, so a subclass override of the ComputerSystem setter runs here.
			setGroupComponent((com.novell.managewise.cim.schema.CIM.ComputerSystem) groupComponent);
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
		com.novell.managewise.cim.schema.CIM.ComputerSystem groupComponent) {
		super.setGroupComponent(groupComponent);
	}

	/**
	 * Set the PartComponent reference.
	 *
	 * @param partComponent Reference to the new PartComponent.
	 */
	public synchronized void setPartComponent(
		com.novell.managewise.cim.schema.CIM.ManagedSystemElement partComponent) {
		// Null clears the reference. A ManagedSystemElement that is not a SystemResource throws
		// IllegalArgumentException.
		if ((partComponent instanceof com.novell.managewise.cim.schema.CIM.SystemResource)
			|| (partComponent == null)) {
			// Dispatches to the SystemResource overload, which ComputerSystemMappedIO overrides to
			// require MemoryMappedIO.
			setPartComponent(
				(com.novell.managewise.cim.schema.CIM.SystemResource) partComponent);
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
		com.novell.managewise.cim.schema.CIM.SystemResource partComponent) {
		super.setPartComponent(partComponent);
	}

	protected synchronized void changeReference(
		com.novell.managewise.cim.schema.CIMObject original,
		com.novell.managewise.cim.schema.CIMObject replacement) {
		// Replacement goes through the narrow setters, so any subclass override of them also
		// applies here. Wrong-type replacements are ignored.
		if (original == getPartComponent$obj()) {
			if ((replacement instanceof com.novell.managewise.cim.schema.CIM.SystemResource)
				|| (replacement == null)) {
				setPartComponent(
					(com.novell.managewise.cim.schema.CIM.SystemResource) replacement);
			}
		}
		if (original == getGroupComponent$obj()) {
			if ((replacement instanceof com.novell.managewise.cim.schema.CIM.ComputerSystem)
				|| (replacement == null)) {
				setGroupComponent((com.novell.managewise.cim.schema.CIM.ComputerSystem) replacement);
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
	}
}
