package com.novell.managewise.cim.schema.ManageWise;

/**
  A NOS name has changed from some old name to a current name. 
  This requires that when discovering the system in the future 
  the current name be used that the old name be tracked.
  Since this name is used as an alias, it can be a NOS or IP name.
*/
public class MigratedName extends Label {

    // Overrides for class
    public static final String $CIMClassName = "ManageWise_MigratedName";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /**
     * Adds no fields to Label. The reported name alone separates a migrated name from a current
     * one.
     */
    public String getCIMClassName() { return $CIMClassName; }
    
}
