package com.novell.managewise.cim.schema.CIM;

/**
 * Association from a UnitaryComputerSystem to a Processor. Both wide setters reject any other
 * System or LogicalDevice.
 */
public class ComputerSystemProcessor
    extends com.novell.managewise.cim.schema.CIM.SystemDevice
    implements com.novell.managewise.cim.schema.CIMAssociation {

	/**
	 * The class name as defined in the CIM schema.
	 */
	public static final java.lang.String $CIMClassName = "CIM_ComputerSystemProcessor";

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
		// Null clears the reference. Any other System that is not a UnitaryComputerSystem throws
		// IllegalArgumentException.
		if ((groupComponent instanceof com.novell.managewise.cim.schema.CIM.UnitaryComputerSystem)
			|| (groupComponent == null)) {
			// The cast picks the narrower overload; left uncast, the call would recurse into this
			// method.
			setGroupComponent(
				(com.novell.managewise.cim.schema.CIM.UnitaryComputerSystem) groupComponent);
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
		com.novell.managewise.cim.schema.CIM.UnitaryComputerSystem groupComponent) {
		super.setGroupComponent(groupComponent);
	}

	/**
	 * Set the PartComponent reference.
	 *
	 * @param partComponent Reference to the new PartComponent.
	 */
	public synchronized void setPartComponent(
		com.novell.managewise.cim.schema.CIM.LogicalDevice partComponent) {
		if ((partComponent instanceof com.novell.managewise.cim.schema.CIM.Processor)
			|| (partComponent == null)) {
			// The cast routes to the Processor overload, which passes the value up to the parent
			// setter.
			setPartComponent(
				(com.novell.managewise.cim.schema.CIM.Processor) partComponent);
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
		com.novell.managewise.cim.schema.CIM.Processor partComponent) {
		super.setPartComponent(partComponent);
	}

	protected synchronized void changeReference(
		com.novell.managewise.cim.schema.CIMObject original,
		com.novell.managewise.cim.schema.CIMObject replacement) {
		// Identity comparison on each end. The ends are checked separately, and a replacement that
		// is neither a Processor nor null is dropped.
		if (original == getPartComponent$obj()) {
			if ((replacement instanceof com.novell.managewise.cim.schema.CIM.Processor)
				|| (replacement == null)) {
				setPartComponent((com.novell.managewise.cim.schema.CIM.Processor) replacement);
			}
		}
		if (original == getGroupComponent$obj()) {
			if ((replacement instanceof com.novell.managewise.cim.schema.CIM.UnitaryComputerSystem)
				|| (replacement == null)) {
				setGroupComponent(
					(com.novell.managewise.cim.schema.CIM.UnitaryComputerSystem) replacement);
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
		// Inherited members come first, then both references, each written as an object and as a
		// Dump.uint value.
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
