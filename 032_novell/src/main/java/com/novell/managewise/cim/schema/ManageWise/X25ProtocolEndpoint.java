/*
 * Schema class for ManageWise_X25ProtocolEndpoint, an L2ProtocolEndpoint subclass that adds no
 * state and only reports its own CIM class name.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.L2ProtocolEndpoint;

public class X25ProtocolEndpoint extends L2ProtocolEndpoint {
  public static final String $CIMClassName = "ManageWise_X25ProtocolEndpoint";
  public static final String $version = "V2.1";
  public static final String $revision = null;

  public X25ProtocolEndpoint() { }


  public String getCIMClassName() { return "ManageWise_X25ProtocolEndpoint"; }

}
