package com.novell.managewise.cim.schema.CIM;

/**
    A TokenRingSegment is an administrative domain used to group other network elements 
    of a Token Ring network. 

 */
public class TokenRingSegment extends Segment {
    /**
     * Adds nothing to Segment. Dumps and fields are Segment's, under the name
     * "CIM_TokenRingSegment".
     */
    public final static String $CIMClassName = "CIM_TokenRingSegment";
    public final static String $version = "V2.1";
    public final static String $revision = null;
    
    
    public String getCIMClassName() {
        return $CIMClassName;
    }
    
} // class TokenRingSegment
