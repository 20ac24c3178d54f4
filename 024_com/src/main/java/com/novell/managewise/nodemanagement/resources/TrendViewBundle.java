/*
 * Provides the English text for the trend chart view: duration choices, toolbar tooltips, chart
 * option and menu labels, dialog buttons and error messages, and a table from duration codes to
 * seconds.
 */
package com.novell.managewise.nodemanagement.resources;

public class TrendViewBundle extends java.util.ListResourceBundle {
  /**
   * Keys "0" to "5" give seconds as strings that callers must parse: 3600 is one hour, 86400 = 24
   * × 3600, 604800 = 7 × 86400, 2592000 = 30 × 86400 and 31536000 = 365 × 86400. Both "0" and "1"
   * give 3600. Menu item values keep the & in the text, and their keys differ from the plain
   * labels, e.g. "Print" vs "Print Menu Item".
   */
  static final Object[][] contents = {
    
	{ "0",				"3600" },
	{ "1",				"3600" },
	{ "2",				"86400" },
	{ "3",				"604800" },
	{ "4",				"2592000" },
	{ "5",				"31536000" },

    { "Real Time",		"Real Time"	},
    { "1 Hour",			"1 Hour"	},
    { "1 Day",			"1 Day"		},
    { "1 Week",			"1 Week"	},
    { "1 Month",		"1 Month"	},
    { "1 Year",			"1 Year"	},

	{ "Increase Y Axis Tooltip",	"Increase Y Axis" },
	{ "Decrease Y Axis Tooltip",	"Decrease Y Axis" },

	{ "Go to previous page",	"Go to previous page" },
	{ "Go to next page",		"Go to next page" },

	{ "Legend",					"Legend" },
	{ "Horizontal Grid",		"Horizontal Grid" },
	{ "Vertical Grid",			"Vertical Grid" },
	{ "Stack Chart",			"Stack Chart" },
	{ "Strip Chart",			"Strip Chart" },
	{ "Profile",				"Profile" },
	{ "Print",					"Print" },
	{ "Export",					"Export" },
	{ "Scale To Fit",			"Scale To Fit" },

	{ "Duration",				"Duration" },
	{ "Parameter",				"Parameter" },
	{ "Device",					"Device" },
	{ "Time",					"Time" },

	{ "Print Menu Item",				"&Print..." },
	{ "Export Menu Item",				"&Export..." },
	{ "Legend Menu Item",				"&Legend" },
	{ "Horizontal Grid Menu Item",		"H&orizontal Grid" },
	{ "Vertical Grid Menu Item",		"V&ertical Grid" },
	{ "Stack Chart Menu Item",			"Stac&k Chart" },
	{ "Strip Chart Menu Item",			"Str&ip Chart" },
	{ "Profile Menu Item",				"&Profile" },
	{ "Scale To Fit Menu Item",			"Scale To &Fit" },
	{ "Trend Menu Item",				"&Trend" },

	{ "OK",								"OK" },
	{ "Cancel",							"Cancel" },
	{ "Apply",							"Apply" },
	{ "Help",							"Help" },

	{ "No View",						"No trend view available for this item." },
	{ "History",						"History" },
	{ "Legend:",						"Legend:" },
	{ "Minutes",						"Minutes" },

	{ "Error in retrieving control table data for class:" , "An error occured while retrieving the control table data for the class." },

    { "Bad Value Error!",		"Bad Value Error!" },
	{ "Read Only Error!",		"Read Only Error!" },
	{ "Generic Error!",			"Generic Error!" },

	{ "Trend Error",			"Trend Error" },

	{ "Error loading image in snapin",		"An error occured while loading the image in the snapin." },
	{ "novellsvrmgmt.hs",				"novellsvrmgmt.hs" },
	{ "profile",						"profile" }
  }; 

  /**
   * Returns the shared static array; the superclass reads it to build its map on first lookup.
   */
  public Object[][] getContents() {
    return contents;
  }
}
