/*
 * Subclass of Controller that adds no state; getCIMClassName returns the static name
 * CIM_USBController for every instance.
 */
package com.novell.managewise.cim.schema.CIM;

public class USBController extends Controller {
    public final static String $CIMClassName = "CIM_USBController";
    public final static String $version = "V2.1";
    public final static String $revision = null;
    
    
    public String getCIMClassName() {
        return $CIMClassName;
    }
    
} // class USBController
