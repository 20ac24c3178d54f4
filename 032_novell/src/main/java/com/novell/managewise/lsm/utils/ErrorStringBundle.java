/*
 * Holds the English error and status-bar texts for the LSM utilities as a ListResourceBundle
 * looked up by key. Keys prefixed ERR_ give longer messages that list likely causes on separate "
 * - " lines, while SB_ keys give short one-line texts. Many ERR_ keys have an SB_ counterpart with
 * the same suffix, e.g. ERR_NO_SNMP_RESPONSE and SB_NO_SNMP_RESPONSE.
 */
package com.novell.managewise.lsm.utils;

import java.util.ListResourceBundle;

public class ErrorStringBundle extends ListResourceBundle {
    /**
     * Several values are fragments rather than whole sentences, and each reads correctly only when
     * joined with other text. ERR_TABLE_NOT_FOUND and SB_TABLE_NOT_FOUND begin with a space, and
     * the interface-related ERR_ texts begin with \n. PART1_IF_ERROR ends with a bullet separator,
     * and PART2_IF_ERROR ends in " on agent ", so both expect more text after them.
     */
    static final Object[][] contents = {
	{"ERR_NO_SNMP_RESPONSE", "No SNMP Response.\n  - SNMP service may not be available\n  - Community String on Agent may be different\n  - Timeout value may be very less"},
	{"ERR_TABLE_NOT_FOUND", " not found.\n  - Agent may not be loaded\n  - Table may not be implemented"},
	{"ERR_AGENT_NOT_REACHABLE", "Unable to reach the agent.\n  - ZfS server may be down\n  - Connectivity to agent may be down"},
	{"ERR_NOT_MONITORED", "\n - This segment does not have an RMON agent connected to it.\n - The media type is not supported"},
	{"ERR_IRRECOVERABLE_ERROR", "Irrecoverable error"},
	{"ERR_IF_NOT_FOUND", "\nInterface not found."},
	{"ERR_DRIVER_NOT_LOADED", "\nInterface driver not loaded."},
	{"ERR_MIB2_NOT_FOUND", "\nMIB-2 not found."},
	{"ERR_NO_STATS", "\nNo Statistics."},
	{"ERR_PIPELINED_ADAPTER", "\nPipelined adapter."},
	{"ERR_NOT_PROMISCUOUS_DRIVER", "\nNot a Promiscuous Driver."},
	{"ERR_NOT_RAW_SEND_DRIVER", "\nNot a Raw-Send Driver."},
	{"ERR_UNSUPPORTED_MEDIA", "\nThe media is not supported."},
	{"ERR_IF_NOT_LICENSED", "\nInterface is not licensed."},
	{"ERR_CANT_TURN_ON_PROM_MODE", "\nUnable to turn to promiscuous mode."},
	{"ERR_TOPN_SET_FAILED", "Unable to allocate resources at the agent. Try the following:\n - Release resources at the agent.\n - Unload and reload the agent."},
	{"ERR_TOPN_GET_FAILED", "Unable to retrieve data from the agent.\n - Unload and reload the agent."},
        {"ERR_DISCOVERY_NOT_FOUND", "The required information is not available.\n- If Discovery is running, wait for sometime.\n - Start Discovery if it is not running."},
	{"SB_NO_SNMP_RESPONSE", "No SNMP response"},
	{"SB_TABLE_NOT_FOUND", " Not found"},
	{"SB_NOT_MONITORED", " Not monitored"},
	{"SB_SNMP_ERROR", "SNMP Error"},
	{"SB_MW_SERVER_NOT_RESPONDING", "ZfS server is not responding"},
	{"SB_AGENT_NOT_REACHABLE", "Unable to reach the agent."},
	{"SB_CONNECTING", "Connecting..."},
	{"SB_INITIALIZING", "Initializing..."},
	{"SB_OBTAINING_DATA", "Obtaining data"},
	{"SB_SUSPENDED", "Stopped"},
	{"SB_RESUMED", "Resumed"},
	{"SB_OK", "OK"},
	{"SB_AGENT_ERROR", "Agent error"},
	{"SB_IF_ERROR", "Interface error"},
	{"SB_IF_NOT_FOUND", "Unable to find the interface"},
	{"SB_DRIVER_NOT_LOADED", "The interface driver is not loaded"},
	{"SB_MIB2_NOT_FOUND", "MIB-2 not found"},
	{"SB_NO_STATS", "No Statistics"},
	{"SB_PIPELINED_ADAPTER", "Pipeline Adapter"},
	{"SB_NOT_PROMISCUOUS_DRIVER", "Not a Promiscuous Driver"},
	{"SB_NOT_RAW_SEND_DRIVER", "Not Raw-Send Driver"},
	{"SB_UNSUPPORTED_MEDIA", "The media is not supported"},
	{"SB_IF_NOT_LICENSED", "The interface is not licensed"},
	{"SB_CANT_TURN_ON_PROM_MODE", "Unable to turn to Promiscuous Mode"},
	{"SB_ERROR", "Error"},
	{"SB_IRRECOVERABLE_ERROR", "Irrecoverable error"},
        {"SB_DISCOVERY_ERROR", "The required information is not available"},
	{"EMPTY_STRING", ""},
	{"PART1_IF_ERROR", "Interface error\n  - "},
	{"PART2_IF_ERROR", " on agent "}
    };
    
    public Object[][] getContents() {
	// Returns the static table itself. ListResourceBundle reads it the first time the bundle is
	// used and then answers from its own map, so asking for a key that is not listed here makes
	// getString throw MissingResourceException.
	return contents;
    }
}
