package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
        UDPProtocolEndpoint is the User Datagram Protocol (UDP) implementation 
        of an IP ProtocolEndpoint. 

 */
public class UDPProtocolEndpoint extends L4ProtocolEndpoint {
    public final static String $CIMClassName = "CIM_UDPProtocolEndpoint";
    public final static String $version = "V2.1";
    public final static String $revision = null;
    
    
    public String getCIMClassName() {
        return $CIMClassName;
    }
    
    protected void dumpMembers( Dump d ) {
        super.dumpMembers( d );
        // Address is read through the inherited getAddress and added with its name as a third
        // argument.
        d.add( "Address", d.string( getAddress()) , "Address");
    }
    
} // class UDPProtocolEndpoint
