/*
 * Marks a MediaAccessDevice as the CIM_CDROMDrive class; it adds no members and only reports that
 * class name.
 */
package com.novell.managewise.cim.schema.CIM;

public class CDROMDrive extends MediaAccessDevice
{
  static public final String $CIMClassName = "CIM_CDROMDrive"; 
  static public final String $version = "V2.1"; 
  static public final String $revision = null; 

  public String getCIMClassName() { return $CIMClassName; }

}
