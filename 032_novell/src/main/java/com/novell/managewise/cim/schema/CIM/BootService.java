/*
 * Marks a Service as the CIM_BootService class; it adds no members and only reports that class
 * name.
 */
package com.novell.managewise.cim.schema.CIM;

public class BootService extends Service
{
  static public final String $CIMClassName = "CIM_BootService"; 
  static public final String $version = "V2.1"; 
  static public final String $revision = null; 

  public String getCIMClassName() { return $CIMClassName; }

}
