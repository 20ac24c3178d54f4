/*
 * Marks a ServiceAccessPoint as the CIM_BootSAP class; it adds no members and only reports that
 * class name.
 */
package com.novell.managewise.cim.schema.CIM;

public class BootSAP extends ServiceAccessPoint
{
  static public final String $CIMClassName = "CIM_BootSAP"; 
  static public final String $version = "V2.1"; 
  static public final String $revision = null; 

  public String getCIMClassName() { return $CIMClassName; }

}
