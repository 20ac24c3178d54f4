package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Datetime;
import com.novell.managewise.cim.schema.Dump;

/**
 * Class ManagedSystemElement
 * <P>Java class for the CIM class CIM_ManagedSystemElement */
public abstract class ManagedSystemElement extends CIMObject {

    /**
     * <P> Name of the class as it exists in the CIM Schema.
     */
    public static final String $CIMClassName = "CIM_ManagedSystemElement";

    /**
     * <P> Schema version of the class.
     */
    public static final String $version = "V2.1";

    /**
     * <P> Schema revision of the class.
     */
    public static final String $revision = null;

    /** Storage for the Caption property. */
    private String Caption;

    /**
     * Returns a simple copy of the Caption property of this instance.
     */
    public synchronized String getCaption() {
        // All accessors here synchronize on the instance, so a value set on one thread is seen by
        // a later get on another.
        return Caption;
    }

    /**
     * Sets the Caption property of this instance.
     * @param Caption - Value to set.
     */
    public synchronized void setCaption(String Caption) {
        this.Caption = Caption;
    }

    /** Storage for the Description property. */
    private String Description;

    /**
     * Returns a simple copy of the Description property of this instance.
     */
    public synchronized String getDescription() {
        return Description;
    }

    /**
     * Sets the Description property of this instance.
     * @param Description - Value to set.
     */
    public synchronized void setDescription(String Description) {
        this.Description = Description;
    }

    /** Storage for the InstallDate property. */
    private String InstallDate;

    /**
     * Returns a simple copy of the InstallDate property of this instance.
     */
    public synchronized Datetime getInstallDate() {
        // InstallDate is kept as a CIM string, and each call builds a new Datetime. Edits to the
        // result therefore do not reach this instance. Unset gives null.
        if (InstallDate != null)
            return new Datetime(InstallDate);
        return null;
    }

    /**
     * Sets the InstallDate property of this instance.
     * @param InstallDate - Value to set.
     */
    public synchronized void setInstallDate(Datetime InstallDate) {
        // Null clears the property. Otherwise only the CIM string form of the value is kept.
        this.InstallDate =
            InstallDate != null ? InstallDate.toCIMString() : null;
    }

    /** Storage for the Name property. */
    private String Name;

    /**
     * Returns a simple copy of the Name property of this instance.
     */
    public synchronized String getName() {
        return Name;
    }

    /**
     * Sets the Name property of this instance.
     * @param Name - Value to set.
     */
    public synchronized void setName(String Name) {
        this.Name = Name;
    }

    /** Storage for the Status property. */
    private String Status;

    /**
     * Returns a simple copy of the Status property of this instance.
     */
    public synchronized String getStatus() {
        return Status;
    }

    /**
     * Sets the Status property of this instance.
     * @param Status - Value to set.
     */
    public synchronized void setStatus(String Status) {
        this.Status = Status;
    }

    /**
     * Returns the name of the CIM class.
     * @return - String representation of the CIM class name.
     */
    public String getCIMClassName() {
        // Subclasses redeclare $CIMClassName and override this method. Without that override they
        // would report CIM_ManagedSystemElement.
        return $CIMClassName;
    }

    /**
     * <P> Dumps the object to string format.  This can be used to quickly see
     * what the state of an object at a debug point is.
     * @param out - The Dump object to write the properties to.
     */
    protected void dumpMembers(Dump out) {
        // The parent's members are written first, so these five properties follow them in the
        // dump.
        super.dumpMembers(out);
        out.add("Caption", Dump.string(getCaption()));
        out.add("Description", Dump.string(getDescription()));
        out.add("InstallDate", Dump.datetime(getInstallDate()));
        out.add("Name", Dump.string(getName()));
        out.add("Status", Dump.string(getStatus()));
    }
}


/* End ManagedSystemElement */
