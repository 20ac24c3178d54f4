package com.novell.managewise.cim.schema.CIM;

/**
 *
 * <p>The RepeaterService class relays and passes on the
 * packets it receives.</p>
 */
public abstract class RepeaterService extends RelayService {
    /** Class Name */
    public final static String $CIMClassName = "CIM_RepeaterService";
    /** CIM Version of this implementation */
    public final static String $version = "V2.1";
    /** Implementation specific revision */
    public final static String $revision = null;

    /**
     * The class is abstract, so only subclasses exist; a subclass that does not override this
     * reports CIM_RepeaterService.
     */
    public String getCIMClassName() { return $CIMClassName; }
}
