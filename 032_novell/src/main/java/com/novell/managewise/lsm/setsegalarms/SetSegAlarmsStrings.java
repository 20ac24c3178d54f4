/*
 * Supplies the English text for the segment alarm screens as a ListResourceBundle, whose lookups
 * match keys exactly and case-sensitively. Each alarm message key joins a medium prefix (ETHER_,
 * TokenRing_ or FDDI_) to a statistic name, so the same wording appears once per medium. Those
 * alarm texts hold three $ marks where the wording reads a threshold, a number of seconds and a
 * segment; they are not MessageFormat patterns. The two *_template entries do use MessageFormat
 * syntax: formatting threshold_exceeded_max_template with the long 65535 yields "The recommended
 * maximum value is 65,535." in a US locale. Asking getString for a key not listed throws
 * MissingResourceException.
 */
package com.novell.managewise.lsm.setsegalarms;

import java.util.ListResourceBundle;

/**
 * This class has all the necessary messages and strings needed by the
 * SetSegAlarms Module.
 */
public class SetSegAlarmsStrings extends ListResourceBundle
{

  /**
   * An array of handles to the localized versions of the string constants
   * for the Set Segment Alarms module. The data is organized as follows:
   * <br> [<i>StringHandle</i>, <i>StringValue</i>]
   */

  static final Object[][] contents = {
        
        /*alarm messages*/
        { "ETHER_packets","Packets exceeded $ in $ seconds on segment: $"},
        { "ETHER_utilization","Utilization exceeded $% in $ seconds on segment: $"},
        { "ETHER_broadcasts","Broadcasts exceeded $ in $ seconds on segment: $"},
        { "ETHER_multicasts","Multicasts exceeded $ in $ seconds on segment: $"},
        { "ETHER_crcErrors","CRC errors exceeded $ in $ seconds on segment: $"},
        { "ETHER_undersize","Undersize exceeded $ in $ seconds on segment: $"},
        { "ETHER_oversize","Oversize exceeded $ in $ seconds on segment: $"},
        { "ETHER_fragments","Fragments exceeded $ in $ seconds on segment: $"},
        { "ETHER_jabbers","Jabbers exceeded $ in $ seconds on segment: $"},

        { "TokenRing_packets","Packets exceeded $ in $ seconds on segment: $"},
        { "TokenRing_utilization","Utilization exceeded $% in $ seconds on segment: $"},
        { "TokenRing_beacons","Beacons exceeded $ in $ seconds on segment: $"},
        { "TokenRing_monitorContention","MonitorContentions exceeded $ in $ seconds on segment: $"},
        { "TokenRing_lineErrors","LineErrors exceeded $ in $ seconds on segment: $"},
        { "TokenRing_internalErrors","InternalErrors exceeded $ in $ seconds on segment: $"},
        { "TokenRing_burstErrors","BurstErrors exceeded $ in $ seconds on segment: $"},
        { "TokenRing_ACErrors","ACErrors exceeded $ in $ seconds on segment: $"},
        { "TokenRing_abortErrors","AbortErrors exceeded $ in $ seconds on segment: $"},
        { "TokenRing_lostFrames","LostFrames exceeded $ in $ seconds on segment: $"},
        { "TokenRing_congestionErrors","CongestionErrors exceeded $ in $ seconds on segment: $"},
        { "TokenRing_frameCopiedErrors","FrameCopiedErrors exceeded $ in $ seconds on segment: $"},
        { "TokenRing_frequencyErrors","FrequencyErrors exceeded $ in $ seconds on segment: $"},
        { "TokenRing_tokenErrors","TokenErrors exceeded $ in $ seconds on segment: $"},
        { "TokenRing_broadcasts","Broadcasts exceeded $ in $ seconds on segment: $"},
        { "TokenRing_multicasts","Multicasts exceeded $ in $ seconds on segment: $"},

        { "FDDI_packets","Packets exceeded $ in $ seconds on segment: $"},
        { "FDDI_utilization","Utilization exceeded $% in $ seconds on segment: $"},
        { "FDDI_beacons","Beacons exceeded $ in $ seconds on segment: $"},
        { "FDDI_claimTokens","Claim Tokens exceeded $ in $ seconds on segment: $"},
        { "FDDI_ringWraps","Ring Wraps exceeded $ in $ seconds on segment: $"},
        { "FDDI_frameCopiedErrors","FrameCopiedErrors exceeded $ in $ seconds on segment: $"},
        { "FDDI_elastcityBufferErrors","ElastcityBufferErrors exceeded $ in $ seconds on segment: $"},
        { "FDDI_echoFrames","Echo frames exceeded $ in $ seconds on segment: $"},
        { "FDDI_broadcasts","Broadcasts exceeded $ in $ seconds on segment: $"},
        { "FDDI_multicasts","Multicasts exceeded $ in $ seconds on segment: $"},
        { "FDDI_crcErrors","CRC errors exceeded $ in $ seconds on segment: $"},
        { "FDDI_lostFrames","LostFrames exceeded $ in $ seconds on segment: $"},


        { "Statistics" , "Statistic"}, 
	{ "Threshold", "Threshold"},
	{ "SamplingInterval", "Sampling Interval(seconds)"},
	{ "SetAlarm", "Set Alarm Threshold: "},
	{ "Value", "Value: " },
	{ "DlgSamplingInterval", "Sampling Interval: " },
	{ "Seconds", "seconds" },

        /*statistics names*/

        { "Packets" , "Packets" },
        { "Utilization", "Utilization%"},
        { "Beacons", "Beacons"},
        { "ClaimTokens", "Claim Tokens"},
        { "RingWraps", "Ring Wraps/s"},
        { "FrameCopiedErrors", "Frame Copied Errors" },
        { "ElasticityBufferErrors", "Elasticity Buffer Errors/s" },
        { "EchoPkts", "Echo Pkts" },
        { "Broadcasts", "Broadcasts"},
        { "Multicasts", "Multicasts"},
        { "CRCErrors", "CRC Errors"},
        { "LostFrames", "Lost Frames"},
        { "Undersize", "Undersize"},
        { "Oversize", "Oversize"},
        { "Fragments", "Fragments"},
        { "Jabbers", "Jabbers"},
        { "MonitorContentions", "Monitor Contentions"},
        { "LineErrors", "Line Errors"},
        { "InternalErrors", "Internal Errors"},
        { "BurstErrors", "Burst Errors"},
        { "ACErrors", "AC Errors"},
        { "AbortErrors", "Abort Errors"},
        { "CongestionErrors", "Congestion Errors"},
        { "FrequencyErrors", "Frequency Errors"},
        { "TokenErrors", "Token Errors"},


        { "Disabled", "Disabled" },

        { "Edit", "&Edit..." },
        { "Disable_All", "D&isable All" },
        { "Default_All", "&Default All" },
        { "Save_As_Default", "&Save As Default" },

        { "Ok", "&OK" },
        { "Cancel", "&Cancel" },
        { "Default", "&Default" },
        { "Enable", "&Enable" },
        { "Help", "&Help" },

        /* Extra Labels */

        { "LANalyzerServer", "RMON Agent: " },
        { "MACAddress", "Interface: " },


        /* Error messages */

        { "Rbs_Error", "You do not have sufficient rights to modify alarms." },
	{ "util_exceeded_100", "% Utilization threshold cannot be " + 
		"greater than 100. \nEnter an integer value between 1 and 100" },
	{ "threshold_invalid", "The threshold value cannot be negative or zero. \nEnter a positive integer." },
	{ "interval_invalid", "The sampling interval value cannot be negative or zero. \nEnter a positive integer." },
        { "Warning", "Warning" },
        { "interval_exceeded_max_template", "The sampling interval value has exceeded " + 
		"the maximum value allowed by the agent.\n" + 
		"Setting this value may result in incorrect values at the agent.\n" + 
		"The recommended maximum value is {0, number, long}.\n" +
		"Do you want to continue?" },
        { "threshold_exceeded_max_template", "The threshold value has exceeded the " + 
		"maximum value allowed by the agent.\n" +
		"Setting this value may result in incorrect values at the agent.\n" +
		"The recommended maximum value is {0, number, long}.\n" +
		"Do you want to continue?" },

	{ "no_default_alarms" , "The default alarms are not found." },

	{ "invalid_threshold_value" , "The threshold value specified is an invalid integer." },

	{ "invalid_interval_value" , "The sampling interval value specified is an invalid integer." },

	{ "tracer_module_name" , "Set Segment Alarms" },
	{ "table_names" , "Statistics table" },
	{ "error_creating_alarms" , "An error occured while saving the default alarms." },
	{ "snapin_name" , "Segment Alarms" },
	{ "snapin_description" , "Segment Alarms" },
	{ "tab_name" , "Segment Alarms" }
	 
     };

    /**
     * Returns the array containing the resource bundle name value pairs.
     * @return Resource Bundle name value pair array
     */ 
    public Object[][] getContents() {
	// Returns the shared static array itself rather than a copy, and ListResourceBundle reads it
	// when it first builds its lookup table, so each row must be a two-element pair with a String
	// key and a non-null value. For example, getString("ETHER_utilization") resolves through this
	// array to "Utilization exceeded $% in $ seconds on segment: $", where "$%" is a $ mark
	// followed by a literal percent sign. Keys such as Statistics and Threshold are plain labels
	// whose key and text differ only where shown, so callers must use the key, not the displayed
	// text.
	return contents;
    }

}
