package com.novell.managewise.cim.schema.CIM;

/**
        This object provides (or does not provide) connectionless datagram services 
        through the Internet Protocol. 

 */
public class UDPProtocolService extends L4ProtocolService {
    /**
     * Adds no properties to L4ProtocolService. Only the reported class name differs.
     */
    public final static String $CIMClassName = "CIM_UDPProtocolService";
    public final static String $version = "V2.1";
    public final static String $revision = null;
    
    
    public String getCIMClassName() {
        return $CIMClassName;
    }
    
} // class UDPProtocolService
