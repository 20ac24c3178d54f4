/*
 * Extends L2ProtocolService with a single MaxDataSize value behind a synchronized getter and
 * setter. dumpMembers writes the inherited members first and then MaxDataSize through d.uint.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class TokenRingProtocolService extends L2ProtocolService {
    public final static String $CIMClassName = "CIM_TokenRingProtocolService";
    public final static String $version = "V2.1";
    public final static String $revision = null;
    
    /**
     * Boxed, so it stays null until setMaxDataSize runs; no range is checked.
     */
    private Integer MaxDataSize;

    //
    // Methods for MaxDataSize
    //
    
    public synchronized Integer getMaxDataSize() {
        return MaxDataSize;
    }
    
    public synchronized void setMaxDataSize( Integer value ) {
        MaxDataSize = value;
    }
    
    
    public String getCIMClassName() {
        return $CIMClassName;
    }
    
    protected void dumpMembers( Dump d ) {
        super.dumpMembers( d );
        d.add( "MaxDataSize", d.uint( getMaxDataSize() ));
    }
    
} // class TokenRingProtocolService
