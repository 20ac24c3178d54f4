/*
 * Schema class for ManageWise_WindowsNTManagementAgentService that inherits all its state from
 * Service and only overrides getCIMClassName with the same text as $CIMClassName.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.Service;

public class WindowsNTManagementAgentService extends Service {
  public static final String $CIMClassName = "ManageWise_WindowsNTManagementAgentService";
  public static final String $version = "V2.1";
  public static final String $revision = null;

  public WindowsNTManagementAgentService() { }


  public String getCIMClassName() { return "ManageWise_WindowsNTManagementAgentService"; }

}
