/*
 * Schema class for ManageWise_UnnumberedL3ProtocolEndpoint that adds nothing to L3ProtocolEndpoint
 * except its CIM class name, which getCIMClassName returns as the same text as $CIMClassName.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.L3ProtocolEndpoint;

public class UnnumberedL3ProtocolEndpoint extends L3ProtocolEndpoint {
  public static final String $CIMClassName = "ManageWise_UnnumberedL3ProtocolEndpoint";
  public static final String $version = "V2.1";
  public static final String $revision = null;

  public UnnumberedL3ProtocolEndpoint() { }


  public String getCIMClassName() { return "ManageWise_UnnumberedL3ProtocolEndpoint"; }

}
