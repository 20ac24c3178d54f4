/*
 * Extends PowerSupply with four boxed values describing backup state: remaining capacity status,
 * time on backup, estimated run time and estimated charge remaining. Each has a synchronized
 * getter and setter locking on the instance. dumpMembers writes the superclass members, then four
 * input voltage range values read through inherited getters, then this class's own values, each
 * through d.uint.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
        An uninterruptible power supply (UPS) provides power to an external device for 
        a period of time if its primary power source is lost. 

 */
public class UninterruptiblePowerSupply extends PowerSupply {
    public final static String $CIMClassName = "CIM_UninterruptiblePowerSupply";
    public final static String $version = "V2.1";
    public final static String $revision = null;
    
    /**
     * The Short fields hold a status and a charge remaining and the Integer fields the two times;
     * all start null, and no setter checks range or sign.
     */
    private Short RemainingCapacityStatus;
    private Integer TimeOnBackup;
    private Integer EstimatedRunTime;
    private Short EstimatedChargeRemaining;

    //
    // Methods for RemainingCapacityStatus
    //
    
    public synchronized Short getRemainingCapacityStatus() {
        return RemainingCapacityStatus;
    }
    
    public synchronized void setRemainingCapacityStatus( Short value ) {
        RemainingCapacityStatus = value;
    }
    
    //
    // Methods for TimeOnBackup
    //
    
    public synchronized Integer getTimeOnBackup() {
        return TimeOnBackup;
    }
    
    public synchronized void setTimeOnBackup( Integer value ) {
        TimeOnBackup = value;
    }
    
    //
    // Methods for EstimatedRunTime
    //
    
    public synchronized Integer getEstimatedRunTime() {
        return EstimatedRunTime;
    }
    
    public synchronized void setEstimatedRunTime( Integer value ) {
        EstimatedRunTime = value;
    }
    
    //
    // Methods for EstimatedChargeRemaining
    //
    
    public synchronized Short getEstimatedChargeRemaining() {
        return EstimatedChargeRemaining;
    }
    
    public synchronized void setEstimatedChargeRemaining( Short value ) {
        EstimatedChargeRemaining = value;
    }
    
    
    public String getCIMClassName() {
        return $CIMClassName;
    }
    
    protected void dumpMembers( Dump d ) {
        super.dumpMembers( d );
        // The four voltage range values come from inherited getters and use the three-argument add
        // with the name repeated; this class's own four values follow with the two-argument form.
        d.add( "Range1InputVoltageLow", d.uint( getRange1InputVoltageLow()) , "Range1InputVoltageLow");
        d.add( "Range1InputVoltageHigh", d.uint( getRange1InputVoltageHigh()) , "Range1InputVoltageHigh");
        d.add( "Range2InputVoltageLow", d.uint( getRange2InputVoltageLow()) , "Range2InputVoltageLow");
        d.add( "Range2InputVoltageHigh", d.uint( getRange2InputVoltageHigh()) , "Range2InputVoltageHigh");
        d.add( "RemainingCapacityStatus", d.uint( getRemainingCapacityStatus() ));
        d.add( "TimeOnBackup", d.uint( getTimeOnBackup() ));
        d.add( "EstimatedRunTime", d.uint( getEstimatedRunTime() ));
        d.add( "EstimatedChargeRemaining", d.uint( getEstimatedChargeRemaining() ));
    }
    
} // class UninterruptiblePowerSupply
