/*
 * Concrete MediaAccessDevice subtype that adds no properties and only reports its own CIM class
 * name.
 */
package com.novell.managewise.cim.schema.CIM;

public class DisketteDrive extends MediaAccessDevice {

    public static final String $CIMClassName = "CIM_DisketteDrive";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    public String getCIMClassName() {
        return "CIM_DisketteDrive";
    }
    
}
