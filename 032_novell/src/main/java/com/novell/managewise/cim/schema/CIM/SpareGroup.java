/*
 * Marks a RedundancyGroup as holding spare elements; it adds no members and overrides only the
 * reported CIM class name.
 */
package com.novell.managewise.cim.schema.CIM;

/**
 * def CIM_SpareGroup
 * A RedundancyGroup of spare elements.
 */
public class SpareGroup extends com.novell.managewise.cim.schema.CIM.RedundancyGroup {
	public static final String $CIMClassName = "CIM_SpareGroup";
	public static final String $version = "V2.1";
	public static final String $revision = null;
	@Override
	public String getCIMClassName() {
		return $CIMClassName;
	}
}
