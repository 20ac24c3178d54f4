package com.novell.managewise.cim.schema.ManageWise;

/**
  An object of this class is associated to an object which is has 
  an NDS Name. Also, an object of this class contains 
  a name to be given to the associated object.
*/
public class NDSName extends Label {

    // Overrides for class
    public static final String $CIMClassName = "ManageWise_NDSName";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /**
     * Adds nothing to Label. It differs from the other name classes only by this reported class
     * name.
     */
    public String getCIMClassName() { return $CIMClassName; }
    
}
