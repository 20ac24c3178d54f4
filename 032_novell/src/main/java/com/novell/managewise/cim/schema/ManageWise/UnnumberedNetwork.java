/*
 * Schema class for ManageWise_UnnumberedNetwork that inherits all its state from Network and only
 * overrides getCIMClassName to return its own class name.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.Network;

public class UnnumberedNetwork extends Network {
  public static final String $CIMClassName = "ManageWise_UnnumberedNetwork";
  public static final String $version = "V2.1";
  public static final String $revision = null;

  public UnnumberedNetwork() { }


  public String getCIMClassName() { return "ManageWise_UnnumberedNetwork"; }

}
