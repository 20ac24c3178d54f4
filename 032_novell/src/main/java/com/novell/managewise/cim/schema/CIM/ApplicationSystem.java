package com.novell.managewise.cim.schema.CIM;

/**
 * This class is an object representation of the CIM class CIM_ApplicationSystem
 */
public class ApplicationSystem extends System {
    /**
     * $CIMClassName is the name of the CIM class corresponding to this java
     * class.
     */
    public final static String $CIMClassName = "CIM_ApplicationSystem";

    /**
     * $version is the version of the CIM class corresponding to this java
     * class.
     */
    public final static String $version = "V2.1";

    /**
     * $revision is the revision number of the CIM class corresponding to this
     * java class.
     */
     public final static String $revision = null;

    /**
     * This method returns the CIM Class name corresponding to this java class.
     */
    public String getCIMClassName() {
	// Kept equal to $CIMClassName; a mismatch would make instances report a different CIM class
	// than the constant names.
	return "CIM_ApplicationSystem";
    }
    
}
