package com.novell.managewise.cim.schema.CIM;

/**
 *
 * <p>The Routing Service class relays the packets across a network
 * to a correct destination.</p>
 */
public abstract class RouterService extends RelayService {
    /** Class Name */
    public final static String $CIMClassName = "CIM_RouterService";
    /** CIM Version of this implementation */
    public final static String $version = "V2.1";
    /** Implementation specific revision */
    public final static String $revision = null;

    /**
     * The class is abstract; only subclasses are built, and those that do not override this report
     * CIM_RouterService.
     */
    public String getCIMClassName() { return $CIMClassName; }
}
