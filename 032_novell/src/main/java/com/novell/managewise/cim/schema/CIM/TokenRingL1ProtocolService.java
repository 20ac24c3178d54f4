/*
 * Adds nothing to L1ProtocolService except the getCIMClassName override, which returns the static
 * constant CIM_TokenRingL1ProtocolService for every instance.
 */
package com.novell.managewise.cim.schema.CIM;

public class TokenRingL1ProtocolService extends L1ProtocolService {
    public final static String $CIMClassName = "CIM_TokenRingL1ProtocolService";
    public final static String $version = "V2.1";
    public final static String $revision = null;
    
    
    public String getCIMClassName() {
        return $CIMClassName;
    }
    
} // class TokenRingL1ProtocolService
