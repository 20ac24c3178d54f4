/*
 * Abstract UserDevice subtype with no properties of its own. It only fixes the class name returned
 * by getCIMClassName.
 */
package com.novell.managewise.cim.schema.CIM;

public abstract class Display extends UserDevice {

    public static final String $CIMClassName = "CIM_Display";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    public String getCIMClassName() {
        return "CIM_Display";
    }

}
