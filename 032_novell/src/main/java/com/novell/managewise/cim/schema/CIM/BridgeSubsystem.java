/*
 * Marks a RelaySubsystem as the CIM_BridgeSubsystem class; it adds no members and only reports
 * that class name.
 */
package com.novell.managewise.cim.schema.CIM;

public class BridgeSubsystem extends RelaySubsystem
{
  static public final String $CIMClassName = "CIM_BridgeSubsystem"; 
  static public final String $version = "V2.1"; 
  static public final String $revision = null; 

  public String getCIMClassName() { return $CIMClassName; }

}
