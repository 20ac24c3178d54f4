/*
 * Holds the English labels and status messages for the switch summary view, served by key through
 * getContents like any ListResourceBundle. Keys such as BCAST and STATUS_PREFIX also appear in the
 * port traffic bundle with their own text here.
 */
package com.novell.managewise.switchmgmt.summary;

import java.util.ListResourceBundle;

public class BridgeSummaryViewBundle extends ListResourceBundle
{
    /**
     * Values ending in a colon are field labels meant to be followed by a value. SNAPIN_NAME is a
     * class name, not display text.
     */
    Object[][] contents =
    {
        {"SNAPIN_NAME","com.novell.managewise.switchmgmt.summary.BridgeSummaryView"},
        {"SNAPIN_DESC", "Summary View of a Switch"},

        {"BRIDGE_NOT_RESPONDING", "The switch is not responding" },
        {"CONNECT_TO_BRIDGE", "Connecting to the switch..." },
        {"NODE_NOT_BRIDGE", "Discovery could not retrieve the complete property of this node" },
        {"VIEW_MENU_NAME", "&Switch Summary"},
        {"RMON_NOT_PRESENT", "RMON is not present on the switch"},

        {"BRIDGE_LOAD", "Switch Load (pkts/sec)"},
        {"FRAMES_DROPPED", "Frames dropped /sec"},
        {"BCAST", "Broadcasts /sec"},
        {"VENDOR", "Vendor:"},
        {"UP_TIME", "Up-time:"},
        {"BRIDGE_TYPE", "Switch type:"},
        {"XPARENT_BRIDGE", "Transparent Bridge"},
        {"SRC_ROUTE_BRIDGE", "Source Routing Bridge"},
        {"NUMBER_OF_PORTS", "Number of ports present:"},
        {"ACTIVE_PORT_COUNT", "Number of active ports:"},
        {"LEARNT_ADDR_COUNT", "Number of MAC addresses learnt:"},
        {"FWDTBL_OVERFLOW_COUNT", "Forwarding table overflow count:"},
        {"ACTIVE_ALARMS", "Active Alarms"},
        {"STATUS_PREFIX", "Status: "},
        {"TRACER_NAME", "Switch Summary"}
     };

    /**
     * Returns this instance's array directly.
     */
    public Object[][] getContents()
    {
        return contents;
    }

}
