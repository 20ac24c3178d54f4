/*
 * A concrete LogicalDevice for scanners with no properties of its own; only its reported CIM class
 * name differs from the parent.
 */
package com.novell.managewise.cim.schema.CIM;

public class Scanner extends LogicalDevice {

	public static final String $CIMClassName = "CIM_Scanner";
	public static final String $version      = "V2.1";
	public static final String $revision     = null;

	public Scanner() {
	}

	public String getCIMClassName() {
		return "CIM_Scanner";
	}

}
