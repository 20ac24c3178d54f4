/*
 * Supplies English text for the network media, performance and protocol views: snap-in names, menu
 * labels, descriptions, media-table column headers and words for status codes. ResourceBundle
 * lookups by key end up in getContents, whose rows become a key-to-value map on first use.
 */
package com.novell.managewise.nodemanagement.resources;

public class NetworkViewBundle extends java.util.ListResourceBundle
{
	/**
	 * Hands back the static array itself rather than a copy; ListResourceBundle reads it when the
	 * first key is requested.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

		
	/**
	 * Keys are plain strings, so a status number must be passed as text, e.g. getString("2") gives
	 * "Down"; the & in menu names stays in the returned value.
	 */
	static final Object[][] contents = {
	 	  {"NetWare Media View Snapin Name", "NetWare Media View"},
		  {"NetWare Media View Description", 
		   "Shows Network Media View for any node implementing NetWare Host Extension MIB"},

 	  {"NT Media View Snapin Name", "NT Media View"},
	  {"NT Media View Description",   "Shows Network Media View for any node implementing MIB II"},

	  {"Media View Menu Name", "S&ummary"},

	  {"Network Performance View Snapin Name", "Host Media Performance View"},
	  {"Network Performance View Menu Name", "Statisti&cs"},
	  {"Network Performance View Description", "Displays performance data for a given media type"},

	   {"NetWare Protocol View Snapin Name", "NetWare Protocol View"},
      {"NetWare Protocol View Menu Name", "&Protocols"},
      {"NetWare Protocol View Description",  "Displays protocol data for a given media type"},

 	 // Entries to localize column headers in media view table.
 	 {"Icon", "Icon"},
 	 {"Frame Type", "Frame Type"},
 	 {"Description", "Description"},
 	 {"Line Speed", "Line Speed"},
 	 {"Address", "Address"},
 	 {"MAC Address", "MAC Address"},
 	 {"Type", "Type"},
 	 {"Logical Board Name", "Logical Board Name"},
 	 {"Logical Board #", "Logical Board #"},
 	 {"Protocols", "Protocols"},
 	 {"MTU", "MTU"},
 	 {"Admin Status", "Admin Status"},
 	 {"Oper Status", "Oper Status"},
 	 {"In OCtets", "Bytes In"},
 	 {"In Ucast Pkts", "Ucast Packets In"},
 	 {"In NUcast Pkts", "Nucast Packets In"},
 	 {"In Discards", "Discards In"},
 	 {"In Errors", "Errors In"},
 	 {"In Unknown Protos", "Unknown Protocols In"},
 	 {"Out Octets", "Bytes Out"},
 	 {"Out Ucast Pkts", "Ucast Packets Out"},
 	 {"Out NUcast Pkts", "Nucast Packets Out"},
 	 {"Out Discards", "Discards Out"},
 	 {"Out Errors", "Errors Out"},
 	 {"1", "Up"},
 	 {"2", "Down"},
 	 {"3", "Testing"},
 	 {"Protocol Name", "Protocol Name"},
 	 {"Packets In", "Packets In"},
	 {"Packets Out", "Packets Out"}
 	 
	};
}
