package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.Service;

/**
  An instance of this class represents the SNMP agent 
  running on Netware servers. 
*/
public class NetWareManagementAgentService extends Service {

    // Overrides for class
    public static final String $CIMClassName = "ManageWise_NetWareManagementAgentService";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /**
     * Adds no properties to Service. Dynamic dispatch makes a Service reference report
     * ManageWise_NetWareManagementAgentService.
     */
    public String getCIMClassName() { return $CIMClassName; }
    
}
