package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 * This class is an object representation of the CIM class CIM_ArchitectureCheck
 */
public class ArchitectureCheck extends Check {
    /**
     * $CIMClassName is the name of the CIM class corresponding to this java
     * class.
     */
    public final static String $CIMClassName = "CIM_ArchitectureCheck";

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

    // 1 member properties

    /**
     * Get value of ArchitectureType property.
     */
    public synchronized Short getArchitectureType() {
        return ArchitectureType;
    }

    /**
     * Set the value of the ArchitectureType property.
     */
    public synchronized void setArchitectureType(Short val) {
        ArchitectureType = val;
    }

    /**
     * Boxed Short, so it is null until set, and the setter also accepts null.
     */
    private Short ArchitectureType;

    /**
     * This method returns the CIM Class name corresponding to this java class.
     */
    public String getCIMClassName() {
	// Must stay equal to $CIMClassName.
	return "CIM_ArchitectureCheck";
    }
    
    /**
     * This method dumps the contents of a ArchitectureCheck object.
     * Primarily for debugging purposes.
     */
    protected void dumpMembers(Dump dump) {
        super.dumpMembers(dump);
        // Added after the parent's members; the Short goes through Dump.uint.
        dump.add("ArchitectureType", Dump.uint(getArchitectureType()));

    }

}
