/*
 * Subclass of L1ProtocolEndpoint with no fields of its own; its single override, getCIMClassName,
 * returns the static name CIM_TokenRingL1ProtocolEndpoint.
 */
package com.novell.managewise.cim.schema.CIM;

public class TokenRingL1ProtocolEndpoint extends L1ProtocolEndpoint {
    public final static String $CIMClassName = "CIM_TokenRingL1ProtocolEndpoint";
    public final static String $version = "V2.1";
    public final static String $revision = null;
    
    
    public String getCIMClassName() {
        return $CIMClassName;
    }
    
} // class TokenRingL1ProtocolEndpoint
