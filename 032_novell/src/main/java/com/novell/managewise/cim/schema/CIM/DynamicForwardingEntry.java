/*
 * LogicalElement subtype describing a forwarding entry through plain properties: five strings
 * naming the system, the service and the creation class, a MAC address string, and a Short status
 * code. Every accessor is synchronized and stores or returns the value without parsing or
 * validation, so the MAC address keeps whatever text form the caller supplied. dumpMembers appends
 * the six strings with Dump.string and the status with Dump.uint, after the inherited members.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class DynamicForwardingEntry extends LogicalElement {

    public static final String $CIMClassName = "CIM_DynamicForwardingEntry";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    
    //<********** BEGIN ATTRIBUTES **********>

    private String SystemCreationClassName;
    
    /**
     * This is paired with SystemCreationClassName, but the two are set independently and nothing
     * checks that both are present.
     */
    private String SystemName;
    
    private String ServiceCreationClassName;
    
    private String ServiceName;
    
    private String CreationClassName;
    
    /**
    The MAC address.
    */
    private String MACAddress;
    
    private Short DynamicStatus;

    //<********** END ATTRIBUTES **********>

    
    //<********** BEGIN ACCESSORS **********>

    public synchronized String getSystemCreationClassName() {
        return SystemCreationClassName;
    }
    
    public synchronized void setSystemCreationClassName(String SystemCreationClassName) {
        this.SystemCreationClassName = SystemCreationClassName;
    }
    
    public synchronized String getSystemName() {
        return SystemName;
    }
    
    public synchronized void setSystemName(String SystemName) {
        this.SystemName = SystemName;
    }
    
    public synchronized String getServiceCreationClassName() {
        return ServiceCreationClassName;
    }
    
    public synchronized void setServiceCreationClassName(String ServiceCreationClassName) {
        this.ServiceCreationClassName = ServiceCreationClassName;
    }
    
    public synchronized String getServiceName() {
        return ServiceName;
    }
    
    public synchronized void setServiceName(String ServiceName) {
        this.ServiceName = ServiceName;
    }
    
    public synchronized String getCreationClassName() {
        return CreationClassName;
    }
    
    public synchronized void setCreationClassName(String CreationClassName) {
        this.CreationClassName = CreationClassName;
    }
    
    public synchronized String getMACAddress() {
        return MACAddress;
    }
    
    public synchronized void setMACAddress(String MACAddress) {
        this.MACAddress = MACAddress;
    }
    
    public synchronized Short getDynamicStatus() {
        return DynamicStatus;
    }
    
    /**
     * Null clears the status, and no range check limits the Short code.
     */
    public synchronized void setDynamicStatus(Short DynamicStatus) {
        this.DynamicStatus = DynamicStatus;
    }

    //<********** END ACCESSORS **********>

    public String getCIMClassName() {
        return "CIM_DynamicForwardingEntry";
    }

    protected void dumpMembers(Dump $d) {
        // Superclass members come first, then these in declaration order, so the dump output
        // follows the field list.
        super.dumpMembers($d);
        $d.add("SystemCreationClassName",Dump.string(getSystemCreationClassName()));
        $d.add("SystemName",Dump.string(getSystemName()));
        $d.add("ServiceCreationClassName",Dump.string(getServiceCreationClassName()));
        $d.add("ServiceName",Dump.string(getServiceName()));
        $d.add("CreationClassName",Dump.string(getCreationClassName()));
        $d.add("MACAddress",Dump.string(getMACAddress()));
        $d.add("DynamicStatus",Dump.uint(getDynamicStatus()));
    }

}
