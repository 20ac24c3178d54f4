package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 * A LogicalDevice is an abstraction of a hardware entity (with or without
 * programmatic control). A LogicalDevice is more specific than the more
 * general concept of a LogicalElement.
 */

public abstract class LogicalDevice extends LogicalElement
{
    
    // Class data members
    
    private String SystemCreationClassName;
    
    /**
     * Accessors lock on this instance, so a reader never sees a field half-set. Each field is null
     * until set.
     */
    public synchronized String getSystemCreationClassName()
    {
        return SystemCreationClassName;
    }
    
    public synchronized void setSystemCreationClassName(String SystemCreationClassName)
    {
        this.SystemCreationClassName = SystemCreationClassName;
    }
    
    private String SystemName;
    
    public synchronized String getSystemName()
    {
        return SystemName;
    }
    
    public synchronized void setSystemName(String SystemName)
    {
        this.SystemName = SystemName;
    }
    
    private String CreationClassName;
    
    public synchronized String getCreationClassName()
    {
        return CreationClassName;
    }
    
    public synchronized void setCreationClassName(String CreationClassName)
    {
        this.CreationClassName = CreationClassName;
    }
    
    private String DeviceID;
    
    public synchronized String getDeviceID()
    {
        return DeviceID;
    }
    
    public synchronized void setDeviceID(String DeviceID)
    {
        this.DeviceID = DeviceID;
    }
    
    /**
     * Boolean that indicates that the Device can be power managed - that
     * is, put into a power save state. This Boolean does not indicate that Power
     * Management features are currently enabled, just that the LogicalDevice
     * is capable of Power Management.
     */
    private Boolean PowerManagementSupported;
    
    public synchronized Boolean getPowerManagementSupported()
    {
        return PowerManagementSupported;
    }
    
    /**
     * This flag only states capability. It is independent of PowerManagementCapabilities, and
     * nothing here keeps the two consistent.
     */
    public synchronized void setPowerManagementSupported(Boolean PowerManagementSupported)
    {
        this.PowerManagementSupported = PowerManagementSupported;
    }
    
    /**
     * Array of the specific Power Management features or modes that are
     * supported by the LogicalDevice.
     */
    private Short[] PowerManagementCapabilities;
    
    /**
     * Returns a copy whose Short elements are immutable, so the stored capabilities cannot be
     * changed through the result.
     */
    public synchronized Short[] getPowerManagementCapabilities()
    {
        return PowerManagementCapabilities != null ? PowerManagementCapabilities.clone() : null;
    }
    
    /**
     * A null array or a negative index throws ArrayIndexOutOfBoundsException rather than
     * NullPointerException.
     */
    public synchronized Short getPowerManagementCapabilities(int idx)
            throws ArrayIndexOutOfBoundsException
    {
        if (PowerManagementCapabilities == null || idx < 0 || idx > PowerManagementCapabilities.length)
            throw new ArrayIndexOutOfBoundsException();
        return PowerManagementCapabilities[idx];
    }

    /**
     * Clones the given array, so later changes by the caller are not seen. Passing null clears the
     * capabilities.
     */
    public synchronized void setPowerManagementCapabilities(Short[] PowerManagementCapabilities)
    {
        this.PowerManagementCapabilities = PowerManagementCapabilities != null ? PowerManagementCapabilities.clone() : null;
    }
    
    /**
     * Replaces one element in place; null is allowed because the elements are boxed. The array
     * length never changes here.
     */
    public synchronized void setPowerManagementCapabilities(int idx, Short alias)
            throws ArrayIndexOutOfBoundsException
    {
        if (PowerManagementCapabilities == null || idx < 0 || idx > PowerManagementCapabilities.length)
            throw new ArrayIndexOutOfBoundsException();
        PowerManagementCapabilities[idx] = alias;
    }
    
    /**
     * The availability of the LogicalDevice, as an integer code.
     */
    private Short Availability;
    
    public synchronized Short getAvailability()
    {
        return Availability;
    }
    
    public synchronized void setAvailability(Short Availability)
    {
        this.Availability = Availability;
    }
    
    /**
     * The status of the LogicalDevice, as an integer code.
     */
    private Short StatusInfo;
    
    public synchronized Short getStatusInfo()
    {
        return StatusInfo;
    }
    
    public synchronized void setStatusInfo(Short StatusInfo)
    {
        this.StatusInfo = StatusInfo;
    }
    
    /**
     * The last error code reported by the LogicalDevice.
     */
    private Integer LastErrorCode;
    
    public synchronized Integer getLastErrorCode()
    {
        return LastErrorCode;
    }
    
    /**
     * LastErrorCode, ErrorDescription and ErrorCleared are set independently. Marking an error
     * cleared does not reset the code or the text.
     */
    public synchronized void setLastErrorCode(Integer LastErrorCode)
    {
        this.LastErrorCode = LastErrorCode;
    }
    
    /**
     * Free-form string describing the last error
     */
    private String ErrorDescription;
    
    public synchronized String getErrorDescription()
    {
        return ErrorDescription;
    }
    
    public synchronized void setErrorDescription(String ErrorDescription)
    {
        this.ErrorDescription = ErrorDescription;
    }
    
    /**
     * Boolean that indicates that the error(s) reported in LastErrorCode property
     * have been corrected.
     */
    private Boolean ErrorCleared;
    
    public synchronized Boolean getErrorCleared()
    {
        return ErrorCleared;
    }
    
    public synchronized void setErrorCleared(Boolean ErrorCleared)
    {
        this.ErrorCleared = ErrorCleared;
    }
    
    /**
     * The class is abstract, so this name is reported only by subclasses that do not override the
     * method.
     */
    public String getCIMClassName()
    {
        return $CIMClassName;
    }
    
    /* Static declarations */
    
    public static final String $CIMClassName = "CIM_LogicalDevice";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    
    /**
     * dump the class for debugging
     */
    protected void dumpMembers(Dump str)
    {
        super.dumpMembers(str);
        str.add("SystemCreationClassName", Dump.string(getSystemCreationClassName()));
        str.add("SystemName", Dump.string(getSystemName()));
        str.add("CreationClassName", Dump.string(getCreationClassName()));
        str.add("DeviceID", Dump.string(getDeviceID()));
        str.add("PowerManagementSupported", Dump.bool(getPowerManagementSupported()));
        // Capabilities and codes are dumped as unsigned numbers, and booleans go through
        // Dump.bool.
        str.add("PowerManagementCapabilities", Dump.uintArray(getPowerManagementCapabilities()));
        str.add("Availability", Dump.uint(getAvailability()));
        str.add("StatusInfo", Dump.uint(getStatusInfo()));
        str.add("LastErrorCode", Dump.uint(getLastErrorCode()));
        str.add("ErrorDescription", Dump.string(getErrorDescription()));
        str.add("ErrorCleared", Dump.bool(getErrorCleared()));
    }
}
