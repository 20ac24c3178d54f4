package com.novell.managewise.cim.schema.CIM;

/**
    A TokenRingLink is a hardware device that establishes a physical 
    point-to-point connection between two TokenRingAdapters, for a 
    Token Ring network. 

 */
public class TokenRingLink extends Link {
    /**
     * Adds nothing to Link. A dump shows only Link's members, under the name "CIM_TokenRingLink".
     */
    public final static String $CIMClassName = "CIM_TokenRingLink";
    public final static String $version = "V2.1";
    public final static String $revision = null;
    
    
    public String getCIMClassName() {
        return $CIMClassName;
    }
    
} // class TokenRingLink
