package com.novell.managewise.lsm.resources;

import java.util.ListResourceBundle;

/**
 * Default-locale strings for the Segment Summary View. A translated bundle must repeat every key,
 * since a missing one throws MissingResourceException at lookup.
 */
public class NetsumStrings extends ListResourceBundle
{
    /**
     * A public no-argument constructor is required for ResourceBundle.getBundle to instantiate the
     * class.
     */
    public NetsumStrings()
    {
    }

    /**
     * ListResourceBundle calls this on the first lookup and turns the rows into its key map. Keys
     * must be Strings and values non-null, and a repeated key silently keeps only its last row.
     */
    public Object[][] getContents()
    {
        // Keys may contain characters such as '/', as in PACKETS/S and KBYTES/S. A lookup must
        // spell the key exactly, including case.
        return contents;
    }

    /**
     * The String constants used by the Segment Summary View.
     */
     static final Object[][] contents =
    {
        // Prefix of the status text of the view
        { "STATUS", "Status: " },

        // This entry is for setting the background colour of the view.
        { "backgroundColour", "control" },    //control||window

        // The following entries are to do with the status description
        // of the segments and stations
        { "LISTSEGMENTS_MENU_NAME", "&List Segments" },
        { "LISTSEGMENTS", "List Segments" },
        { "AGENTNOTRESPONDING", "The agent is not responding." },
        { "NOSTATISTICS", "No Statistics." },
        { "AGENTERROR", "Agent error." },

        { "M", "M" },
		{ "CONNECTING", "Connecting..." },
        { "NOTPOLLED", "Not polled." },

		{ "INTERFACESTATUSUNKNOWN", "The interface status is unknown." },
		{ "INTERFACEERROR", "Interface error." },

		{ "INTERFACEINITIALIZING", "Initializing interface..." },
		{ "DRIVERNOTLOADED", "The driver is not loaded." },

		{ "INTERFACENOTFOUND", "The interface is not found." },
		{ "UNSUPPORTEDPIPELINEDADAPTER", "Unsupported Pipelined Adapter." },
		{ "NOTPROMISCUOUSMODEDRIVER", "Not a Promiscuous Mode Driver." },
		{ "NOTRAWSENDDRIVER","Not a Raw-Send Driver." },
		{ "UNSUPPORTEDMEDIATYPE", "Unsupported Media Type." },
		{ "NOTLICENSEDINTERFACE", "Not a licensed interface." },
		{ "INSUFFICIENTAGENTMEMORY", "The agent memory is insufficient." },
		{ "CANNOTTURNONPROMISCUOUSMODE", "Unable to turn to Promiscuous Mode." },
		{ "UNSUPPORTEDRNSINTERFACE", "Unsupported RNS Interface." },

		{ "NORESPONSE", "No Response." },
		{ "NOSNMPRESPONSE", "No SNMP Response." },
        { "UNREACHABLE", "Unreachable." },
		{ "AGENTNOTLOADED", "Agent is not loaded." },
		{ "UNKNOWNTYPE", "Unknown type." },
		{ "OBTAININGDATA", "Obtaining data..." },

		{ "CONSOLEERROR", "Console error." },
		{ "INITIALISING", "Initializing..." },
        { "HELP", "Help" },

        // Names of the columns which show the statistics of the segments
        { "SEGMENTNAME", "Segment Name" },
        { "TYPE", "Type" },

        { "UTILIZATION", "Utilization %" },
		{ "PACKETS/S", "Packets/s" },
				{ "KBYTES/S", "KBytes/s" },
				{ "ERRORS/S", "Errors/s" },
		{ "MESSAGE", "Message" },
		{ "SPEED", "Speed(Mbps)" },
		{ "ERROR", "Error" },
		{ "OK", "OK" },
		{ "MWSERVERISNOTRESPONDING",
			"ManageWise server is not responding." },

        // Here is a list of all the different type the interfaces can be and
        // their textual description
        { "NOTMONITORED", "Not monitored" },
        { "TOKENRING", "Token Ring" },
        { "ETHERNET", "Ethernet" },
        { "FDDI", "FDDI" },
        { "PPP", "PPP" },
        { "UNKNOWN", "Unknown" },
        { "LOCATIONUNKNOWN", "Location unknown" },
        { "OTHER", "Other" },
        { "ARCNET", "ArcNet" },
        { "LOCALTALK", "Local Talk" },
        { "SERIAL", "Serial" },
        { "X25", "X.25" },
        { "ISDN", "ISDN" },
        { "FRAME_RELAY", "Frame Relay" },
        { "DIALUP", "DialUp" },
        { "A_56KB_SERIAL", "56KB Serial Line" },
        { "HDLC", "HDLC" },
        { "SDLC", "SDLC" },
        { "T1", "T1" },
        { "T3", "T3" },
        { "ATM", "ATM" },
        { "SMDS", "SMDS" },
        { "SNA", "SNA" },

        // If the information required by the NetSumView can not be filled
        // in the discovery cache this message can be used.
        { "DISCOVERY", "Discovery has not found all the information to display this view." }
	};
}
