/*
 * Holds the English strings for the segment summary homepage. They cover the snapin name and menu
 * label, segment information field titles, segment type names, trend chart texts, table names and
 * agent version messages. As a list resource bundle, Java's ResourceBundle lookup reads
 * getContents and answers getString requests by key from the returned strings table. Keys use two
 * prefixes, SEG_HP_ and SEGHP_, and a lookup must use the exact one shown, for example
 * SEGHP_TRENDS rather than SEG_HP_TRENDS.
 */
package com.novell.managewise.lsm.segmenthomepage;

import java.util.ListResourceBundle;

public class SeghpProperties extends ListResourceBundle
{
    /**
     * Left empty and public because ResourceBundle.getBundle builds bundles through a public
     * no-argument constructor.
     */
    public SeghpProperties()
    {
    }

    /**
     * Every row returned must pair a non-null String key with a non-null value. ListResourceBundle
     * rejects a null key or value with a NullPointerException when it builds its lookup table.
     */
    public Object[][] getContents()
    {
        return strings;
    }

    /**
     * A key is compared as a plain string, so characters such as "/" in SEG_HP_NO_OF_WS/OTHERS are
     * part of the key. SEG_HP_SEG_STATUS and SEGHP_STATUS both hold "Status: " but remain distinct
     * entries. SEG_HP_VIEW_TABLES names in one sentence the three tables that SEG_HP_STATS_TABLE,
     * SEG_HP_HIST_TABLE and SEG_HP_PROT_DIST_TABLE name one by one.
     */
    static final Object[][] strings = {
        // Name of the snapin
        { "SEG_HP_SNAPIN_NAME", "Segment Summary" },

        // Description of the snapin
        { "SEG_HP_SNAPIN_DESC", "Segment Summary" },

        // Menu name of the snapin
        { "SEG_HP_VIEW_MENU_NAME",
			"Se&gment Summary" },

        // Title of the tracers
        { "SEG_HP_PROTOCOLS", "Protocol Distribution" },
        { "SEG_HP_UTIL_PERCENT", "Utilization %" },

        // Titles of the segment information fields
        { "SEG_HP_SEG_NAME", "Name: " },
        { "SEG_HP_SEG_TYPE", "Type: " },
        { "SEG_HP_SEG_STATUS", "Status: " },
        { "SEG_HP_SEG_IP_ADDR", "IP Address: " },
        { "SEG_HP_SEG_IPX_ADDR",
		"IPX Address: " },
        { "SEG_HP_PRIMARY_AGENT_NAME",
			"Primary Agent: " },
        { "SEG_HP_PRIMARY_AGENT_STATUS",
			"Agent Status: " },
        { "SEG_HP_NO_OF_NODES", "Nodes: " },
        { "SEG_HP_NO_OF_SERVERS", "Servers: " },
        { "SEG_HP_NO_OF_ROUTERS", "Routers: " },

        // Text displayed for the monitoring state of the segment
        { "SEG_HP_MONITORED", "Monitored" },
        { "SEG_HP_NOT_MONITORED", "Not Monitored" },

        // Names of the segment types
		{ "SEG_HP_ETHERNET", "Ethernet" },
		{ "SEG_HP_TOKEN_RING", "Token Ring" },
		{ "SEG_HP_FDDI","FDDI" },
		{ "SEG_HP_PPP", "PPP" },
		{ "SEG_HP_UNKNOWN", "Unknown Type" },
		{ "SEG_HP_LOCATIONUNKNOWN",
			"Location Unknown" },
		{ "SEG_HP_OTHER", "Other Types" },
		{ "SEG_HP_ARCNET", "ARCNet" },
		{ "SEG_HP_LOCALTALK", "LocalTalk" },
		{ "SEG_HP_SERIAL","Serial" },
		{ "SEG_HP_X25", "X.25" },
		{ "SEG_HP_ISDN", "ISDN" },
		{ "SEG_HP_FRAME_RELAY",
			"Frame Relay" 	},
        { "SEG_HP_DIALUP", "DialUp" },
        { "SEG_HP_A_56KB_SERIAL",
			"56KB Serial" },
		{ "SEG_HP_HDLC", "HDLC" },
		{ "SEG_HP_SDLC", "SDLC" },
		{ "SEG_HP_T1", "T1" },
        { "SEG_HP_T3", "T3" },
		{ "SEG_HP_ATM", "ATM" },
		{ "SEG_HP_SMDS","SMDS" },
		{ "SEG_HP_SNA", "SNA" },

        { "SEG_HP_ALARMS", "Active Alarms" },
		{ "SEG_HP_AGENT_STATUS_OK",
			"Up" },

        { "COMMA", ", " },
		{ "SEG_HP_OTHER_SLICE",
			"others" },
        { "SEG_HP_PERCENT", "%" },
		{ "SEG_HP_HELP", "Help" },
		{ "SEG_HP_NO_DATA", "No Data" },

		{ "SEGHP_TRENDS", "Trends" },
		{ "SEGHP_PACKETS_PER_SEC",
			"Packets/s" },

        { "SEGHP_TRENDS_LEGEND",
			"Legend" },

		{ "SEGHP_TRENDS_X_AXIS_TITLE",
			"X-Axis" },
		{ "SEGHP_TRENDS_Y_AXIS_TITLE",
			"Y-Axis" },
		{ "SEGHP_PAGE_NOT_FOUND_ERROR",
		"The data is not available for the Packets/sec trend." },

		{ "SEG_HP_VIEW_TABLES",
			"Stats table, History table and Protocol Distribution table." },

		{ "SEGHP_NO_OF_NW_ELTS",
			"Number of network elements" },

		{ "SEG_HP_NO_OF_WS/OTHERS",
			"Workstations / Others: " },

		{ "SEG_HP_NO_OF_NW_PROBES",
			"Network probes: " },

        { "SEG_HP_NO_OF_SWITCHES",
			"Switches: " },

        { "SEG_HP_NO_OF_HUBS", "Hubs: " },

		{ "SEGHP_STATUS",	"Status: " },

        { "SEG_HP_STATS_TABLE",
			"Stats table" },

		{ "SEG_HP_PROT_DIST_TABLE",
			"Protocol Distribution table" },

		{ "SEG_HP_HIST_TABLE",
			"History table" },

		{ "SEG_HP_TABLES_NOT_FOUND",
			"Tables not found." },

		{ "SEGHP_TRENDS_ONE_DAY_HISTORY",
			"One Day History" },

		{ "SEGHP_TRENDS_ONE_HOUR_HISTORY",
			"One Hour History" },

		{ "SEGHP_AGENT_UPGRADE_MESSAGE",
			"Upgrade the LANalyzer agent to the latest version to avail this functionality." },

		{ "SEGHP_VERSION_NOT_SUPPORTED",
			"The agent version is not supported." }
	};
}
