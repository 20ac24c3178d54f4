/*
 * Shared constants used when creating tracers. They cover two trace levels, an ID and display-name
 * pair for each server component, and the names of locks used between components. The trace levels
 * map onto the Tracer library's own levels, so changing them changes the detail of every trace
 * written at that level.
 */
package com.novell.zenworks.desktop.inventory.common;

import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

/** 

 * Constants Interface for the Inventory Server 
 * Settings contained here applies to the component
 * specific constants used for creating tracers and
 * also the common constants like Trace levels used
 * by the server

 */

public interface ServerConstants
{
	/**
	 * DEVELOPER traces use Tracer.DEBUG5.
	 */
	public static final TraceLevel DEVELOPER = Tracer.DEBUG5;
	/**
	 * SUPPORT maps to Tracer.BRIEF and is the level used by InventoryServiceErrorLogger and
	 * SyncServiceTable for their trace lines.
	 */
	public static final TraceLevel SUPPORT   = Tracer.BRIEF;

	/**
	 * Each *_ID is paired with the *_NAME of the same prefix: the ID is the tracer identifier and
	 * the name is its readable label.
	 */
	public static final String TRACER_ID 			= "Z_Inventory";
	public static final String TRACER_NAME 		= "ZENWorks Inventory";	
	public static final String SERVICE_LOADER_ID 	= "Z_ServiceLoader";
	public static final String SERVICE_LOADER_NAME 	= "ZENInv - Service Loader";    
	public static final String COMMON_ID 		= "Z_Common";
	public static final String COMMON_NAME 		= "ZENInv - Common";
	public static final String UTILITY_ID 		= "Z_Utility";
	public static final String UTILITY_NAME 	= "ZENInv - Utility";
	public static final String SERVER_CONFIG_ID 	= "Z_Server_Config";
	public static final String SERVER_CONFIG_NAME 	= "ZENInv - Server Config";
	public static final String INV_SCHEDULER_ID 	= "Z_Scheduler";
	public static final String INV_SCHEDULER_NAME 	= "ZENInv - Scheduler";
	public static final String SENDER_ID 			= "Z_Sender";
	public static final String SENDER_NAME 		= "ZENInv - Sender";
	public static final String RECEIVER_ID 		= "Z_Receiver";
	public static final String RECEIVER_NAME 	= "ZENInv - Receiver";
	public static final String SEN_REC_COMMON_ID 	= "Z_SendRecCommon";
	public static final String SEN_REC_COMMON_NAME 	= "ZENInv - SendRec Common";
	public static final String TCP_RECEIVER_ID 		= "Z_TCPReceiver";
	public static final String TCP_RECEIVER_NAME 	= "ZENInv - TCPReceiver";
	public static final String STORER_ID 		= "Z_Storer";
	public static final String STORER_NAME 		= "ZENInv - Storer";
	public static final String STRCONVERTER_ID 		= "Z_STRConverter";
	public static final String STRCONVERTER_NAME 	= "ZENInv - STRConverter";
	public static final String SELECTOR_ID 		= "Z_Selector";
	public static final String SELECTOR_NAME 	= "ZENInv - Selector";
	/**
	 * This display name uses different capitalization from the other names, and the value is used
	 * as written.
	 */
	public static final String UPGRADE_ID				= "Z_UpgradeService";
	public static final String UPGRADE_NAME 			= "ZenInv - Upgrade Service";
	public static final String DBNDSLOOKUP_ID 		= "Z_DBNDSLookup";
	public static final String DBNDSLOOKUP_NAME 	= "ZENInv - DB NDS Lookup";	
	/**
	 * The DBDELETE pair names an inventory sync service in its values. Only the values reach the
	 * tracer, so the constant names may differ from them.
	 */
	public static final String DBDELETE_ID 	    	= "Z_InvSyncService"; 
	public static final String DBDELETE_NAME		= "ZENInv - Inventory Sync Service"; 	
	public static final String DBBACKUP_ID 	    	= "Z_DBBackup"; 
	public static final String DBBACKUP_NAME		= "ZENInv - DB Backup";
	public static final String STATUS_REPORTING_ID 	    	= "Z_StatusReporting"; 
	public static final String STATUS_REPORTING_NAME		= "ZENInv - Status Reporting";
	public static final String ALTERDB_ID 	    	= "Z_AlterDBSpace"; 
	public static final String ALTERDB_NAME		= "ZENInv - AlterDBSpace";
	public static final String REMOVEZEN2_ID 	    	= "Z_RemoveZEN2"; 
	public static final String REMOVEZEN2_NAME		= "ZENInv - RemoveZEN2";
	/* InventoryRemoval Service specific */	
	public static final String INVENTORYDELETE_ID 	    	= "Z_InventoryRemovalService"; 
	public static final String INVENTORYDELETE_NAME		= "ZENInv - Inventory Removal Service";
	
	/**
	 * A separate scheduler pair from INV_SCHEDULER_ID, with its own tracer ID.
	 */
	public static final String INV_SYNC_SCHEDULER_ID 			= "Z_SyncScheduler";
	public static final String INV_SYNC_SCHEDULER_NAME			= "ZENInv - Sync Scheduler";	
	/* Lock Scheduler ID's */
	public static final String SCAN_COLLECTOR_SELECTOR_ID = "ScanSelectorLock";
	public static final String SELECTOR_STORER_ID = "SelectorStorerLock";
	public static final String SELECTOR_SENDER_ID = "SelectorSenderLock";
	public static final String STORER_RECEIVER_ID = "StorerReceiverLock";
	/**
	 * SELECTOR_CONVERTER_ID and CONVERTER_SELECTOR_ID are distinct strings, so the order of the
	 * two components matters.
	 */
	public static final String SELECTOR_CONVERTER_ID = "SelectorConverterLock";
	public static final String CONVERTER_SELECTOR_ID = "ConverterSelectorLock";
	/**
	 * Unlike the others, this lock name mentions only one component.
	 */
	public static final String SYNCHSERVICE_SELECTOR_ID = "SynchServiceLock";
	public static final String ZIPFILECOLLECTOR_STORER_ID = "ZipFileCollectorStorerLock";
	/**
	 * The TCP receiver and zip file collector lock has the opposite order from
	 * ZIPFILECOLLECTOR_STORER_ID above.
	 */
	public static final String TCPRECEIVER_ZIPFILECOLLECTOR_ID = "TcpReceiverZipFileCollectorLock";
} // ServerConstants
