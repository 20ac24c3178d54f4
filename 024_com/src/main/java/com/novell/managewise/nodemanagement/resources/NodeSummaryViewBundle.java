/*
 * Holds the English labels, one font and some layout sizes for the node summary view, covering
 * server details, alarm and container labels, volume states and service types. Values are mostly
 * Strings, but one is a java.awt.Font, which is why Font is imported.
 */
package com.novell.managewise.nodemanagement.resources;

import java.awt.Font;

public class NodeSummaryViewBundle extends java.util.ListResourceBundle {
  /**
   * Returns the static array shared by all instances; ListResourceBundle turns it into a map on
   * first lookup.
   */
  public Object[][] getContents() {
    return contents;
  }


  /**
   * "Widgets Font" must be read with getObject, since getString casts to String and would throw
   * ClassCastException. "Utilization_many" is a MessageFormat pattern: formatting it with 2 gives
   * "# 2 CPU Util (%)". Sizes such as "Box Width" are strings, so callers parse them, e.g. "120"
   * to 120. "Subnet Mask" occurs twice with equal text, and the later row wins.
   */
  static final Object[][] contents = {
    { "Node View Snapin Name", "Node View"},
    { "Node View Menu Name", "S&ummary"},
    { "Node View Description", "Shows summary for any node"},

    // shortened description for the summary view
    { "Description", "Description:"},

    // shortened label for the summary view
    { "Up Time", "Up Time:"},

    { "Location",             "Location:"},
    { "Contact",              "Contact:"},
    { "NetWare Server Name",  "NetWare Server:"},
    { "NT Server Name",       "NT Server:"},
    { "Number of Open Files", "Open Files:"},
    { "Utilization_many",     "# {0} CPU Util (%)"},
    { "Utilization", "CPU Util (%)"},
    { "Number of users",      "Logged In Users:"},
    { "Percent of cache hits","Cache Hits(%)"},
    { "Percent of cache buffers", "Cache Buffers(%)"},
    { "IP Address",           "IP Address:"},
    { "Subnet Mask",          "Subnet Mask:"},
    { "IPX Address",          "IPX Network Address:"},
    { "IPX Internal Number",  "Internal IPX Number:"},
    { "NDS Tree",             "Tree:"},
    { "Date/Time",            "Date/Time:"}, 

    { "Domain name",	"Domain Name:"},
    { "Subnet Mask",	"Subnet Mask:"},
	 { "Version Number",	"Version:"},
	 { "Service pack",	"Service Pack:"},
	 { "Status",	"Server Status:"},
	 { "Up",	"Up"},
	 { "Down",	"Down"},
	 { "CPU",	"Processors:"},
	 { "Disk",	"Storage Devices:"},
	 { "Ram",	"Total RAM (KB):"},

//  Misc
	{ "Widgets Font", new Font("TimesRoman", Font.PLAIN, 12)},
	{ "Some useful links",	"Links:"},
	{ "Go","GO"},

	{ "Memory Container",	"Memory Container"},
	{ "Volumes Container",	"Volumes Container"},
   { "Open Files Container", "Open Files Container"},
	{ "Users Container",	"Users Container"},
   { "Connections Container", "Connections Container"},


// alarm labels 
	{ "Alarm History",		"Alarms History"},
	{ "Active alarms",		"Active Alarms"},

// Labels for the legends of the volume view
	{ "Used space",		"Used Space"},
	{ "Free space",		"Free Space"},
	{ "Purgeable space",		"Purgeable space"},


// Memory container legend and labels
	{ "Legend",		"Legend:"},
	{ "Minutes",		"Minutes"},

	{ "Cache Buffers",		"Cache Buffers"},

// Volume container legend
	{ "Volume",		"Volume"},

// For volumes:
   { "1",					"Mounted"},
   { "2",					"Dismounted"},

// services container:
	{ "Service summary",	"Service Summary:"},

// service types
   { "File",	"File"},
   { "Print",	"Print"},
   { "NetWare",	"NetWare"},
   { "NT",	"NT"},
	{ "Protocol Info",	"Protocol Information"},
	{ "Device Info",	"Device Information"},

    { "Box Width",					"120"},
    { "Box Height",					"140"},
    { "Table Width",					"550"},
    { "Table Height",					"100"},
    { "Server First Up",					"Server first started:"},
	{ "server percentage Up Time",	"Percent Up time:"},
};
}
