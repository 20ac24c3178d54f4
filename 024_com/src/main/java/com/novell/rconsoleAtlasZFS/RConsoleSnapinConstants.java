/*
 * Constants shared by the snapins: the tracer id and debug level, the server-type tags stored in
 * mServerType, the task category and name checked before offering the menu, the hosted-service
 * names used to detect the server type, and the namespace name.
 */
package com.novell.rconsoleAtlasZFS;

import com.novell.utility.trace.ReportLevel;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

public interface RConsoleSnapinConstants 
{		    
	String TRACER_ID			= "RemoteConsoleJ";
	/**
	 * Compared with equals against mServerType, so only these exact strings select a launch path.
	 */
	String NETWARE_SERVER		= "NW";
	String NT_SERVER			= "NT";	

	String TASK_CATEGORY		= "Node Management";
	String TASK					= "Remote Controlling";

	String NTMA_SERVICE			= "ManageWise_WindowsNTManagementAgentService";
	String NMA_SERVICE			= "ManageWise_NetWareManagementAgentService";
	String ATLAS_NAMESPACE      = "Atlas";
	String RCON_NT_VIEW			= "View";
	String RCON_NT_OP			= "Operation";
	TraceLevel TRACER_DEBUG		= Tracer.DEBUG10;
	ReportLevel ERROR_LEVEL		= Tracer.ERROR;
	String DEFAULT_USER			= "User";
	String INTERNAL_NODE_ADDRESS = "000000000001";
	String INVENTORY_SERVICE	= "Inventory";
	int OS_NETWARE_SERVER		= 21;
	int OS_WINNT_SERVER			= 18;
	char MAC_ADDRESS_DELIMITER	= ':';
	int MAC_DELIMITER_INTERVAL  = 2;
}
