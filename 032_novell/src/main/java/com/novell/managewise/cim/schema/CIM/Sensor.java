/*
 * An abstract LogicalDevice that adds no properties and only reports its CIM class name, so it
 * cannot be instantiated directly.
 */
package com.novell.managewise.cim.schema.CIM;

public abstract class Sensor extends LogicalDevice {

	public static final String $CIMClassName = "CIM_Sensor";
	public static final String $version      = "V2.1";
	public static final String $revision     = null;

	public Sensor() {
	}

	public String getCIMClassName() {
		return "CIM_Sensor";
	}

}
