/*
 * A concrete L4ProtocolService for SPX that adds no properties and only reports its CIM class
 * name, which matches $CIMClassName.
 */
package com.novell.managewise.cim.schema.CIM;

public class SPXProtocolService extends L4ProtocolService {

	public static final String $CIMClassName = "CIM_SPXProtocolService";
	public static final String $version      = "V2.1";
	public static final String $revision     = null;

	public SPXProtocolService() {
	}

	public String getCIMClassName() {
		return "CIM_SPXProtocolService";
	}

}
