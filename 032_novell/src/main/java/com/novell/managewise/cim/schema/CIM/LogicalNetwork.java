package com.novell.managewise.cim.schema.CIM;

/**
 * Class LogicalNetwork
 * <P>Java class for the CIM class CIM_LogicalNetwork */
public abstract class LogicalNetwork extends EndpointGrouping {

    /**
     * <P> Name of the class as it exists in the CIM Schema.
     */
    public static final String $CIMClassName = "CIM_LogicalNetwork";

    /**
     * <P> Schema version of the class.
     */
    public static final String $version = "V2.1";

    /**
     * <P> Schema revision of the class.
     */
    public static final String $revision = null;

    /**
     * Returns the name of the CIM class.
     * @return - String representation of the CIM class name.
     */
    public String getCIMClassName() {
        // The class is abstract but still reports CIM_LogicalNetwork. A subclass must override
        // this to report its own name, since $CIMClassName is static.
        return $CIMClassName;
    }
}


/* End LogicalNetwork */
