/*
 * Supplies the English display strings for the port traffic view. ResourceBundle lookup reads the
 * key/value pairs through getContents and answers getString by key. Other code finds these strings
 * only by key, so renaming a key makes its lookups fail with MissingResourceException.
 */
package com.novell.managewise.switchmgmt.porttrafficview;

import java.util.ListResourceBundle;

public class  PortTrafficViewBundle extends ListResourceBundle
{
    /**
     * Each row must be a String key followed by its value. SNAPIN_NAME holds a fully qualified
     * class name rather than display text. The trailing comma after the last row is legal Java.
     */
    Object[][] contents =
    {
    { "SNAPIN_NAME", "com.novell.managewise.switchmgmt.porttrafficview.PortTrafficView"},
    { "SNAPIN_DESC", "Unified Port Traffic View for Switches"},
    { "TRACER_NAME", "Unified Port Traffic View"},
    { "CONNECT_TO_BRIDGE", "Connecting to switch..."},
    { "PROXY_NOT_RESPONDING", "Proxy is not responding."},
    { "BRIDGE_NOT_RESPONDING", "Switch is not responding."},
    { "NODE_NOT_BRIDGE", "Discovery could not retrieve the complete property of this node."},
    { "VIEW_MENU_NAME", "&Port Traffic"},

    { "PORT_STATUS", "Status"},
    { "PORT_SPEED", "Speed (Mbps)"},
    { "PORT_MEDIA_TYPE", "Media Type"},
    { "PORT_NUMBER", "Port"},
    { "PORT_IN_PACKETS", "Packets in /sec"},
    { "PORT_OUT_PACKETS", "Packets out/sec"},
    { "LOCAL_TRAFFIC_RATE", "Local Traffic (pkts/sec)"},
    { "COLLISIONS", "Collisions/sec"},
    { "BCAST", "Broadcasts/sec"},
    { "MCAST", "Multicasts/sec"},
    { "PKTS_SEC", "Packets/sec"},
    { "CRC_ERRS", "CRC Errors/sec"},
    { "OVERSIZE_PKTS", "Oversized Packets/sec"},
    { "UTILIZATION", "Utilization (%)"},
    { "CONNECTED_NODES", "Connected Nodes"},
    { "STATUS_PREFIX", "Status: "},
    { "PORT_IN_FRAMES", "Frames in /sec"},
    { "PORT_OUT_FRAMES", "Frames out /sec"},
    { "NO_NODES", "no nodes"},

    };

    /**
     * Returns the field itself rather than a copy.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
