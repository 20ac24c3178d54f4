/*
 * Holds the property values of one CIM_Thread instance in boxed fields, each behind a synchronized
 * getter and setter that lock on the instance. The string fields come in pairs of a creation class
 * name and a name or handle, for the hosting system, the operating system, the owning process and
 * the thread itself. The numeric fields hold priority, execution state and the user and kernel
 * mode times. getCIMClassName reports the fixed class name, and dumpMembers writes the inherited
 * members first and then every field of this class to a Dump in declaration order.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
        A thread object is a unit of execution within a Process. 

 */
public class Thread extends LogicalElement {
    /**
     * Fixed class name that getCIMClassName returns for every Thread; $version and $revision below
     * are static constants too, and $revision is null.
     */
    public final static String $CIMClassName = "CIM_Thread";
    public final static String $version = "V2.1";
    public final static String $revision = null;
    
    /**
     * Each field starts as null and stays null until its setter runs; the setters also accept
     * null, so null stands for a value that was never set.
     */
    private String CSCreationClassName;
    private String CSName;
    private String OSCreationClassName;
    private String OSName;
    private String ProcessCreationClassName;
    private String ProcessHandle;
    private String CreationClassName;
    private String Handle;
    /**
     * Priority is an Integer, ExecutionState a Short and the two mode times Longs; no setter
     * checks range or sign, so any value the caller passes is stored as is.
     */
    private Integer Priority;
    private Short ExecutionState;
    private Long UserModeTime;
    private Long KernelModeTime;

    //
    // Methods for CSCreationClassName
    //
    
    public synchronized String getCSCreationClassName() {
        return CSCreationClassName;
    }
    
    public synchronized void setCSCreationClassName( String value ) {
        CSCreationClassName = value;
    }
    
    //
    // Methods for CSName
    //
    
    public synchronized String getCSName() {
        return CSName;
    }
    
    public synchronized void setCSName( String value ) {
        CSName = value;
    }
    
    //
    // Methods for OSCreationClassName
    //
    
    public synchronized String getOSCreationClassName() {
        return OSCreationClassName;
    }
    
    public synchronized void setOSCreationClassName( String value ) {
        OSCreationClassName = value;
    }
    
    //
    // Methods for OSName
    //
    
    public synchronized String getOSName() {
        return OSName;
    }
    
    public synchronized void setOSName( String value ) {
        OSName = value;
    }
    
    //
    // Methods for ProcessCreationClassName
    //
    
    public synchronized String getProcessCreationClassName() {
        return ProcessCreationClassName;
    }
    
    public synchronized void setProcessCreationClassName( String value ) {
        ProcessCreationClassName = value;
    }
    
    //
    // Methods for ProcessHandle
    //
    
    public synchronized String getProcessHandle() {
        return ProcessHandle;
    }
    
    public synchronized void setProcessHandle( String value ) {
        ProcessHandle = value;
    }
    
    //
    // Methods for CreationClassName
    //
    
    public synchronized String getCreationClassName() {
        return CreationClassName;
    }
    
    public synchronized void setCreationClassName( String value ) {
        CreationClassName = value;
    }
    
    //
    // Methods for Handle
    //
    
    public synchronized String getHandle() {
        return Handle;
    }
    
    public synchronized void setHandle( String value ) {
        Handle = value;
    }
    
    //
    // Methods for Priority
    //
    
    public synchronized Integer getPriority() {
        return Priority;
    }
    
    public synchronized void setPriority( Integer value ) {
        Priority = value;
    }
    
    //
    // Methods for ExecutionState
    //
    
    public synchronized Short getExecutionState() {
        return ExecutionState;
    }
    
    public synchronized void setExecutionState( Short value ) {
        ExecutionState = value;
    }
    
    //
    // Methods for UserModeTime
    //
    
    public synchronized Long getUserModeTime() {
        return UserModeTime;
    }
    
    public synchronized void setUserModeTime( Long value ) {
        UserModeTime = value;
    }
    
    //
    // Methods for KernelModeTime
    //
    
    public synchronized Long getKernelModeTime() {
        return KernelModeTime;
    }
    
    public synchronized void setKernelModeTime( Long value ) {
        KernelModeTime = value;
    }
    
    
    public String getCIMClassName() {
        return $CIMClassName;
    }
    
    /**
     * Not synchronized: each getter takes the lock on its own, so a setter on another thread can
     * run between two of these calls and the dump may mix values from before and after it.
     */
    protected void dumpMembers( Dump d ) {
        // The superclass members are written first, so the dump lists inherited values before this
        // class's; text fields go through d.string and all four numeric fields through d.uint.
        super.dumpMembers( d );
        d.add( "CSCreationClassName", d.string( getCSCreationClassName() ));
        d.add( "CSName", d.string( getCSName() ));
        d.add( "OSCreationClassName", d.string( getOSCreationClassName() ));
        d.add( "OSName", d.string( getOSName() ));
        d.add( "ProcessCreationClassName", d.string( getProcessCreationClassName() ));
        d.add( "ProcessHandle", d.string( getProcessHandle() ));
        d.add( "CreationClassName", d.string( getCreationClassName() ));
        d.add( "Handle", d.string( getHandle() ));
        d.add( "Priority", d.uint( getPriority() ));
        d.add( "ExecutionState", d.uint( getExecutionState() ));
        d.add( "UserModeTime", d.uint( getUserModeTime() ));
        d.add( "KernelModeTime", d.uint( getKernelModeTime() ));
    }
    
} // class Thread
