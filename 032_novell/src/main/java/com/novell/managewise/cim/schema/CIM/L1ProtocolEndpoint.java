package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 * A ProtocolEndpoint that is based on the concepts and operation of the first
 * layer (i.e., the Physical Layer) of the OSI Seven Layer Model. ProtocolEndpoints
 * that model the Physical Layer should be subclassed from this Class.
 */

public abstract class L1ProtocolEndpoint extends ProtocolEndpoint
{
    
    // Class data members
    
    /**
     * Indicates the speed of a communications endpoint (in Bits per Second).
     * The property actually denotes the maximum bandwidth in bits per second for
     * the ProtocolEndpoint.
     */
    private Long Speed;
    
    /**
     * Speed is the maximum bandwidth in bits per second and is null until set.
     */
    public synchronized Long getSpeed()
    {
        return Speed;
    }
    
    /**
     * A Long holds rates above Integer.MAX_VALUE (2147483647). For example, 10 Gbit/s is stored as
     * 10000000000.
     */
    public synchronized void setSpeed(Long Speed)
    {
        this.Speed = Speed;
    }
    
    /**
     * Reports "CIM_L1ProtocolEndpoint" unless a subclass overrides this method with its own name.
     */
    public String getCIMClassName()
    {
        return $CIMClassName;
    }
    
    /* Static declarations */
    
    public static final String $CIMClassName = "CIM_L1ProtocolEndpoint";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    
    /**
     * dump the class for debugging
     */
    protected void dumpMembers(Dump str)
    {
        super.dumpMembers(str);
        str.add("Speed", Dump.uint(getSpeed()));
    }
}
