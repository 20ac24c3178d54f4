package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Datetime;
import com.novell.managewise.cim.schema.Dump;

/**
 * Class LogicalFile
 * <P>Java class for the CIM class CIM_LogicalFile */
public class LogicalFile extends LogicalElement {

    /**
     * <P> Name of the class as it exists in the CIM Schema.
     */
    public static final String $CIMClassName = "CIM_LogicalFile";

    /**
     * <P> Schema version of the class.
     */
    public static final String $version = "V2.1";

    /**
     * <P> Schema revision of the class.
     */
    public static final String $revision = null;

    /** Storage for the CSCreationClassName property. */
    private String CSCreationClassName;

    /**
     * Returns a simple copy of the CSCreationClassName property of this instance.
     */
    public synchronized String getCSCreationClassName() {
        // Every accessor in this class synchronizes on the instance, so a set on one thread is
        // seen by a later get on another. Strings are immutable, so handing out the field itself
        // cannot change the stored value.
        return CSCreationClassName;
    }

    /**
     * Sets the CSCreationClassName property of this instance.
     * @param CSCreationClassName - Value to set.
     */
    public synchronized void setCSCreationClassName(String CSCreationClassName) {
        this.CSCreationClassName = CSCreationClassName;
    }

    /** Storage for the CSName property. */
    private String CSName;

    /**
     * Returns a simple copy of the CSName property of this instance.
     */
    public synchronized String getCSName() {
        return CSName;
    }

    /**
     * Sets the CSName property of this instance.
     * @param CSName - Value to set.
     */
    public synchronized void setCSName(String CSName) {
        this.CSName = CSName;
    }

    /** Storage for the FSCreationClassName property. */
    private String FSCreationClassName;

    /**
     * Returns a simple copy of the FSCreationClassName property of this instance.
     */
    public synchronized String getFSCreationClassName() {
        return FSCreationClassName;
    }

    /**
     * Sets the FSCreationClassName property of this instance.
     * @param FSCreationClassName - Value to set.
     */
    public synchronized void setFSCreationClassName(String FSCreationClassName) {
        this.FSCreationClassName = FSCreationClassName;
    }

    /** Storage for the FSName property. */
    private String FSName;

    /**
     * Returns a simple copy of the FSName property of this instance.
     */
    public synchronized String getFSName() {
        return FSName;
    }

    /**
     * Sets the FSName property of this instance.
     * @param FSName - Value to set.
     */
    public synchronized void setFSName(String FSName) {
        this.FSName = FSName;
    }

    /** Storage for the CreationClassName property. */
    private String CreationClassName;

    /**
     * Returns a simple copy of the CreationClassName property of this instance.
     */
    public synchronized String getCreationClassName() {
        return CreationClassName;
    }

    /**
     * Sets the CreationClassName property of this instance.
     * @param CreationClassName - Value to set.
     */
    public synchronized void setCreationClassName(String CreationClassName) {
        this.CreationClassName = CreationClassName;
    }

    /** Storage for the FileSize property. */
    private Long FileSize;

    /**
     * Returns a simple copy of the FileSize property of this instance.
     */
    public synchronized Long getFileSize() {
        // Null means FileSize was never set. Unboxing the result without a check throws
        // NullPointerException.
        return FileSize;
    }

    /**
     * Sets the FileSize property of this instance.
     * @param FileSize - Value to set.
     */
    public synchronized void setFileSize(Long FileSize) {
        this.FileSize = FileSize;
    }

    /** Storage for the CreationDate property. */
    private String CreationDate;

    /**
     * Returns a simple copy of the CreationDate property of this instance.
     */
    public synchronized Datetime getCreationDate() {
        // The value is kept as its CIM string and parsed into a new Datetime on every call.
        // Changing the returned object therefore leaves this instance unchanged. A null string
        // means unset and yields null.
        if (CreationDate != null)
            return new Datetime(CreationDate);
        return null;
    }

    /**
     * Sets the CreationDate property of this instance.
     * @param CreationDate - Value to set.
     */
    public synchronized void setCreationDate(Datetime CreationDate) {
        // Only the CIM string form is kept. Null clears the property.
        this.CreationDate =
            CreationDate != null ? CreationDate.toCIMString() : null;
    }

    /** Storage for the LastModified property. */
    private String LastModified;

    /**
     * Returns a simple copy of the LastModified property of this instance.
     */
    public synchronized Datetime getLastModified() {
        // As with CreationDate, each call builds a fresh Datetime, and the result is null when
        // unset.
        if (LastModified != null)
            return new Datetime(LastModified);
        return null;
    }

    /**
     * Sets the LastModified property of this instance.
     * @param LastModified - Value to set.
     */
    public synchronized void setLastModified(Datetime LastModified) {
        // Null clears the property. Otherwise only the CIM string form is stored.
        this.LastModified =
            LastModified != null ? LastModified.toCIMString() : null;
    }

    /** Storage for the LastAccessed property. */
    private String LastAccessed;

    /**
     * Returns a simple copy of the LastAccessed property of this instance.
     */
    public synchronized Datetime getLastAccessed() {
        // Fresh Datetime on each call, and null when unset.
        if (LastAccessed != null)
            return new Datetime(LastAccessed);
        return null;
    }

    /**
     * Sets the LastAccessed property of this instance.
     * @param LastAccessed - Value to set.
     */
    public synchronized void setLastAccessed(Datetime LastAccessed) {
        // Null clears the property. Otherwise only the CIM string form is stored.
        this.LastAccessed =
            LastAccessed != null ? LastAccessed.toCIMString() : null;
    }

    /** Storage for the Readable property. */
    private Boolean Readable;

    /**
     * Returns a simple copy of the Readable property of this instance.
     */
    public synchronized Boolean getReadable() {
        // Readable has three states: true, false, and null for unset. Unboxing null throws
        // NullPointerException.
        return Readable;
    }

    /**
     * Sets the Readable property of this instance.
     * @param Readable - Value to set.
     */
    public synchronized void setReadable(Boolean Readable) {
        this.Readable = Readable;
    }

    /** Storage for the Writeable property. */
    private Boolean Writeable;

    /**
     * Returns a simple copy of the Writeable property of this instance.
     */
    public synchronized Boolean getWriteable() {
        return Writeable;
    }

    /**
     * Sets the Writeable property of this instance.
     * @param Writeable - Value to set.
     */
    public synchronized void setWriteable(Boolean Writeable) {
        this.Writeable = Writeable;
    }

    /** Storage for the CompressionMethod property. */
    private String CompressionMethod;

    /**
     * Returns a simple copy of the CompressionMethod property of this instance.
     */
    public synchronized String getCompressionMethod() {
        return CompressionMethod;
    }

    /**
     * Sets the CompressionMethod property of this instance.
     * @param CompressionMethod - Value to set.
     */
    public synchronized void setCompressionMethod(String CompressionMethod) {
        this.CompressionMethod = CompressionMethod;
    }

    /** Storage for the EncryptionMethod property. */
    private String EncryptionMethod;

    /**
     * Returns a simple copy of the EncryptionMethod property of this instance.
     */
    public synchronized String getEncryptionMethod() {
        return EncryptionMethod;
    }

    /**
     * Sets the EncryptionMethod property of this instance.
     * @param EncryptionMethod - Value to set.
     */
    public synchronized void setEncryptionMethod(String EncryptionMethod) {
        this.EncryptionMethod = EncryptionMethod;
    }

    /** Storage for the InUseCount property. */
    private Long InUseCount;

    /**
     * Returns a simple copy of the InUseCount property of this instance.
     */
    public synchronized Long getInUseCount() {
        // InUseCount is null until set, like the other wrapper-typed properties here.
        return InUseCount;
    }

    /**
     * Sets the InUseCount property of this instance.
     * @param InUseCount - Value to set.
     */
    public synchronized void setInUseCount(Long InUseCount) {
        this.InUseCount = InUseCount;
    }

    /**
     * Returns the name of the CIM class.
     * @return - String representation of the CIM class name.
     */
    public String getCIMClassName() {
        // Overridden so the name comes from this class's own $CIMClassName rather than
        // LogicalElement's.
        return $CIMClassName;
    }

    /**
     * <P> Dumps the object to string format.  This can be used to quickly see
     * what the state of an object at a debug point is.
     * @param out - The Dump object to write the properties to.
     */
    protected void dumpMembers(Dump out) {
        // Superclass members, including those of ManagedSystemElement, are written before this
        // class's own.
        super.dumpMembers(out);
        out.add("CSCreationClassName", Dump.string(getCSCreationClassName()));
        out.add("CSName", Dump.string(getCSName()));
        out.add("FSCreationClassName", Dump.string(getFSCreationClassName()));
        out.add("FSName", Dump.string(getFSName()));
        out.add("CreationClassName", Dump.string(getCreationClassName()));
        // getName is inherited from ManagedSystemElement, whose dumpMembers has already added
        // Name. This adds it again with an extra label argument.
        out.add("Name", Dump.string(getName()), "Name");
        // FileSize is held as a Long and written through Dump.uint, as InUseCount is below.
        out.add("FileSize", Dump.uint(getFileSize()));
        out.add("CreationDate", Dump.datetime(getCreationDate()));
        out.add("LastModified", Dump.datetime(getLastModified()));
        out.add("LastAccessed", Dump.datetime(getLastAccessed()));
        out.add("Readable", Dump.bool(getReadable()));
        out.add("Writeable", Dump.bool(getWriteable()));
        out.add("CompressionMethod", Dump.string(getCompressionMethod()));
        out.add("EncryptionMethod", Dump.string(getEncryptionMethod()));
        out.add("InUseCount", Dump.uint(getInUseCount()));
    }
}


/* End LogicalFile */
