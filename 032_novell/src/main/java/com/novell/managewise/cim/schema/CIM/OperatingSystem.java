/*
 * Describes an operating system instance with identity strings, type and version, two timestamps,
 * user and process counts, and memory and paging sizes, each behind a synchronized getter and
 * setter. Most properties are stored as given in nullable wrapper fields, but the two timestamps
 * are kept as CIM datetime strings and turned back into Datetime objects on every read.
 * dumpMembers writes LogicalElement's entries, then these properties plus the inherited Name,
 * converting each one through a Dump helper chosen per property.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Datetime;
import com.novell.managewise.cim.schema.Dump;

/**
 * The class represents the OS of the System
 *
 * public class OperatingSystem extends LogicalElement: 
 *  LogicalElement
 *    |____OperatingSystem
 *
 */
public class OperatingSystem extends LogicalElement {
    public static final String $CIMClassName = "CIM_OperatingSystem";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /**
     * These two, along with CreationClassName, are plain strings stored as given; nothing here
     * fills them in or checks them.
     */
    private String CSCreationClassName;
    private String CSName;
    private String CreationClassName;
    /**
     * Held as a Short code with no check on its value; OtherTypeDescription is a separate free
     * string that is not tied to it.
     */
    private Short OSType;
    private String OtherTypeDescription;
    private String Version;
    /**
     * Timestamps are held as the strings Datetime.toCIMString() produced, not as Datetime objects,
     * so the stored state is immutable text.
     */
    private java.lang.String LastBootUpTime;
    private java.lang.String LocalDateTime;
    private Short CurrentTimeZone;
    /**
     * Counts and limits are independent, so NumberOfProcesses may be set above
     * MaxNumberOfProcesses without complaint.
     */
    private Integer NumberOfLicensedUsers;
    private Integer NumberOfUsers;
    private Integer NumberOfProcesses;
    private Integer MaxNumberOfProcesses;
    /**
     * Memory and paging sizes are Long wrappers, null until set, with no relation enforced between
     * totals and free amounts.
     */
    private java.lang.Long TotalSwapSpaceSize;
    private java.lang.Long TotalVirtualMemorySize;
    private java.lang.Long FreeVirtualMemory;
    private java.lang.Long FreePhysicalMemory;
    private java.lang.Long SizeStoredInPagingFiles;
    private java.lang.Long FreeSpaceInPagingFiles;
    private java.lang.Long MaxProcessMemorySize;
    private java.lang.Boolean Distributed;

    public synchronized String getCSCreationClassName() {
        return CSCreationClassName;
    }

    public synchronized void setCSCreationClassName(String CSCreationClassName) {
        this.CSCreationClassName = CSCreationClassName;
    }
    public synchronized String getCSName() {
        return CSName;
    }

    public synchronized void setCSName(String CSName) {
        this.CSName = CSName;
    }
    public synchronized String getCreationClassName() {
        return CreationClassName;
    }

    public synchronized void setCreationClassName(String CreationClassName) {
        this.CreationClassName = CreationClassName;
    }
    public synchronized Short getOSType() {
        return OSType;
    }

    public synchronized void setOSType(Short OSType) {
        this.OSType = OSType;
    }
    public synchronized String getOtherTypeDescription() {
        return OtherTypeDescription;
    }

    public synchronized void setOtherTypeDescription(String OtherTypeDescription) {
        this.OtherTypeDescription = OtherTypeDescription;
    }
    public synchronized String getVersion() {
        return Version;
    }

    public synchronized void setVersion(String Version) {
        this.Version = Version;
    }
    /**
     * Builds a new Datetime from the stored string on each call, so two calls return distinct
     * objects and changing one leaves this object untouched; an unset time returns null.
     */
    public synchronized com.novell.managewise.cim.schema.Datetime getLastBootUpTime () {
	return ((LastBootUpTime != null) ? 
		new com.novell.managewise.cim.schema.Datetime(LastBootUpTime) : null); 
    }
    /**
     * Stores the CIM string form rather than the passed object, so later changes to that Datetime
     * do not reach this field; null clears the time.
     */
    public synchronized void setLastBootUpTime(com.novell.managewise.cim.schema.Datetime LastBootUpTime) {
        this.LastBootUpTime = (LastBootUpTime != null) ? LastBootUpTime.toCIMString() : null;
    }
    public synchronized com.novell.managewise.cim.schema.Datetime getLocalDateTime () {
	return ((LocalDateTime != null) ? 
		new com.novell.managewise.cim.schema.Datetime(LocalDateTime) : null); 
    }
    public synchronized void setLocalDateTime(com.novell.managewise.cim.schema.Datetime LocalDateTime) {
        this.LocalDateTime = (LocalDateTime != null) ? LocalDateTime.toCIMString() : null;
    }
    public synchronized Short getCurrentTimeZone() {
        return CurrentTimeZone;
    }

    public synchronized void setCurrentTimeZone(Short CurrentTimeZone) {
        this.CurrentTimeZone = CurrentTimeZone;
    }
    public synchronized Integer getNumberOfLicensedUsers() {
        return NumberOfLicensedUsers;
    }

    public synchronized void setNumberOfLicensedUsers(Integer NumberOfLicensedUsers) {
        this.NumberOfLicensedUsers = NumberOfLicensedUsers;
    }
    public synchronized Integer getNumberOfUsers() {
        return NumberOfUsers;
    }

    public synchronized void setNumberOfUsers(Integer NumberOfUsers) {
        this.NumberOfUsers = NumberOfUsers;
    }
    public synchronized Integer getNumberOfProcesses() {
        return NumberOfProcesses;
    }

    public synchronized void setNumberOfProcesses(Integer NumberOfProcesses) {
        this.NumberOfProcesses = NumberOfProcesses;
    }
    public synchronized Integer getMaxNumberOfProcesses() {
        return MaxNumberOfProcesses;
    }

    public synchronized void setMaxNumberOfProcesses(Integer MaxNumberOfProcesses) {
        this.MaxNumberOfProcesses = MaxNumberOfProcesses;
    }
    public synchronized java.lang.Long getTotalSwapSpaceSize() {
        return TotalSwapSpaceSize;
    }

    public synchronized void setTotalSwapSpaceSize(java.lang.Long TotalSwapSpaceSize) {
        this.TotalSwapSpaceSize = TotalSwapSpaceSize;
    }
    public synchronized java.lang.Long getTotalVirtualMemorySize() {
        return TotalVirtualMemorySize;
    }

    public synchronized void setTotalVirtualMemorySize(java.lang.Long TotalVirtualMemorySize) {
        this.TotalVirtualMemorySize = TotalVirtualMemorySize;
    }
    public synchronized java.lang.Long getFreeVirtualMemory() {
        return FreeVirtualMemory;
    }

    public synchronized void setFreeVirtualMemory(java.lang.Long FreeVirtualMemory) {
        this.FreeVirtualMemory = FreeVirtualMemory;
    }
    public synchronized java.lang.Long getFreePhysicalMemory() {
        return FreePhysicalMemory;
    }

    public synchronized void setFreePhysicalMemory(java.lang.Long FreePhysicalMemory) {
        this.FreePhysicalMemory = FreePhysicalMemory;
    }
    public synchronized java.lang.Long getSizeStoredInPagingFiles() {
        return SizeStoredInPagingFiles;
    }

    public synchronized void setSizeStoredInPagingFiles(java.lang.Long SizeStoredInPagingFiles) {
        this.SizeStoredInPagingFiles = SizeStoredInPagingFiles;
    }
    public synchronized java.lang.Long getFreeSpaceInPagingFiles() {
        return FreeSpaceInPagingFiles;
    }

    public synchronized void setFreeSpaceInPagingFiles(java.lang.Long FreeSpaceInPagingFiles) {
        this.FreeSpaceInPagingFiles = FreeSpaceInPagingFiles;
    }
    public synchronized java.lang.Long getMaxProcessMemorySize() {
        return MaxProcessMemorySize;
    }

    public synchronized void setMaxProcessMemorySize(java.lang.Long MaxProcessMemorySize) {
        this.MaxProcessMemorySize = MaxProcessMemorySize;
    }
    public synchronized java.lang.Boolean getDistributed() {
        return Distributed;
    }

    public synchronized void setDistributed(java.lang.Boolean Distributed) {
        this.Distributed = Distributed;
    }
    public String getCIMClassName() {
        return $CIMClassName;
    }
    /**
     * Each getter locks separately, so a dump taken while another thread sets values may mix old
     * and new ones.
     */
    protected void dumpMembers(Dump d) {
        super.dumpMembers(d);

        d.add("CSCreationClassName", Dump.string(getCSCreationClassName()));
        d.add("CSName", Dump.string(getCSName()));
        d.add("CreationClassName", Dump.string(getCreationClassName()));
        // Name is read from the inherited getName() and is the only entry in this method added
        // with a third argument.
        d.add("Name", Dump.string(getName()), "Name");
        d.add("OSType", Dump.uint(getOSType()));
        d.add("OtherTypeDescription", Dump.string(getOtherTypeDescription()));
        d.add("Version", Dump.string(getVersion()));
        // Dump.datetime receives the freshly built Datetime, or null when the time was never set.
        d.add("LastBootUpTime", Dump.datetime(getLastBootUpTime()));
        d.add("LocalDateTime", Dump.datetime(getLocalDateTime()));
        // CurrentTimeZone is the only number here passed to Dump.sint; every other numeric
        // property goes through Dump.uint.
        d.add("CurrentTimeZone", Dump.sint(getCurrentTimeZone()));
        d.add("NumberOfLicensedUsers", Dump.uint(getNumberOfLicensedUsers()));
        d.add("NumberOfUsers", Dump.uint(getNumberOfUsers()));
        d.add("NumberOfProcesses", Dump.uint(getNumberOfProcesses()));
        d.add("MaxNumberOfProcesses", Dump.uint(getMaxNumberOfProcesses()));
        d.add("TotalSwapSpaceSize", Dump.uint(getTotalSwapSpaceSize()));
        d.add("TotalVirtualMemorySize", Dump.uint(getTotalVirtualMemorySize()));
        d.add("FreeVirtualMemory", Dump.uint(getFreeVirtualMemory()));
        d.add("FreePhysicalMemory", Dump.uint(getFreePhysicalMemory()));
        d.add("SizeStoredInPagingFiles", Dump.uint(getSizeStoredInPagingFiles()));
        d.add("FreeSpaceInPagingFiles", Dump.uint(getFreeSpaceInPagingFiles()));
        d.add("MaxProcessMemorySize", Dump.uint(getMaxProcessMemorySize()));
        d.add("Distributed", 
Dump.bool(getDistributed()));
    }


}
