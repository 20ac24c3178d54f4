package com.novell.managewise.cim.schema.CIM;

/**
 * Class LogicalElement
 * <P>Java class for the CIM class CIM_LogicalElement */
public abstract class LogicalElement extends ManagedSystemElement {

    /**
     * <P> Name of the class as it exists in the CIM Schema.
     */
    public static final String $CIMClassName = "CIM_LogicalElement";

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
        // Each class redeclares the static $CIMClassName, and a static field is not chosen by
        // runtime type. Every subclass must therefore also override this method to report its own
        // name.
        return $CIMClassName;
    }
}


/* End LogicalElement */
