/*
 * Maps LSM task keys to strings through a ListResourceBundle. Apart from TRAFFIC_MANAGEMENT, whose
 * value is the spaced phrase "Traffic Management", each value repeats its key with the underscores
 * kept and only the letter case changed, e.g. VIEW_RMON_SUMMARY gives "View_RMON_Summary".
 */
package com.novell.managewise.lsm.utils;

import java.util.ListResourceBundle;

public class LSMTasksStrings extends ListResourceBundle {
    /**
     * Keys must match exactly, including case. Because the values keep their underscores, showing
     * them as prose gives text such as "Capture_Packets". If a key here is renamed, any lookup
     * that still uses the old key throws MissingResourceException.
     */
    static final Object[][] contents = {
			{"TRAFFIC_MANAGEMENT",                  "Traffic Management"},
      {"VIEW_SEGMENT_STATIONS",								"View_Segment_Stations"},
      {"VIEW_SEGMENT_DASHBOARD",             	"View_Segment_Dashboard"},
      {"VIEW_SEGMENT_SUMMARY",                 			"View_Segment_Summary"},
      {"VIEW_SEGMENT_TRENDS",               				"View_Segment_Trends"},
      {"VIEW_SEGMENT_MONITOR_NODES_FOR_INACTIVITY",    "View_Segment_Monitor_Nodes_For_Inactivity"},
			{"VIEW_SEGMENT_PROTOCOL_DISTRIBUTION",			    "View_Segment_Protocol_Distribution"},
      {"VIEW_CONVERSATIONS",              							"View_Conversations"},
      {"CAPTURE_PACKETS",                							"Capture_Packets"},
      {"VIEW_SWITCH_PORT_TRAFFIC",                  		"View_Switch_Port_Traffic"},
      {"VIEW_SWITCH_SUMMARY",             								"View_Switch_Summary"},
      {"VIEW_RMON_SUMMARY",             								"View_RMON_Summary"},
      {"VIEW_SEGMENT_ALARMS",                            "View_Segment_Alarms"},
      {"VIEW_LANZ_AGENTS",  						 "View_LANZ_Agents"},
      {"VIEW_PROTOCOL_DIRECTORY",             					"View_Protocol_Directory"},


      {"SETTING_SEGMENT_ALARMS",                 		 "Setting_Segment_Alarms"},
      {"ADDING_NODES_FOR_INACTIVITYMONITORING",      "Adding_Nodes_For_InactivityMonitoring"},
      {"DELETING_NODES_FOR_INACTIVITYMONITORING",      "Deleting_Nodes_For_InactivityMonitoring"},
      {"ADDING_PROTOCOLS_FOR_PROTOCOLDIRECTORY",      "Adding_Protocols_For_ProtocolDirectory"},
      {"DELETING_PROTOCOLS_FOR_PROTOCOLDIRECTORY",      "Deleting_Protocols_For_ProtocolDirectory"},
      {"FREEING_AGENT_RESOURCES",		"Freeing_Agent_Resources"}

    };
    
    /*
     ** Inherits the method getKeys() from ListResourceBundle.
     */
    
    public Object[][] getContents() {
		// Returns the same static array on every call. ListResourceBundle uses it to build its
		// lookup map the first time a key is requested.
		return contents;
    }
}
