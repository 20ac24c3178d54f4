package com.novell.managewise.maps.atlasclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import com.novell.managewise.maps.MapServerFixture;
import com.novell.managewise.maps.atlasview.AtlasViewAdapter;
import com.novell.managewise.maps.atlasview.AtlasViewAnchor;
import com.novell.managewise.maps.atlasview.AtlasViewCustomDoc;
import com.novell.managewise.maps.atlasview.AtlasViewPage;
import com.novell.managewise.maps.atlasview.AtlasViewSegment;

/**
 * The map client as its main uses it: it finds the domain's map server through the domain's CORBA
 * domain and lists the documents, a document's pages and a page's anchors over the ORB.
 */
public class ClientTest
{
    @Test
    public void listsDocumentsPagesAndAnchorsOfTheDomainsMapServer() throws Exception
    {
        MapServerFixture.start();
        Vector hosts = new Vector();
        hosts.addElement("MAP1");
        Client client = new Client(hosts, MapServerFixture.DOMAIN);
        assertNotNull("the server opened a session", client.getClientId());

        Vector docs = client.getDocumentList();
        assertEquals(2, docs.size());
        assertEquals("Acme Network", ((AtlasViewAdapter) docs.elementAt(0)).getName());
        assertTrue(docs.elementAt(1) instanceof AtlasViewCustomDoc);

        Vector pages = client.getPageList(1);
        assertEquals("Provo", ((AtlasViewPage) pages.elementAt(0)).getName());
        assertEquals(1, ((AtlasViewPage) pages.elementAt(0)).getContainerId());

        Vector anchors = client.getAnchorList(10);
        AtlasViewAnchor lan = (AtlasViewAnchor) anchors.elementAt(0);
        assertEquals("Provo LAN 10.0.0.0", lan.getName());
        assertEquals(100, lan.getNodeId());
        assertEquals(5001, lan.getLogicalElementId());
        Vector computers = ((AtlasViewSegment) lan.getNode()).getComputerList();
        assertEquals("FS1", ((AtlasViewAnchor) computers.elementAt(0)).getName());
        assertEquals(300, ((AtlasViewAnchor) computers.elementAt(0)).getContainerId());
    }
}
