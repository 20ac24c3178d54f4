/*
 * Provides the English text for the packet capture screens as a ListResourceBundle. Nearly all
 * keys carry a TC_ prefix, while a handful of view-level keys such as VIEW_NAME and MENU_NAME do
 * not. Entries cover button and menu labels with an & before one letter, field captions that end
 * in a colon and a trailing space, arrow glyphs for traffic direction, and error texts, some
 * paired as a short _ERROR line with a longer _MESSAGE. Several messages embed \n, and one embeds
 * \t, so they display as several lines when shown as-is.
 */
package com.novell.managewise.lsm.tracecapture.utils;

import java.util.ListResourceBundle;

/**
 * Lookups match keys exactly; a key that is absent here makes getString throw
 * MissingResourceException.
 */
public class TCProperties extends ListResourceBundle 
{
    /**
     * Values are plain strings, none using MessageFormat placeholders, so they are shown as
     * written. TC_SERIALIZED_FILE_MISSING escapes its inner quotes with \" so the file name
     * appears in double quotes. The three TC_STATIONS_ARROW entries differ only in which ends
     * carry an angle bracket: both ends, the right end or the left end. TC_PKTS starts with a
     * space, so it can follow a number directly, as in "42 Pkts".
     */
    static final Object[][] contents = {
        {"VIEW_NAME","Capture Packets"},
        {"MENU_NAME","&Capture Packets"},
        {"VIEW_SNAPIN_DESCRIPTION","Trace Capture"},
        {"VIEW_SNAPIN_NAME","Capture Packets on a segment"},
        {"SEGMENT_NOT_MONITORED","This Segment is not monitored"},
        
        {"TC_PKTS", " Pkts"},
        {"TC_ALL_PACKETS", "All &Packets"},
        {"TC_ALL_PROTOCOLS", "All Protocols"},
        {"TC_ACTION", "Action"},
        {"TC_REMOVE", "<< &Remove"},
        {"TC_ADD", "&Add >>"},
        {"TC_ANY", "Any"},
        {"TC_ANY_ADDR", "All"},
        {"TC_AVAILABLE_COLON", "Available: "},
        {"TC_BROADCAST", "BROADCAST"},
        {"TC_BUFFER_NAME_COLON", "Buffer Name: "},
        {"TC_BUFFER", "Buffer"},
        {"TC_CAPTURE_ALL_ERROR_PACKETS", "Capture ALL ERROR packets"},
        {"TC_CAPTURE_ALL_GOOD_PACKETS", "Capture ALL GOOD packets"},
        {"TC_CAPTURE_ALL_LLC_PACKETS", "Capture ALL LLC packets"},
        {"TC_CAPTURE_ALL_MAC_PACKETS", "Capture ALL MAC packets"},
        {"TC_CAPTURE_ALL_NON_MAC_PACKETS", "Capture ALL NON-MAC Packets"},
        {"TC_CAPTURE_ALL_PACKETS", "Capture ALL packets"},
        {"TC_CAPTURE_ALL_SMT_PACKETS", "Capture ALL SMT packets"},
        {"TC_CAPTURE_PACKETS", "Capture Packets"},
        {"TC_CAPTURE_STATUS", "Capture Status"},
        {"TC_CAPTURE", "Capture"},
        {"TC_CLEAR", "Cl&ear"},
        {"TC_CLEAR_ALL", "C&lear All"},
        {"TC_CLOSE", "&Close"},
        {"TC_CANCEL", "&Cancel"},
        {"TC_FIND_TOOLTIP", "Find"},
        {"TC_CONFIRMATION", "Confirmation"},
        {"TC_DESCRIPTION_COLON", "Description:"},
        {"TC_ENTER_A_VALID_TRACE_NAME", "Enter a valid trace name."},
        {"TC_ERROR_PACKETS_ONLY", "Error Pac&kets Only"},
        {"TC_EXCEEDED_THE_MAX_TRACES_ON_A_SEGMENT", "Exceeded the maximum traces on the segment."},
        {"TC_FULL_PACKET", "Full Packet"},
        {"TC_GOOD_AND_ERROR_PACKETS", "Good and Error &Packets"},
        {"TC_GOOD_PACKETS_ONLY", "&Good Packets Only"},
        {"TC_HELP", "&Help"},
        {"TC_KBYTES", "KBytes"},
        {"TC_LANALYZER_SERVER_COLON", "LANalyzer Server:"},
        {"TC_LLC_PACKETS", "LLC Pac&kets"},
        {"TC_SMT_PACKETS", "SM&T Packets"},
        {"TC_MAC_PACKETS", "&MAC Packets"},
        {"TC_MISSING_FILE", "Missing File"},
        {"TC_NON_MAC_PACKETS", "&Non-MAC Packets"},
        {"TC_OK", "&OK"},
        {"TC_OVERWRITE_WHEN_BUFFER_FULL", "Overwrite when the buffer is full."},
        {"TC_OVERWRITE", "O&verwrite"},
        {"TC_PACKET_CAPTURE_SETUP", "Packet Capture Setup"},
        {"TC_PROTOCOL", "Protocol"},
        {"TC_REQUESTED_BUFFER_SIZE_COLON", "Requested Buffer Size: "},
        {"TC_RESTART","&Restart"},
        {"TC_SEGMENT_COLON", "Segment:"},
        {"TC_SELECTED_COLON", "Selected: "},
        {"TC_SERIALIZED_FILE_MISSING", "Serialized file \"StdRmonFltSettings.ser\" missing"},
        {"TC_SETTING_ENTRIES_ON_AGENT", "Setting the entries on the agent."},
        {"TC_SETUP", "Set&up"},
        {"TC_SIZE", "Size"},
        {"TC_SLICE_SIZE_COLON", "Slice Size: "},
        {"TC_SMT_PACKETS", "SM&T Packets"},
        {"TC_START", "&Start"},
        {"TC_STATIONS", "Stations"},
        {"TC_STATIONS_HARDWARE","Hardware"},
        {"TC_STATIONS_IP","IP"},
        {"TC_STATIONS_IPX","IPX"},
        {"TC_STATIONS_ARROW_BOTH","<----->"},
        {"TC_STATIONS_ARROW_FWD","------>"},
        {"TC_STATIONS_ARROW_BWD","<------"},
        {"TC_ADDR_NOT_KNOWN","Address not known"},
        {"TC_STOP_WHEN_BUFFER_FULL", "Stop when the buffer is full."},
        {"TC_STOP", "&Stop"},
        {"TC_TO_CONTINUE_NMS_MUST_RESTART_POLLING_ON_THIS_SEGEMENT", "To continue, NMS must restart polling on this segment."},
        {"TC_TRACE_CREATION_ERROR", "An error occured while creating the trace."},
        {"TC_TRACE_WITH_THE_SAME_NAME_ALREADY_EXITS" , "A trace with the same name already exists."},
        {"TC_TRYING_TO_CONNECT_TO_THE_AGENT" , "Connecting to the agent..."},
        {"TC_VIEW", "&View"},
        {"TC_CHANNEL_ROW_NO_SUCH_NAME_ERROR" , "Capture Packets is not enabled on this agent.\n -Ensure that the FCB table is loaded."},
        {"TC_CHANNEL_ROW_NO_SUCH_NAME_MESSAGE" , "The console is unable to create this Packet Capture. Try the following: \n -Ensure that the RMON agent is loaded \n -Ensure that the FCB table is loaded."},
        {"TC_BUFFER_ROW_BAD_VALUE_ERROR", "The console is unable to create this packet capture."},
        {"TC_BUFFER_ROW_BAD_VALUE_MESSAGE", "The console is unable to create this packet capture. \n \t-Ensure that the agent has sufficient memory."},
        {"TC_NO_SUCH_NAME_ERROR", "Deleted."},
        {"TC_PROXY_ERROR", "Unable to communicate with the ZfS Server."},
        {"TC_AGENT_TIMEOUT_ERROR", "The console is unable to access this agent."},
        {"TC_AGENT_TIMEOUT_MESSAGE", "The console is unable to access the preferred agent on segment.\n Try the following: \n - Ensure that the SNMP settings on the agent machine and console match \n - Increase the timout for SNMP communication if high network traffic \n - Log in with the Supervisor rights to the server."},
        {"TC_DEFAULT_ERROR", "Non Recoverable Error"},
        {"TC_BUFFER_DELETION_QUERY","Starting capture will destroy data in the capture buffer currently viewed. Do you want to proceed?"},
        {"TC_BUFFER_GRANTED_COLON", "Buffer Granted: "},
        {"TC_CAPTURE_ERR_RESOURCE", "This agent is unable to create filter entries due to resource problems."},

        {"TC_INVALID_HRDW_ADDR_ERROR",	"Enter a valid hardware address or a node name."},
        {"TC_INVALID_IP_ADDR_ERROR","Enter a valid IP address or node name."},
        {"TC_INVALID_IPX_ADDR_ERROR", "Enter a valid IPX address or node name."},
        {"TC_HRDW_ADDR_NOT_KNOWN_ERROR", "The hardware address for the station is unknown."},
        {"TC_IP_ADDR_NOT_KNOWN_ERROR", "The IP address for the station is unknown."},
        {"TC_IPX_ADDR_NOT_KNOWN_ERROR", "The IPX address for the station is unknown."},
        {"TC_IP_ADDR_NOT_VALID", "The station does not have a valid IP address."},
        {"TC_IPX_ADDR_NOT_VALID", "The station does not have a valid IPX address."},
        {"TC_HRDW_ADDR_NOT_VALID", "The station does not have a valid Hardware address."},
        {"TC_BI", "Bi"},
        {"TC_BACK", "Back"},
        {"TC_FOR", "For"}
    };


    // Returns the name value pairs of this bundle
    public Object[][] getContents() {
        // Returns the static array itself rather than a copy; ListResourceBundle reads these pairs
        // to build its lookup table, so each row must hold a String key and a non-null value.
        return contents;
    }

	
}
