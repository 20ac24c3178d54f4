package com.novell.managewise.cim.schema.CIM;

/**
 * Plain CIMObject with three nullable string properties. It is not an association and holds no
 * references.
 */
public class Configuration
    extends com.novell.managewise.cim.schema.CIMObject {

	/**
	 * The class name as defined in the CIM schema.
	 */
	public static final java.lang.String $CIMClassName = "CIM_Configuration";

	/**
	 * Returns class specification version.
	 */
	public static final java.lang.String $version = "V2.1";

	/**
	 * Returns class specification revision.
	 */
	public static final java.lang.String $revision = null;

	/* Name */
	private java.lang.String Name;
	/* Caption */
	private java.lang.String Caption;
	/* Description */
	private java.lang.String Description;

	/**
	 * Returns the value of Name.
	 *
	 * @returns the value of Name.
	 */
	public synchronized java.lang.String getName() {
		return Name;
	}

	/**
	 * Sets the value of Name.
	 *
	 * @param Name the new value for Name.
	 */
	public synchronized void setName(java.lang.String Name) {
		// Stored as given: no trimming and no conversion between empty and null.
		this.Name = Name;
	}

	/**
	 * Returns the value of Caption.
	 *
	 * @returns the value of Caption.
	 */
	public synchronized java.lang.String getCaption() {
		return Caption;
	}

	/**
	 * Sets the value of Caption.
	 *
	 * @param Caption the new value for Caption.
	 */
	public synchronized void setCaption(java.lang.String Caption) {
		this.Caption = Caption;
	}

	/**
	 * Returns the value of Description.
	 *
	 * @returns the value of Description.
	 */
	public synchronized java.lang.String getDescription() {
		return Description;
	}

	/**
	 * Sets the value of Description.
	 *
	 * @param Description the new value for Description.
	 */
	public synchronized void setDescription(java.lang.String Description) {
		this.Description = Description;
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
		// Each getter takes the lock on its own, so the dump reads the fields one at a time rather
		// than as one snapshot.
		super.dumpMembers(d);
		d.add("Name", com.novell.managewise.cim.schema.Dump.string(getName()));
		d.add(
			"Caption",
			com.novell.managewise.cim.schema.Dump.string(getCaption()));
		d.add(
			"Description",
			com.novell.managewise.cim.schema.Dump.string(getDescription()));
	}
}
