/*
 * Adds no fields to L2ProtocolEndpoint. It reports its own CIM class name and, when dumped, writes
 * the inherited members and then an Address entry taken from the inherited getAddress through
 * d.string.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class TokenRingProtocolEndpoint extends L2ProtocolEndpoint {
    public final static String $CIMClassName = "CIM_TokenRingProtocolEndpoint";
    public final static String $version = "V2.1";
    public final static String $revision = null;
    
    
    public String getCIMClassName() {
        return $CIMClassName;
    }
    
    protected void dumpMembers( Dump d ) {
        super.dumpMembers( d );
        d.add( "Address", d.string( getAddress()) , "Address");
    }
    
} // class TokenRingProtocolEndpoint
