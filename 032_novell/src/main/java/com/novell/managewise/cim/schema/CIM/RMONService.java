/*
 * Concrete Service with no members of its own beyond reporting CIM_RMONService as its class name.
 */
package com.novell.managewise.cim.schema.CIM;

public class RMONService extends Service {
    public static final String $CIMClassName = "CIM_RMONService";

    public static final String $version = "V2.1";
    public static final String $revision = null;



    public String getCIMClassName() {
        return $CIMClassName;
    }

}
