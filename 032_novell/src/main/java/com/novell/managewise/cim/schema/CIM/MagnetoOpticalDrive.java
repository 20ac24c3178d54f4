package com.novell.managewise.cim.schema.CIM;

/**
 * Class MagnetoOpticalDrive
 * <P>Java class for the CIM class CIM_MagnetoOpticalDrive */
public class MagnetoOpticalDrive extends MediaAccessDevice {

    /**
     * <P> Name of the class as it exists in the CIM Schema.
     */
    public static final String $CIMClassName = "CIM_MagnetoOpticalDrive";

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
        // This class adds no properties of its own. The override is what makes instances report
        // CIM_MagnetoOpticalDrive instead of MediaAccessDevice's name.
        return $CIMClassName;
    }
}


/* End MagnetoOpticalDrive */
