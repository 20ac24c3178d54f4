/*
 * Schema class for ManageWise_X25ProtocolService, an L2ProtocolService subclass that adds no state
 * and only reports its own CIM class name.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.L2ProtocolService;

public class X25ProtocolService extends L2ProtocolService {
  public static final String $CIMClassName = "ManageWise_X25ProtocolService";
  public static final String $version = "V2.1";
  public static final String $revision = null;

  public X25ProtocolService() { }


  public String getCIMClassName() { return "ManageWise_X25ProtocolService"; }

}
