package com.novell.managewise.databaseObjectEditor.dboeclient.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the node editor clients: the messages their failures report and the display
 * names of the node, segment and service types that the editor's lists show and map back to
 * class names (so the names within one list are distinct).
 */
public class DBOEResources extends ListResourceBundle {

    public DBOEResources() {}

    private static final Object[][] contents = {
        // messages
        { "DBOE_SERVICE_NOT_RUNNING", "The database object editor service is not running." },
        { "DATA_GET_ERROR", "Unable to get the data of the node from the database." },
        { "IPRECORD_OPERATION_ERROR", "Unable to update the IP record in the database." },
        { "IPROUTERRECORD_OPERATION_ERROR", "Unable to update the IP router record in the database." },
        { "IPXRECORD_OPERATION_ERROR", "Unable to update the IPX record in the database." },
        { "IPXROUTERRECORD_OPERATION_ERROR", "Unable to update the IPX router record in the database." },
        { "SWITCH_OPERATION_ERROR", "Unable to update the switch record in the database." },
        { "CHAR_NOT_ALLOWED", "The character ' is not allowed." },
        // node types
        { "WORKSTATION", "Workstation" },
        { "ROUTER", "Router" },
        { "BRIDGE", "Bridge" },
        { "SWITCH", "Switch" },
        // segment types
        { "ETHERNET", "Ethernet" },
        { "TOKEN_RING", "Token Ring" },
        { "PPP_SEGMENT", "PPP" },
        { "FRAME_RELAY", "Frame Relay" },
        { "ATM", "ATM" },
        { "X.25", "X.25" },
        { "FDDI_SEGMENT", "FDDI" },
        { "IPX_MODE_SEGMENT", "IPX Compatibility Mode" },
        { "UNKNOWN", "Unknown" },
        // protocols
        { "IP", "IP" },
        { "IPX", "IPX" },
        // services
        { "NMA", "NetWare Management Agent" },
        { "NCP", "NCP File Service" },
        { "NTMA", "Windows NT Management Agent" },
        { "NLA", "LANalyzer Agent" },
        { "PRN", "Printer" },
        { "FTP", "FTP" },
        { "TELNET", "Telnet" },
        { "HTTP", "HTTP" },
        { "SMTP", "SMTP" },
        { "DHCP", "DHCP" },
        { "DNS", "DNS" },
        { "IPROUTER_SERVICE", "IP Router" },
        { "IPXROUTER_SERVICE", "IPX Router" },
        // the names EditNodeInfo maps back: the same texts as the service list's
        { "IP_ROUTER_SERVICE", "IP Router" },
        { "IPX_ROUTER_SERVICE", "IPX Router" },
        { "BRIDGE_SERVICE", "Switch" },
    };

    public Object[][] getContents() {
        return contents;
    }
}
