package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
    A TokenRingAdapter is a hardware device used to establish a physical port to a 
    Token Ring LAN. 

 */
public class TokenRingAdapter extends NetworkAdapter {
    public final static String $CIMClassName = "CIM_TokenRingAdapter";
    public final static String $version = "V2.1";
    public final static String $revision = null;
    
    /**
     * Null until set, and passed to d.uint as is.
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
    
    /**
     * NetworkAddresses is read through the inherited getter and added here with its name as a
     * third argument. MaxDataSize follows.
     */
    protected void dumpMembers( Dump d ) {
        super.dumpMembers( d );
        d.add( "NetworkAddresses", d.stringArray( getNetworkAddresses()) , "NetworkAddresses");
        d.add( "MaxDataSize", d.uint( getMaxDataSize() ));
    }
    
} // class TokenRingAdapter
