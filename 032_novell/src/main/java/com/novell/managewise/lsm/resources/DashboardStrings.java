/*
 * Holds the English strings for the segment dashboard views as a list resource bundle. These
 * include the status and agent prefixes, column headings, menu labels and error messages.
 * getContents returns the static table that the ResourceBundle base class reads to answer lookups
 * by key.
 */
package com.novell.managewise.lsm.resources;

import java.util.ListResourceBundle;

/**
 * Resource bundle for Dashboard view.
 */
public class DashboardStrings extends ListResourceBundle
{
    /**
     * Kept public and argument-free because ResourceBundle.getBundle instantiates bundle classes
     * reflectively.
     */
    public DashboardStrings()
    {
    }

    public Object[][] getContents()
    {
        // Hands back the shared static table, whose rows the base class uses for getString and
        // getObject calls. Some labels come in pairs whose texts differ only by an '&', such as
        // PACKETSIN and PACKETS_IN, and each must be looked up by its own key.
        return contents;
    }

    /**
     * The String constants used by the Dashboard views.
     */
     static final Object[][] contents =
    {
        { "STATUS", "Status: " },
		{ "AGENTNAME", "RMON Agent: " },
		{ "DASHBOARD", "Segment dashboard" },
		{ "DATA", "Data" },
		{ "backgroundColour", "control" },    //control || window
        { "NODENAMES", "Node name" },
        { "PACKETSIN", "&Packets/s In" },
        { "PACKETSOUT", "P&ackets/s Out" },
        { "BYTESIN", "&Bytes/s In" },
        { "BYTESOUT", "B&ytes/s Out" },
        { "ERRORS", "&Errors/min" },
        { "BROADCASTS", "B&roadcasts/min" },
		{ "MULTICASTS", "&Multicasts/min" },
        { "PACKETS_IN", "Packets/s In"},
        { "PACKETS_OUT", "Packets/s Out"},
		{ "BYTES_IN", "Bytes/s In" },
		{ "BYTES_OUT", "Bytes/s Out" },
        { "ERRORS_", "Errors/min" },
        { "BROADCASTS_", "Broadcasts/min" },
        { "MULTICASTS_", "Multicasts/min"},

		{ "MANAGEWISEITCONSOLE", "ManageWiseIT Console" },
		{ "UTILIZATIONTITLE", "Utilization %" },
		{ "ERRORSTITLE", "Errors/s" },
		{ "PACKETSTITLE","Packets/s" },
		{ "BROADCASTSTITLE", "Broadcasts/s" },

		{ "SEGMENTDASHBOARD", "Segment &Dashboard" },
		{"DISABLETOPNGRAPH", "D&isable Top N Graph" },
		{"SHOWTOPNGRAPH", "S&how Top N Graph" },
        {"ERROR","Error"},
		{"CANNOTLAUNCHVIEW","Unable to launch the view"},
		{"SUSPEND","Suspend"},
		{"RESUME","Resume"},
		{"CONTROL_ROW_ERROR","Unable to display the Host Top N graph.\n The primary agent could be low of resources or the SNMP community string at the agent could be different"},
		{"HOST_TABLE_NOT_FOUND","The Host table is not present on the primary agent"},
		{"TABLE_NAMES","Statistics and/or  Host Table"}
    };


}
