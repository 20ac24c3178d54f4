package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Datetime;
import com.novell.managewise.cim.schema.Dump;

/**
 * Class CIM_Process
 */
public class Process extends LogicalElement {

    /**
     * The CIM class name that getCIMClassName returns. A subclass must override that method to
     * report its own name.
     */
    public final static String $CIMClassName = "CIM_Process";
    public final static String $version = "V2.1";
    public final static String $revision = null;

    /**
     * All properties are boxed or String, so null means unset. No setter checks that the name
     * fields are present or consistent with each other.
     */
    private String CSCreationClassName;
    private String CSName;
    private String OSCreationClassName;
    private String OSName;
    private String CreationClassName;
    private String Handle;
    private Integer Priority;
    private Short ExecutionState;
    /**
     * Both dates are held in CIM string form, so a Datetime passed in or returned can be changed
     * without affecting this object.
     */
    private String CreationDate;
    private String TerminationDate;
    /**
     * The setters accept any Long, including negative values and null.
     */
    private Long UserModeTime;
    private Long KernelModeTime;
    private Long WorkingSetSize;

    /**
     * Accessor method for the CSCreationClassName 
     * @return
     */
    public synchronized String getCSCreationClassName() {
        return CSCreationClassName;
    }

    /**
     * Mutator method for the CSCreationClassName 
     * @param value 
     */
    public synchronized void setCSCreationClassName(String value) {
        CSCreationClassName = value;
    }

    /**
     * Accessor method for the CSName 
     * @return
     */
    public synchronized String getCSName() {
        return CSName;
    }

    /**
     * Mutator method for the CSName 
     * @param value 
     */
    public synchronized void setCSName(String value) {
        CSName = value;
    }

    /**
     * Accessor method for the OSCreationClassName 
     * @return
     */
    public synchronized String getOSCreationClassName() {
        return OSCreationClassName;
    }

    /**
     * Mutator method for the OSCreationClassName 
     * @param value 
     */
    public synchronized void setOSCreationClassName(String value) {
        OSCreationClassName = value;
    }

    /**
     * Accessor method for the OSName 
     * @return
     */
    public synchronized String getOSName() {
        return OSName;
    }

    /**
     * Mutator method for the OSName 
     * @param value 
     */
    public synchronized void setOSName(String value) {
        OSName = value;
    }

    /**
     * Accessor method for the CreationClassName 
     * @return
     */
    public synchronized String getCreationClassName() {
        return CreationClassName;
    }

    /**
     * Mutator method for the CreationClassName 
     * @param value 
     */
    public synchronized void setCreationClassName(String value) {
        CreationClassName = value;
    }

    /**
     * Accessor method for the Handle 
     * @return
     */
    public synchronized String getHandle() {
        return Handle;
    }

    /**
     * Mutator method for the Handle 
     * @param value 
     */
    public synchronized void setHandle(String value) {
        Handle = value;
    }

    /**
     * Accessor method for the Priority 
     * @return
     */
    public synchronized Integer getPriority() {
        return Priority;
    }

    /**
     * Mutator method for the Priority 
     * @param value 
     */
    public synchronized void setPriority(Integer value) {
        Priority = value;
    }

    /**
     * Accessor method for the ExecutionState 
     * @return
     */
    public synchronized Short getExecutionState() {
        return ExecutionState;
    }

    /**
     * Mutator method for the ExecutionState 
     * @param value 
     */
    public synchronized void setExecutionState(Short value) {
        ExecutionState = value;
    }

    /**
     * Accessor method for the CreationDate 
     * @return Datetime type
     */
    public synchronized Datetime getCreationDate() {
        // A new Datetime is parsed from the stored string on every call. Null means no creation
        // date was set.
        return CreationDate != null ?
          new Datetime(CreationDate) : null;
    }

    /**
     * Mutator method for the CreationDate 
     * @param value
     */
    public synchronized void setCreationDate(Datetime value) {
        // Null clears the date. Any other value is kept only as its CIM string.
        CreationDate = (value != null) ? value.toCIMString() : null;
    }

    /**
     * Accessor method for the TerminationDate 
     * @return Datetime type
     */
    public synchronized Datetime getTerminationDate() {
        // A new Datetime is built on every call. Null means no termination date was set.
        return TerminationDate != null ?
          new Datetime(TerminationDate) : null;
    }

    /**
     * Mutator method for the TerminationDate 
     * @param value
     */
    public synchronized void setTerminationDate(Datetime value) {
        // Converted to the CIM string form here; getTerminationDate parses it back.
        TerminationDate = (value != null) ? value.toCIMString() : null;
    }

    /**
     * Accessor method for the UserModeTime 
     * @return
     */
    public synchronized Long getUserModeTime() {
        return UserModeTime;
    }

    /**
     * Mutator method for the UserModeTime 
     * @param value 
     */
    public synchronized void setUserModeTime(Long value) {
        UserModeTime = value;
    }

    /**
     * Accessor method for the KernelModeTime 
     * @return
     */
    public synchronized Long getKernelModeTime() {
        return KernelModeTime;
    }

    /**
     * Mutator method for the KernelModeTime 
     * @param value 
     */
    public synchronized void setKernelModeTime(Long value) {
        KernelModeTime = value;
    }

    /**
     * Accessor method for the WorkingSetSize 
     * @return
     */
    public synchronized Long getWorkingSetSize() {
        return WorkingSetSize;
    }

    /**
     * Mutator method for the WorkingSetSize 
     * @param value 
     */
    public synchronized void setWorkingSetSize(Long value) {
        WorkingSetSize = value;
    }

    /**
     * Return the wbem CIM class name
     * @return CIM Class Name
     */
    public String getCIMClassName() {
        return $CIMClassName;
    }

    /**
     * Dump a Process object
     * @see Dump
     * @param writer Dump destination
     */
    protected void dumpMembers(Dump writer) {
        // Superclass members are written first. Each getter below takes the lock on its own, so
        // the dump is not one atomic snapshot.
        super.dumpMembers(writer);
        writer.add("CSCreationClassName", Dump.string(getCSCreationClassName()));
        writer.add("CSName", Dump.string(getCSName()));
        writer.add("OSCreationClassName", Dump.string(getOSCreationClassName()));
        writer.add("OSName", Dump.string(getOSName()));
        writer.add("CreationClassName", Dump.string(getCreationClassName()));
        writer.add("Handle", Dump.string(getHandle()));
        writer.add("Priority", Dump.uint(getPriority()));
        writer.add("ExecutionState", Dump.uint(getExecutionState()));
        writer.add("CreationDate", Dump.datetime(getCreationDate()));
        writer.add("TerminationDate", Dump.datetime(getTerminationDate()));
        writer.add("UserModeTime", Dump.uint(getUserModeTime()));
        writer.add("KernelModeTime", Dump.uint(getKernelModeTime()));
        writer.add("WorkingSetSize", Dump.uint(getWorkingSetSize()));
    } // dumpMembers
} // Process
