package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 * Class MIBProviderSAP
 * <P>Java class for the CIM class CIM_MIBProviderSAP */
public class MIBProviderSAP extends ServiceAccessPoint {

    /**
     * <P> Name of the class as it exists in the CIM Schema.
     */
    public static final String $CIMClassName = "CIM_MIBProviderSAP";

    /**
     * <P> Schema version of the class.
     */
    public static final String $version = "V2.1";

    /**
     * <P> Schema revision of the class.
     */
    public static final String $revision = null;

    /** Storage for the RootObjectID property. */
    private String RootObjectID;

    /**
     * Returns a simple copy of the RootObjectID property of this instance.
     */
    public synchronized String getRootObjectID() {
        // RootObjectID is stored as given, with no format check. Null means unset.
        return RootObjectID;
    }

    /**
     * Sets the RootObjectID property of this instance.
     * @param RootObjectID - Value to set.
     */
    public synchronized void setRootObjectID(String RootObjectID) {
        this.RootObjectID = RootObjectID;
    }

    /**
     * Returns the name of the CIM class.
     * @return - String representation of the CIM class name.
     */
    public String getCIMClassName() {
        // Overridden so ServiceAccessPoint's static name is not reported for this class.
        return $CIMClassName;
    }

    /**
     * <P> Dumps the object to string format.  This can be used to quickly see
     * what the state of an object at a debug point is.
     * @param out - The Dump object to write the properties to.
     */
    protected void dumpMembers(Dump out) {
        // Inherited members come first, then RootObjectID.
        super.dumpMembers(out);
        out.add("RootObjectID", Dump.string(getRootObjectID()));
    }
}


/* End MIBProviderSAP */
