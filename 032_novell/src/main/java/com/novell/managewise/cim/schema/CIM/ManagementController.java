package com.novell.managewise.cim.schema.CIM;

/**
 * Class ManagementController
 * <P>Java class for the CIM class CIM_ManagementController */
public class ManagementController extends Controller {

    /**
     * <P> Name of the class as it exists in the CIM Schema.
     */
    public static final String $CIMClassName = "CIM_ManagementController";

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
        // Controller's properties are inherited unchanged. Only the reported CIM class name
        // differs, which is why this override is the whole class body.
        return $CIMClassName;
    }
}


/* End ManagementController */
