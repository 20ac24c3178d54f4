package com.novell.managewise.cim.schema.CIM;

/**
 * Association from a UnitaryComputerSystem to its Memory. Both wide setters narrow before
 * delegating, so any other System or LogicalDevice is rejected.
 */
public class ComputerSystemMemory
    extends com.novell.managewise.cim.schema.CIM.SystemDevice
    implements com.novell.managewise.cim.schema.CIMAssociation {

	/**
	 * The class name as defined in the CIM schema.
	 */
	public static final java.lang.String $CIMClassName = "CIM_ComputerSystemMemory";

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
		// Null is allowed and clears the reference. Any other non-UnitaryComputerSystem throws
		// IllegalArgumentException with no message.
		if ((groupComponent instanceof com.novell.managewise.cim.schema.CIM.UnitaryComputerSystem)
			|| (groupComponent == null)) {
			// Casting selects the UnitaryComputerSystem overload; an uncast call would resolve to
			// this method again and recurse.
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
		if ((partComponent instanceof com.novell.managewise.cim.schema.CIM.Memory)
			|| (partComponent == null)) {
			// Same narrowing as GroupComponent: the cast routes to the Memory overload instead of
			// back here.
			setPartComponent(
				(com.novell.managewise.cim.schema.CIM.Memory) partComponent);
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
		com.novell.managewise.cim.schema.CIM.Memory partComponent) {
		super.setPartComponent(partComponent);
	}

	protected synchronized void changeReference(
		com.novell.managewise.cim.schema.CIMObject original,
		com.novell.managewise.cim.schema.CIMObject replacement) {
		// The two ends are checked independently, so an object holding both roles gets both
		// replaced. A wrong-type replacement leaves the reference unchanged and raises nothing.
		if (original == getPartComponent$obj()) {
			if ((replacement instanceof com.novell.managewise.cim.schema.CIM.Memory)
				|| (replacement == null)) {
				setPartComponent(
					(com.novell.managewise.cim.schema.CIM.Memory) replacement);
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
		// Inherited members are added first, then GroupComponent, then PartComponent.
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
