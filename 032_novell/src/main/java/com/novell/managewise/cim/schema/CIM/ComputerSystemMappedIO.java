package com.novell.managewise.cim.schema.CIM;

/**
 * Association that narrows PartComponent to MemoryMappedIO. GroupComponent is handled by
 * ComputerSystemResource and still requires a ComputerSystem.
 */
public class ComputerSystemMappedIO
    extends com.novell.managewise.cim.schema.CIM.ComputerSystemResource
    implements com.novell.managewise.cim.schema.CIMAssociation {

	/**
	 * The class name as defined in the CIM schema.
	 */
	public static final java.lang.String $CIMClassName = "CIM_ComputerSystemMappedIO";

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
		com.novell.managewise.cim.schema.CIM.SystemResource partComponent) {
		// This overrides the parent's SystemResource setter, so the parent's wide setter also ends
		// up here and gets the MemoryMappedIO check. Null passes and clears the reference.
		if ((partComponent instanceof com.novell.managewise.cim.schema.CIM.MemoryMappedIO)
			|| (partComponent == null)) {
			// The cast selects the MemoryMappedIO overload; without it this call would resolve to
			// this method again and recurse.
			setPartComponent(
				(com.novell.managewise.cim.schema.CIM.MemoryMappedIO) partComponent);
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
		com.novell.managewise.cim.schema.CIM.MemoryMappedIO partComponent) {
		super.setPartComponent(partComponent);
	}

	protected synchronized void changeReference(
		com.novell.managewise.cim.schema.CIMObject original,
		com.novell.managewise.cim.schema.CIMObject replacement) {
		// Ends are matched by identity, not equals. A replacement of the wrong type is ignored
		// silently rather than thrown.
		if (original == getPartComponent$obj()) {
			if ((replacement instanceof com.novell.managewise.cim.schema.CIM.MemoryMappedIO)
				|| (replacement == null)) {
				setPartComponent(
					(com.novell.managewise.cim.schema.CIM.MemoryMappedIO) replacement);
			}
		}
		if (original == getGroupComponent$obj()) {
			if ((replacement instanceof com.novell.managewise.cim.schema.CIM.ComputerSystem)
				|| (replacement == null)) {
				setGroupComponent(
					(com.novell.managewise.cim.schema.CIM.ComputerSystem) replacement);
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
		// Each reference is written twice under one label: first the object itself, then the
		// getter's value through Dump.uint.
		d.add("PartComponent", getPartComponent$obj(), "PartComponent");
		d.add(
			"PartComponent",
			com.novell.managewise.cim.schema.Dump.uint(getPartComponent()),
			"PartComponent");
	}
}
