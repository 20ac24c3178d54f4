package com.novell.managewise.cim.schema.CIM;

/**
 * This class does not add any properties to its superclass. Its presence in 
 * the model accomplishes a classification.
 */
public class WORMDrive extends MediaAccessDevice {
    /**
     * Must match getCIMClassName. The CIM class name is all this subclass contributes.
     */
    public static final String $CIMClassName = "CIM_WORMDrive";
    public static final String $version = "V2.1";
    public static final String $revision = null;


    public WORMDrive() {
    }


    public String getCIMClassName() {
        return "CIM_WORMDrive";
    }
}
