package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 * This class is an object representation of the CIM class CIM_BIOSElement
 */
public class BIOSElement extends SoftwareElement {
    /**
     * $CIMClassName is the name of the CIM class corresponding to this java
     * class.
     */
    public final static String $CIMClassName = "CIM_BIOSElement";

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
     * Get value of PrimaryBIOS property.
     */
    public synchronized Boolean getPrimaryBIOS() {
        return PrimaryBIOS;
    }

    /**
     * Set the value of the PrimaryBIOS property.
     */
    public synchronized void setPrimaryBIOS(Boolean val) {
        PrimaryBIOS = val;
    }

    /**
     * Boxed Boolean, so it holds true, false, or null until set.
     */
    private Boolean PrimaryBIOS;

    /**
     * This method returns the CIM Class name corresponding to this java class.
     */
    public String getCIMClassName() {
	// Must stay equal to $CIMClassName.
	return "CIM_BIOSElement";
    }
    
    /**
     * This method dumps the contents of a BIOSElement object.
     * Primarily for debugging purposes.
     */
    protected void dumpMembers(Dump dump) {
        super.dumpMembers(dump);
        // Version and Manufacturer come from inherited getters. They are added after the parent's
        // dump, followed by PrimaryBIOS through Dump.bool.
        dump.add("Version", Dump.string(getVersion()),"Version");
        dump.add("Manufacturer", Dump.string(getManufacturer()),"Manufacturer");
        dump.add("PrimaryBIOS", Dump.bool(getPrimaryBIOS()));

    }

}
