package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 * A ProtocolEndpoint that is based on the concepts and operation of the
 * second layer (i.e., the Data Link Layer) of the OSI Seven Layer Model.
 */

public abstract class L2ProtocolEndpoint extends ProtocolEndpoint
{
    
    // Class data members
    
    /**
     * Indicates the speed of a communications endpoint (in Bits per Second).
     * The property actually denotes the maximum bandwidth in bits per second for
     * the ProtocolEndpoint.
     */
    private Long Speed;
    
    /**
     * Speed is in bits per second and is null until set.
     */
    public synchronized Long getSpeed()
    {
        return Speed;
    }
    
    /**
     * A Long fits rates above 2147483647 bit/s. For example, 10 Gbit/s is stored as 10000000000.
     */
    public synchronized void setSpeed(Long Speed)
    {
        this.Speed = Speed;
    }
    
    /**
     * Reports "CIM_L2ProtocolEndpoint", even through a ProtocolEndpoint reference, unless a
     * subclass overrides it.
     */
    public String getCIMClassName()
    {
        return $CIMClassName;
    }
    
    /* Static declarations */
    
    public static final String $CIMClassName = "CIM_L2ProtocolEndpoint";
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
