/*
 * Supplies the English text for the Segment Trends view as a ListResourceBundle: menu and toolbar
 * labels, tooltips, dialog titles, status and error messages, the names of the measured series and
 * the names of the preset profiles. ResourceBundle.getBundle finds it by its fully qualified class
 * name, asks getContents once for the key/value pairs, and answers later getString calls from
 * them. A key found neither here nor in a parent bundle makes the lookup throw
 * MissingResourceException.
 */
package com.novell.managewise.lsm.trends;

import java.util.ListResourceBundle;

/**
 * A locale-specific variant would be a class with the same name plus a locale suffix such as _de,
 * and this class then acts as its parent for any key that variant leaves out.
 */
public class TrendBundle extends ListResourceBundle {
    /**
     * Each row is a two-element {key, value} pair, and keys are case-sensitive. Values come back
     * exactly as written, including the & characters, the \n line breaks in the error texts and
     * the literal {0} in header_template, which nothing in this class fills in. Menu entries
     * ending in _item share their stem with a matching _tooltip key, e.g. stack_item and
     * stack_tooltip. Series labels carry a per-second unit such as "Total Bytes/s", except
     * utilization, which carries a percent sign. A null key or value in any row makes the bundle
     * fail with NullPointerException when its contents are first loaded.
     */
    static final Object[][] contents = {
		{"tracer_name",			"Segment Trends"       },
		{"view_menu_name",		"S&egment Trends"      },
		{"view_snapin_description",	"Segment Trends View"      },
		{"view_snapin_name",		"Segment Trends View"      },
		{"toolbar_snapin_description",	"Segment Trends ToolBar"   },
		{"toolbar_snapin_name",		"Segment Trends ToolBar"   },
		{"statusbar_snapin_description","Segment Trends StatusBar"},
		{"statusbar_snapin_name",	"Segment Trends StatusBar"},
		{"menu_snapin_description",	"Segment Trends Menu"      },
		{"menu_snapin_name",		"Segment Trends Menu"      },
		{"file_menu_snapin_description","Segment Trends File Menu"      },
		{"file_menu_snapin_name",       "Segment Trends File Menu"      },

		{"status_label_prefix",		"Status: "	},
		{"agent_name_prefix",		"RMON Agent: "	},
		{"no_data",			"No Data"	},
		{"table_names",			"History Table(s)" },

		{"profile_panel_title", 	"Edit Profile"},
		{"series_list_label_title", 	"Select series"},
		{"profile_list_label_title", 	"Select profile"},
		{"ok_button_title", 		"&OK"},
		{"cancel_button_title", 	"&Cancel"},

		{"header_template",		"Segment Trends For {0}"},
		{"footer",			"History"},
		{"legend_title",		"Trend Graph Legend"},
		{"yaxis_title",			"Value"},
		{"xaxis_title",			"Time"},
		{"time_column_title",		"Time"},

		{"combo_real_time",		"Real Time"},
		{"combo_one_hour",		"One Hour"},
		{"combo_one_day",		"One Day"},
		{"combo_one_week",		"One Week"},
		{"combo_one_month",		"One Month"},
		{"combo_one_year",		"One Year"},

		{"graph_options_menu",		"Trend Graph &Settings"},

		{"profile_item",		"Pro&file"},
		{"legend_item",			"Lege&nd"},
		{"stack_item",			"Stack &Chart"},
		{"unstack_item",		"Strip Ch&arts"},
		{"horz_grid_item",		"Toggle &Horizontal Grid"},
		{"vert_grid_item",		"Toggle &Vertical Grid"},
		{"scale_to_fit_item",		"&Scale To Fit"},
		{"export_item",			"&Export..."},
		{"print_item",			"P&rint..."},

		{"profile_tooltip",		"Profile"},
		{"legend_tooltip",		"Trend Graph Legend"},
		{"stack_tooltip",		"Stack Chart"},
		{"unstack_tooltip",		"Strip Charts"},
		{"horz_grid_tooltip",		"Toggle Horizontal Grid"},
		{"vert_grid_tooltip",		"Toggle Vertical Grid"},
		{"scale_to_fit_tooltip",	"Scale To Fit"},
		{"export_tooltip",		"Export..."},

		{"scaleup_tooltip",		"Increment Y Axis"},
		{"scaledown_tooltip",		"Decrement Y Axis"},

		{"previous_tooltip",		"Previous"},
		{"next_tooltip",		"Next"},

		{"not_lanz_error",		"The monitoring agent does not support this functionality.\nUse a LANalyzer Agent."},
		{"not_lanz",			"Use a LANalyzer Agent to avail this functionality"},
		{"no_long_term_error",		"Upgrade the LANalyzer agent to the latest version."},
		{"no_long_term",		"Upgrade the LANalyzer agent to the latest version."},
		{"page_not_found_error",	"The data is not available for the requested time period"},
		{"page_not_found",		"No data available"},		
		{"some_series_unavailable",	"One or more series cannot be displayed due to non-availability of data"},
		{"no_data_for_export",		"No data available"},
		{"print_error",			"An error occured while printing.\nPrint Cancelled"},

		{"utilization",			"Utilization %" },
		{"total_bytes",			"Total Bytes/s" },
		{"total_packets",		"Total Packets/s" },
		{"good_packets",		"Good Packets/s" },
		{"error_packets",		"Error Packets/s" },
		{"broadcast_packets",		"Broadcast Packets/s" },
		{"multicast_packets",		"Multicast Packets/s" },
		{"unicast_packets",		"Unicast Packets/s" },
		{"crc_errors",			"CRC Errors/s" },
		{"undersize_packets",		"Undersize Packets/s" },
		{"oversize_packets",		"Oversize Packets/s" },
		{"fragments",			"Fragments/s" },
		{"jabbers",			"Jabbers/s" },
		{"bytes",			"Bytes/s" },
		{"packets",			"Packets/s" },
		{"mac_bytes",			"MAC Bytes/s" },
		{"mac_packets",			"MAC Packets/s" },
		{"ring_purges",			"Ring Purges/s" },
		{"claim_tokens",		"Claim Tokens/s" },
		{"beacons",			"Beacons/s" },
		{"ring_poll_failures",		"Ring Poll Failures/s" },
		{"line_errors",			"Line Errors/s" },
		{"internal_errors",		"Internal Errors/s" },
		{"burst_errors",		"Burst Errors/s" },
		{"ac_errors",			"AC Errors/s" },
		{"abort_delimiter_errors",	"Abort Delimiter Errors/s" },
		{"lost_frames",			"Lost Frames/s" },
		{"receive_congestion_errors","Receive Congestion Errors/s" },
		{"frequency_errors",		"Frequency Errors/s" },
		{"token_errors",		"Token Errors/s" },
		{"frame_copied_errors",		"Frame Copied Errors/s" },
		{"monitor_contentions",		"Monitor Contentions/s" },
		{"error_recovery_states",	"Error Recovery States/s" },
		{"lost_monitors",		"Lost Monitors/s" },
		{"duplicate_monitors",		"Duplicate Monitors/s" },
		{"duplicate_addresses",		"Duplicate Addresses/s" },
		{"echo_packets",		"Echo Packets/s" },
		{"smt_bytes",			"SMT Bytes/s" },
		{"smt_packets",			"SMT Packets/s" },
		{"ring_warps",			"Ring Warps/s" },
		{"elasticity_buffer_errors",	"Elasticity Buffer Errors/s" },
		{"elasticity_buffer_errors",	"Elasticity Buffer Errors/s" },

		{"default_profile",		"Default" },
		{"destination_profile",		"Destination" },
		{"error_profile",		"Errors" },
		{"utilization_profile",		"Utilization" },
		{"error_recovery_profile",	"Error Recovery" },

    };
    /*
     ** Inherits the method getKeys() from ListResourceBundle.
     */
    
    public Object[][] getContents() {
	// Returns the shared static array itself, not a copy. ListResourceBundle reads it once per
	// bundle instance to build its own lookup map, so editing the array after the bundle is loaded
	// does not change what that bundle returns.
	return contents;
    }
}
