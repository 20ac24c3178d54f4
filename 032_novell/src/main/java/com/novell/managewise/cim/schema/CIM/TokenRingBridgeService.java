/*
 * Subclass of BridgeService that adds no state; it only overrides getCIMClassName to report
 * CIM_TokenRingBridgeService.
 */
package com.novell.managewise.cim.schema.CIM;

public class TokenRingBridgeService extends BridgeService {
    public final static String $CIMClassName = "CIM_TokenRingBridgeService";
    public final static String $version = "V2.1";
    public final static String $revision = null;
    
    
    public String getCIMClassName() {
        return $CIMClassName;
    }
    
} // class TokenRingBridgeService
