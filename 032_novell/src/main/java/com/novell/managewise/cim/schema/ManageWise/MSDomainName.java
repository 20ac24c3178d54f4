package com.novell.managewise.cim.schema.ManageWise;

/**
  An instance of this class is a unique Domain name 
  in a Microsoft Windows NT network.
  The name is entered a Domain Controller in a Microsoft Windows NT domain.
 
  The MSDomainName class exists to distinguish between systems which are Domain Controllers 
  in a Microsoft Windows NT domain and the domain secondary names which are also assigned 
  to those systems.
*/
public class MSDomainName extends Label {

    // Overrides for class
    public static final String $CIMClassName = "ManageWise_MSDomainName";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /**
     * Adds nothing to Label. Only the class name it reports sets it apart from the other Label
     * subclasses.
     */
    public String getCIMClassName() { return $CIMClassName; }
    
}
