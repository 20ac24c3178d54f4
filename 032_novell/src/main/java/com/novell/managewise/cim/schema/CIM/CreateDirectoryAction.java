package com.novell.managewise.cim.schema.CIM;

/**
 * Adds no properties; it differs from DirectoryAction only in its class name.
 */
public class CreateDirectoryAction
    extends com.novell.managewise.cim.schema.CIM.DirectoryAction {

	/**
	 * The class name as defined in the CIM schema.
	 */
	public static final java.lang.String $CIMClassName = "CIM_CreateDirectoryAction";

	/**
	 * Returns class specification version.
	 */
	public static final java.lang.String $version = "V2.1";

	/**
	 * Returns class specification revision.
	 */
	public static final java.lang.String $revision = null;

	/**
	 * Returns name of the class.
	 *
	 * @returns name of the class.
	 */
	public String getCIMClassName() {
		// Static fields are not virtual, so this override is what makes instances report
		// CIM_CreateDirectoryAction.
		return $CIMClassName;
	}
}
