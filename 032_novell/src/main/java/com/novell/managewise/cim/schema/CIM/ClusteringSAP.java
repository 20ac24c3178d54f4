/*
 * Marks a ServiceAccessPoint as a clustering access point; it adds no state and only reports its
 * own CIM class name.
 */
package com.novell.managewise.cim.schema.CIM;

public class ClusteringSAP extends ServiceAccessPoint {

    public static final String $CIMClassName = "CIM_ClusteringSAP";

    public static final String $version = "V2.1";

    public static final String $revision = null;

    public String getCIMClassName() {
        return $CIMClassName;
    }
}
