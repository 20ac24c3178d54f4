package com.novell.managewise.databaseObjectEditor.dboeserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.novell.managewise.databaseObjectEditor.DBOEServerHelper;
import com.novell.managewise.databaseObjectEditor.UnnumberedLink;
import com.novell.managewise.databaseObjectEditor.dboeclient.EditNodeInfo;
import com.novell.managewise.databaseObjectEditor.dboeclient.GetNodeIfInfoClient;
import com.novell.managewise.databaseObjectEditor.dboeclient.IPRecordClient;
import com.novell.managewise.databaseObjectEditor.dboeclient.IPRouterClient;
import com.novell.managewise.databaseObjectEditor.dboeclient.InterfaceInformation;
import com.novell.managewise.databaseObjectEditor.dboeclient.UnnumberedLinkData;
import com.novell.managewise.databaseObjectEditor.dboeclient.ui.NodeData;
import com.novell.managewise.discovery.consolidator.DBOEUtility;
import com.novell.managewise.maps.MapServerFixture;
import com.novell.managewise.utility.CORBADomain;

import java.util.Hashtable;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The node editor's server as its clients use it: registered as DBOEServer in the naming service
 * of a host (127.0.0.6 here), found there by the clients, which add two nodes to the topology
 * database (PostgreSQL mgmtdb), link them with an unnumbered PPP link and read the link back from
 * either end, then delete it.
 */
public class DatabaseObjectEditorServerTest
{
    static final String HOST = "127.0.0.6";

    @BeforeClass
    public static void startServer() throws Exception
    {
        System.setProperty("db.user", "mw_dba");
        System.setProperty("db.pwd", "invpass");
        MapServerFixture.startNaming(HOST);
        CORBADomain.getInstanceForNamingServiceHost(HOST).registerService(DBOEServerHelper.id(), "DBOEServer",
            DatabaseObjectEditorServer.newDatabaseObjectEditorServer("DBOEServer"));
    }

    private static long addNode(String name, String ip, String mac)
    {
        IPRecordClient client = new IPRecordClient(HOST);
        assertEquals(0, client.getErrorCode());
        NodeData node = new NodeData();
        node.setNodeName(name);
        node.setNodeOS("");
        node.setNodeOwnerName("ops");
        node.setNodeOwnerDetail("ops@acme");
        node.setNodeDesc("test node");
        node.setNodeWeight("0");
        String[] where = { DBOEUtility.OFFICE, DBOEUtility.FLOOR, DBOEUtility.BUILDING, DBOEUtility.CAMPUS,
            DBOEUtility.CITY, DBOEUtility.REGION, DBOEUtility.STATE, DBOEUtility.COUNTRY };
        Hashtable location = new Hashtable();
        for (int i = 0; i < where.length; i++)
            location.put(where[i], "");
        node.setNodeLocation(location);
        Hashtable make = new Hashtable();
        make.put(DBOEUtility.MANUFACTURER, "Acme");
        make.put(DBOEUtility.MODEL, "R1");
        node.setNodeMake(make);
        InterfaceInformation ii = new InterfaceInformation();
        ii.setNetworkAddress(ip);
        ii.setMacAddress(mac);
        ii.setSubnetMask("255.255.255.0");
        ii.setInterfaceType("Ethernet");
        Vector interfaces = new Vector();
        interfaces.addElement(ii);
        return client.addIPRecord(node, interfaces, new Vector());
    }

    @Test
    public void clientsAddNodesAndAnUnnumberedLinkBetweenThem() throws Exception
    {
        long t = System.currentTimeMillis();
        String ipBase = "10." + (t >> 16 & 0xff) + "." + (t >> 8 & 0xff) + ".";
        String macBase = Long.toHexString(0x020000000000L | (t & 0xffffffffL) << 4).toUpperCase();
        long a = addNode("dboe-a-" + t, ipBase + "1", macBase.substring(0, 11) + "1");
        long b = addNode("dboe-b-" + t, ipBase + "2", macBase.substring(0, 11) + "2");
        assertTrue(a > 0 && b > 0 && a != b);

        EditNodeInfo edit = new EditNodeInfo(HOST);
        Vector links = new Vector();
        links.addElement(new UnnumberedLinkData("PPP", "dboe-b-" + t, b));
        assertEquals(1, edit.addUnnumberedLinks(links, a));

        UnnumberedLink[] fromA = new GetNodeIfInfoClient(a, HOST).getUnnumberedLinksForNode(a);
        assertEquals(1, fromA.length);
        assertEquals(b, fromA[0].connectedNodeId);
        assertEquals("PPP", fromA[0].interfaceType);
        UnnumberedLink[] fromB = new GetNodeIfInfoClient(b, HOST).getUnnumberedLinksForNode(b);
        assertEquals(1, fromB.length);
        assertEquals(a, fromB[0].connectedNodeId);

        assertEquals(1, edit.deletedUnnumberedLinks(links, a));
        assertEquals(0, new GetNodeIfInfoClient(a, HOST).getUnnumberedLinksForNode(a).length);
    }

    @Test
    public void aRouterWithoutInterfacesIsRefused() throws Exception
    {
        IPRouterClient client = new IPRouterClient(HOST);
        assertEquals(0, client.getErrorCode());
        assertEquals(-1, client.addIPRouter(new NodeData(), new Vector()));
    }
}
