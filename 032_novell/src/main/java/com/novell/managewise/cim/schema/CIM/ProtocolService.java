/*
 * Abstract Service whose only addition is reporting CIM_ProtocolService as its CIM class name.
 */
package com.novell.managewise.cim.schema.CIM;

public abstract class ProtocolService extends Service {
    public static final String $CIMClassName = "CIM_ProtocolService";

    public static final String $version = "V2.1";
    public static final String $revision = null;



    public String getCIMClassName() {
        return $CIMClassName;
    }

}
