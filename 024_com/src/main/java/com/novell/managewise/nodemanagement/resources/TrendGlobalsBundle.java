/*
 * Holds English titles and axis or legend labels for trend charts of volumes, CPU, connections,
 * users, disks, memory, file system, queues and network traffic. It also holds the trend
 * configuration snap-in's description, tab and menu names.
 */
package com.novell.managewise.nodemanagement.resources;

public class TrendGlobalsBundle extends java.util.ListResourceBundle {
	/**
	 * One key is built from two literals; Java joins them at compile time, so callers look it up
	 * as "SNAPIN_DESCRIPTION Trend Configuration". Units in the values, such as (#/min) or
	 * (KByte/min), are text only.
	 */
	static final Object[][] contents = {
		{"Volumes Title",			"Volume Percent Free Space"},
		{"CPU Title",				"Percent CPU Utilization"},
		{"Connections Title",		"Connections (Average #)"},
		{"Users Title",				"Logged In Users (Average #)"},
		{"NW Disks Title",			"Free Redirection Area (%)"},
		{"NT Disks Title",			"Average Disk Transfer (micro sec)"},
		{"Connections",				"Connections"},
		{"Logged In Users",			"Logged In Users"},
		{"Dirty Cache Buffers",		"Dirty Cache Buffers (avg %)"},
		{"Code And Data Memory",	"Code And Data Memory (%)"},
		{"Allocated Memory",		"Allocated Memory (%)"},
		{"Cache Buffers",			"Cache Buffers (%)"},
		{"Available Memory",		"Available Memory (%)"},
		{"Memory",					"Memory"},
		{"File System",				"File System"},
		{"File System Reads",		"File System Reads(#/min)"},
		{"File System Writes",		"File System Writes(#/min)"},
		{"File System Reads KBytes","File System Reads(KByte/min)"},
		{"File System Writes KBytes","File System Writes(KByte/min)"},
		{"File Cache Hits",			"File Cache Hits(avg %)"},
		{"Queues Title",			"Queue"},
		{"Ready Jobs In Queue",		"Ready Jobs In Queue (avg #)"},
		{"Ready Jobs KBytes",		"Ready Jobs In Queue (avg KBytes)"},
		{"Network",					"Network"},
		{"lsl In Packets",			"LSL In Packets"},
		{"lsl Out Packets",			"LSL Out Packets"},
		{"ncp Requests",			"NCP Requests"},
		{"Wait Time",				"Wait Time Of Next Ready Job (sec)"},
		{"Packet In and Out",		"Packet In and Out"},
		{"Packet In",				"Packet In (#/min)"},
		{"Packet In KBytes",		"Packet In (KByte/min)"},
		{"Packet Out",				"Packet Out (#/min)"},
		{"Packet Out KByte",		"Packet Out (KByte/min)"},
		{"novellsvrmgmt.hs",		"novellsvrmgmt.hs"},
		{"trend",						"trend"},
		{"SNAPIN_DESCRIPTION Trend "+"Configuration",		"Trend Configuration"},
		{"SNAPIN_TAB_NAME Trend",			"Trend"},
		{"SNAPIN_MENU_NAME Configuration",	"Configuration"}        
	};
  


	/**
	 * Declared after the array it returns; that order has no effect, since the static array is set
	 * when the class loads.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
