/*
 * Subclass of RepeaterService with no state; getCIMClassName returns the static name
 * CIM_TokenRingRepeaterService for every instance.
 */
package com.novell.managewise.cim.schema.CIM;

public class TokenRingRepeaterService extends RepeaterService {
    public final static String $CIMClassName = "CIM_TokenRingRepeaterService";
    public final static String $version = "V2.1";
    public final static String $revision = null;
    
    
    public String getCIMClassName() {
        return $CIMClassName;
    }
    
} // class TokenRingRepeaterService
