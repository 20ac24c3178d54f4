package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
* Statistical information on the error counts of a Device.
**/
public class DeviceErrorCounts extends StatisticalInformation

{
    /**
    * CIM_DeviceErrorCounts
    **/
    final public static String $CIMClassName = "CIM_DeviceErrorCounts";

    /**
    * CIM_DeviceErrorCounts:Version
    **/
    final public static String $version = "V2.1";

    /**
    * Revision  
    **/
    final public static String $revision = null;

    
    public DeviceErrorCounts () {
    }

    public String getCIMClassName () {
        return $CIMClassName;
	}




    /**
    * The scoping System's CreationClassName.
    **/
    private String SystemCreationClassName;
    /**
     * This is one of four scoping keys, with SystemName, DeviceCreationClassName and DeviceID,
     * that name the owning system and device. Setters store whatever is given, null included, and
     * nothing checks that the keys agree.
     */
    public synchronized String getSystemCreationClassName() {
        return SystemCreationClassName;
    }

    public synchronized void setSystemCreationClassName(String sys) {
        SystemCreationClassName = sys;
    }
    

    /**
    * The scoping System's Name.
    **/
    private String SystemName;
    public synchronized String getSystemName() {
        return SystemName;
    }

    public synchronized void setSystemName(String sys) {
        SystemName = sys;
    }
    

    /**
    * The scoping Device's CreationClassName.
    **/
    private String DeviceCreationClassName;
    public synchronized String getDeviceCreationClassName() {
        return DeviceCreationClassName;
    }

    public synchronized void setDeviceCreationClassName(String dev) {
        DeviceCreationClassName = dev;
    }
    

    /**
    * The scoping Device's ID
    **/
    private String DeviceID;
    public synchronized String getDeviceID() {
        return DeviceID;
    }

    public synchronized void setDeviceID(String dev) {
        DeviceID = dev;
    }
    

    /**
    * The number of indeterminate errors that have occurred. An indeterminate 
    *   error indicates that it could not be ascertained if the error was critical, 
    *   major, minor or of a warning type.
    **/
    private Long IndeterminateErrorCount;
    /**
     * Each count is a boxed Long, so null means not yet set rather than zero. The setters store
     * any value unchanged.
     */
    public synchronized Long getIndeterminateErrorCount() {
        return IndeterminateErrorCount;
    }

    public synchronized void setIndeterminateErrorCount(Long ind) {
        IndeterminateErrorCount = ind;
    }
    

    /**
    * The number of critical errors that have occurred.
    **/
    private Long CriticalErrorCount;
    public synchronized Long getCriticalErrorCount() {
        return CriticalErrorCount;
    }

    public synchronized void setCriticalErrorCount(Long crit) {
        CriticalErrorCount = crit;
    }
    

    /**
    * The number of major errors that have occurred.
    **/
    private Long MajorErrorCount;
    public synchronized Long getMajorErrorCount() {
        return MajorErrorCount;
    }

    public synchronized void setMajorErrorCount(Long maj) {
        MajorErrorCount = maj;
    }
    

    /**
    * The number of minor errors have occurred.
    **/
    private Long MinorErrorCount;
    public synchronized Long getMinorErrorCount() {
        return MinorErrorCount;
    }

    public synchronized void setMinorErrorCount(Long min) {
        MinorErrorCount = min;
    }
    

    /**
    * The number of warnings that occurred.
    **/
    private Long WarningCount;
    public synchronized Long getWarningCount() {
        return WarningCount;
    }

    public synchronized void setWarningCount(Long warn) {
        WarningCount = warn;
    }
    

    /**
     * The four scoping keys come first. Then Name, from an inherited getter and the only entry
     * given a label. Then the five counts, each through Dump.uint.
     */
    protected void dumpMembers(Dump dump) {
         super.dumpMembers(dump);
        dump.add ("SystemCreationClassName", Dump.string(getSystemCreationClassName()));
        dump.add ("SystemName", Dump.string(getSystemName()));
        dump.add ("DeviceCreationClassName", Dump.string(getDeviceCreationClassName()));
        dump.add ("DeviceID", Dump.string(getDeviceID()));
        dump.add ("Name", Dump.string(getName()), "Name");
        dump.add ("IndeterminateErrorCount", Dump.uint(getIndeterminateErrorCount()));
        dump.add ("CriticalErrorCount", Dump.uint(getCriticalErrorCount()));
        dump.add ("MajorErrorCount", Dump.uint(getMajorErrorCount()));
        dump.add ("MinorErrorCount", Dump.uint(getMinorErrorCount()));
        dump.add ("WarningCount", Dump.uint(getWarningCount()));
}



}
