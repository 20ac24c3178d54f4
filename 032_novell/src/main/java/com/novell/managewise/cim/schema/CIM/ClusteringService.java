/*
 * Marks a Service as a clustering service; it adds no state and only reports its own CIM class
 * name.
 */
package com.novell.managewise.cim.schema.CIM;

public class ClusteringService extends Service {

    public static final String $CIMClassName = "CIM_ClusteringService";

    public static final String $version = "V2.1";

    public static final String $revision = null;

    public String getCIMClassName() {
        return $CIMClassName;
    }
}
