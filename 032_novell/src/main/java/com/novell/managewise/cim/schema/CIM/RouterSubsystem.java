package com.novell.managewise.cim.schema.CIM;

/**
 *
 * <p>The RouterSubystem class is the aggregation of Routing functionality into a Subsystem of a system.</p>
 */
public class RouterSubsystem extends RelaySubsystem {
    /** Class Name */
    public final static String $CIMClassName = "CIM_RouterSubsystem";
    /** CIM Version of this implementation */
    public final static String $version = "V2.1";
    /** Implementation specific revision */
    public final static String $revision = null;

    /**
     * Adds no fields; only the reported CIM class name differs from RelaySubsystem.
     */
    public String getCIMClassName() { return $CIMClassName; }
}
