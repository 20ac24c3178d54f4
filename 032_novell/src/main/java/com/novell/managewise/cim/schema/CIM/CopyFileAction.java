package com.novell.managewise.cim.schema.CIM;

/**
 * FileAction holding source and destination strings and a nullable DeleteAfterCopy flag. It only
 * stores these values and performs no copy itself.
 */
public class CopyFileAction
    extends com.novell.managewise.cim.schema.CIM.FileAction {

	/**
	 * The class name as defined in the CIM schema.
	 */
	public static final java.lang.String $CIMClassName = "CIM_CopyFileAction";

	/**
	 * Returns class specification version.
	 */
	public static final java.lang.String $version = "V2.1";

	/**
	 * Returns class specification revision.
	 */
	public static final java.lang.String $revision = null;

	/* Source */
	private java.lang.String Source;
	/* Destination */
	private java.lang.String Destination;
	/* DeleteAfterCopy */
	private java.lang.Boolean DeleteAfterCopy;

	/**
	 * Returns the value of Source.
	 *
	 * @returns the value of Source.
	 */
	public synchronized java.lang.String getSource() {
		return Source;
	}

	/**
	 * Sets the value of Source.
	 *
	 * @param Source the new value for Source.
	 */
	public synchronized void setSource(java.lang.String Source) {
		// Stored as given, with no existence or format check. The same applies to Destination.
		this.Source = Source;
	}

	/**
	 * Returns the value of Destination.
	 *
	 * @returns the value of Destination.
	 */
	public synchronized java.lang.String getDestination() {
		return Destination;
	}

	/**
	 * Sets the value of Destination.
	 *
	 * @param Destination the new value for Destination.
	 */
	public synchronized void setDestination(java.lang.String Destination) {
		this.Destination = Destination;
	}

	/**
	 * Returns the value of DeleteAfterCopy.
	 *
	 * @returns the value of DeleteAfterCopy.
	 */
	public synchronized java.lang.Boolean getDeleteAfterCopy() {
		return DeleteAfterCopy;
	}

	/**
	 * Sets the value of DeleteAfterCopy.
	 *
	 * @param DeleteAfterCopy the new value for DeleteAfterCopy.
	 */
	public synchronized void setDeleteAfterCopy(java.lang.Boolean DeleteAfterCopy) {
		// Null is kept and stays distinct from false.
		this.DeleteAfterCopy = DeleteAfterCopy;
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
		d.add("Source", com.novell.managewise.cim.schema.Dump.string(getSource()));
		d.add(
			"Destination",
			com.novell.managewise.cim.schema.Dump.string(getDestination()));
		d.add(
			"DeleteAfterCopy",
			com.novell.managewise.cim.schema.Dump.bool(getDeleteAfterCopy()));
	}
}
