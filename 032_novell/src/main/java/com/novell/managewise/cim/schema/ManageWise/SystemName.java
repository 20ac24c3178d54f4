package com.novell.managewise.cim.schema.ManageWise;

/**
  An instance of this class is a name 
  that represents the user system. This is the name provided by the user on
  some discovery engines. 
*/
public class SystemName extends Label {

    // Overrides for class
    public static final String $CIMClassName = "ManageWise_SystemName";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /**
     * Adds no fields to Label. The reported name alone marks a user-given system name.
     */
    public String getCIMClassName() { return $CIMClassName; }
    
}
