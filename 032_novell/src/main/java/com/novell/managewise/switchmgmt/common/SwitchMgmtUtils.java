/*
 * Static helpers that classify a console object as a bridge or not and fetch its SNMP properties
 * provider. Classification reads the services listed in the object's computer attributes.
 */
package com.novell.managewise.switchmgmt.common;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.lego.SnmpPropertiesProvider;
import com.novell.managewise.maps.atlasapi.ManagewiseView;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;

public class SwitchMgmtUtils {

	public static final int ETHERNET_BRIDGE = 1;
	public static final int TR_BRIDGE = 2;
	public static final int FDDI_BRIDGE = 3;
	public static final int UNKNOWN_MEDIA_BRIDGE = 4;
	public static final int NOT_BRIDGE = 5;
	
	private static String bridgeServiceKey = "CIM_BridgeService";
	
	public static int getBridgeMediaType(ObjectEntry entry) 
    {	
    	String [] objectServices =
    		ManagewiseView.getComputerAttribs(entry).getObjectServices();
    	if ((objectServices == null) || (objectServices.length == 0)) {
    		return NOT_BRIDGE;
    	}

    	// Any service name containing the key counts as a bridge and is reported as Ethernet. For
    	// example, services {"X", "CIM_BridgeService:1"} give ETHERNET_BRIDGE, while a null or
    	// empty list gives NOT_BRIDGE.
    	for (int i = 0; i < objectServices.length; i++) {
    		if (objectServices[i].indexOf(bridgeServiceKey) != -1) {
    			return ETHERNET_BRIDGE;
    		}
    	}
    	
    	return NOT_BRIDGE;
    }
	
	public static SnmpPropertiesProvider getProtocolProperties(Shell shell,
                                                             ObjectEntry entry)
    {
      // The shell argument plays no part, because the provider is looked up from the entry alone.
      return NodeSnapin.getSnmpPropertiesProvider(entry);
    }

}
