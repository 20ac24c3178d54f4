/*
 * A CoolingDevice subtype with no state of its own; it only reports its CIM class name.
 */
package com.novell.managewise.cim.schema.CIM;

public class HeatPipe extends CoolingDevice {
  public static final String $CIMClassName = "CIM_HeatPipe";
  public static final String $version = "V2.1";
  public static final String $revision = null;

  public HeatPipe() {  }
  public String getCIMClassName() {
    return $CIMClassName;
  }

}
