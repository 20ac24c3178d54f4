package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.Segment;
import com.novell.managewise.cim.schema.Dump;

/** 
* This class represents a segment (artificial if desired)
* where ATM connections are made. This reflects the case where
* multiple ATM hubs are connected to each other via an ATM
* backbone, and the media and layer definition ALH and GEN 
* are rightly applied to each ATM hub, but not applied directly
* to the "inter-hub" ATM backbone connection. This entity provides
* a place to add properties and methods to the ATM network segment
* that does not exist in the model already.
*/
public class ATMSegment extends Segment {
    /**
     * Keep equal to the literal returned by getCIMClassName.
     */
    public static final String $CIMClassName = "ManageWise_ATMSegment";
    public static final String $version = "V2.1";
    public static final String $revision = null;


    public ATMSegment() {
    }

    
    public String getCIMClassName() {
        return "ManageWise_ATMSegment";
    }

    
    /**
     * Dump members.
     * 
     * @param d <code>Dump</code>
     */
    protected void dumpMembers(Dump d) {
        // Name is inherited rather than declared here. It is added after all superclass members,
        // with "Name" also passed as the third argument.
        super.dumpMembers(d);
        d.add("Name", Dump.string(getName()), "Name");
    }

}
