/*
 * Extends RelayService with two Integer values, AgingTime and FID, each behind a synchronized
 * getter and setter. dumpMembers writes the inherited members first and then both values through
 * d.uint.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class TransparentBridgingService extends RelayService {
    public final static String $CIMClassName = "CIM_TransparentBridgingService";
    public final static String $version = "V2.1";
    public final static String $revision = null;
    
    /**
     * Both fields start null and accept any Integer, including null, with no range check.
     */
    private Integer AgingTime;
    private Integer FID;

    //
    // Methods for AgingTime
    //
    
    public synchronized Integer getAgingTime() {
        return AgingTime;
    }
    
    public synchronized void setAgingTime( Integer value ) {
        AgingTime = value;
    }
    
    //
    // Methods for FID
    //
    
    public synchronized Integer getFID() {
        return FID;
    }
    
    public synchronized void setFID( Integer value ) {
        FID = value;
    }
    
    
    public String getCIMClassName() {
        return $CIMClassName;
    }
    
    protected void dumpMembers( Dump d ) {
        super.dumpMembers( d );
        d.add( "AgingTime", d.uint( getAgingTime() ));
        d.add( "FID", d.uint( getFID() ));
    }
    
} // class TransparentBridgingService
