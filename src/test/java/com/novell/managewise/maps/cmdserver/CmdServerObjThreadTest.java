package com.novell.managewise.maps.cmdserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Vector;

import org.junit.Test;

import com.novell.managewise.maps.atlasclient.Client;
import com.novell.managewise.maps.atlasview.AtlasViewAdapter;
import com.novell.managewise.maps.atlasview.AtlasViewAnchor;
import com.novell.managewise.maps.atlasview.AtlasViewCustomDoc;
import com.novell.managewise.maps.atlasview.AtlasViewPage;
import com.novell.managewise.maps.atlasview.AtlasViewSegment;
import com.novell.managewise.notification.atlas.event.ManageWiseAtlasEvent;

/**
 * The map server program: started for the server's domain (the role service's first domain, whose
 * naming server runs on MW1, 127.0.0.1) over the map tables of mgmtdb (maps.sql with the map of
 * maps-data.sql), the map client finds it in the domain and reads the documents, pages, anchors,
 * a segment's computers and a computer's names over the ORB; a page it deletes is gone from the
 * database and from the page list, and the deletion is sent as a map event.
 */
public class CmdServerObjThreadTest
{
    @Test
    public void servesTheMapOfTheDatabaseToTheMapClient() throws Exception
    {
        final Vector events = new Vector();
        ((AtlasEventMulticaster) AtlasEventMulticaster.getAtlasServerEventSender()).addAtlasServerEventListener(
            new AtlasServerEventListener()
            {
                public void processEvent(ManageWiseAtlasEvent event)
                {
                    events.addElement(event);
                }
            });
        String domain = MapServerProgramFixture.start();
        Connection conn = MapServerProgramFixture.mapDatabase();
        Vector hosts = new Vector();
        hosts.addElement("MW1");
        Client client = new Client(hosts, domain);
        assertNotNull(client.getClientId());

        Vector docs = client.getDocumentList();
        assertEquals(2, docs.size());
        assertEquals("Acme Network", ((AtlasViewAdapter) docs.elementAt(0)).getName());
        assertTrue(docs.elementAt(1) instanceof AtlasViewCustomDoc);
        Vector pages = client.getPageList(1);
        assertEquals(2, pages.size());
        assertEquals("Provo", ((AtlasViewPage) pages.elementAt(0)).getName());
        Vector anchors = client.getAnchorList(10);
        AtlasViewAnchor lan = (AtlasViewAnchor) anchors.elementAt(0);
        assertEquals("Provo LAN 10.0.0.0", lan.getName());
        assertEquals(5001, lan.getLogicalElementId());
        assertEquals(36, lan.getLocation().x);
        Vector computers = ((AtlasViewSegment) lan.getNode()).getComputerList();
        assertEquals(2, computers.size());
        assertEquals("FS1", ((AtlasViewAnchor) computers.elementAt(0)).getName());
        assertEquals(2, client.getComputerList(100, null).size());
        assertEquals("CN=FS1.O=Acme.ACME_TREE", client.getComputerAttributes(6001).getNDSName());
        assertEquals(200, ((AtlasViewAnchor) client.getDataForNDSName("cn=fs1.o=acme.acme_tree")).getNodeId());

        Vector orem = new Vector();
        orem.addElement(pages.elementAt(1));
        assertTrue(client.delete(orem));
        for (int i = 0; i < 50 && events.isEmpty(); i++)
            Thread.sleep(100);
        assertEquals(events.toString(), 1, events.size());
        assertEquals(4, ((ManageWiseAtlasEvent) events.elementAt(0)).getEventType());
        pages = client.getPageList(1);
        assertEquals(1, pages.size());
        ResultSet rs = conn.createStatement().executeQuery("SELECT COUNT(*) FROM Maps.t$AtlasAnchor WHERE containerId = 11");
        rs.next();
        assertEquals(0, rs.getInt(1));
        conn.commit();
        conn.close();
    }

    /**
     * A computer of a segment that the map client deletes is gone from the segment's computer list.
     */
    @Test
    public void deletedComputerLeavesTheSegmentsComputerList() throws Exception
    {
        String domain = MapServerProgramFixture.start();
        Vector hosts = new Vector();
        hosts.addElement("MW1");
        Client client = new Client(hosts, domain);
        Vector computers = client.getComputerList(100, null);
        assertEquals(2, computers.size());
        Vector fs2 = new Vector();
        fs2.addElement(computers.elementAt(1));
        assertTrue(client.delete(fs2));
        for (int i = 0; i < 50 && client.getComputerList(100, null).size() == 2; i++)
            Thread.sleep(100);
        assertEquals(1, client.getComputerList(100, null).size());
        assertEquals("FS1", ((AtlasViewAnchor) client.getComputerList(100, null).elementAt(0)).getName());
        MapServerProgramFixture.mapDatabase().close();
        AtlasCache.getInstance().removeAllFromCache();
    }

    /**
     * The listener thread: a page added to a cached document is put in its cached page list; a
     * rebuild start forgets the cache; each event is passed on to the server's event sender.
     */
    @Test
    public void listenerKeepsTheCacheInStepWithTheEvents() throws Exception
    {
        final Vector sent = new Vector();
        ((AtlasEventMulticaster) AtlasEventMulticaster.getAtlasServerEventSender()).addAtlasServerEventListener(
            new AtlasServerEventListener()
            {
                public void processEvent(ManageWiseAtlasEvent event)
                {
                    sent.addElement(event);
                }
            });
        AtlasCache cache = AtlasCache.getInstance();
        cache.putInCache(9001, new Vector());
        AtlasServerEventListenerThread listener = new AtlasServerEventListenerThread();
        Thread thread = new Thread(listener);
        thread.setDaemon(true);
        thread.start();
        Thread.sleep(200);

        AtlasViewPage page = new AtlasViewPage(9002, 9001, "New page", 10006, 11000);
        ManageWiseAtlasEvent added = new ManageWiseAtlasEvent("test",
            new com.novell.managewise.notification.atlas.event.ManageWiseAtlasUpdate[] {
                new com.novell.managewise.notification.atlas.event.ManageWiseAtlasUpdate(1, page) }, 4);
        AtlasEventMulticaster.getAtlasServerEventSubscriber().sendEvent(added);
        for (int i = 0; i < 50 && !sent.contains(added); i++)
            Thread.sleep(100);
        assertTrue(sent.contains(added));
        assertEquals(page, cache.getPageList(9001, null).elementAt(0));

        ManageWiseAtlasEvent rebuild = new ManageWiseAtlasEvent("test", null, 1);
        AtlasEventMulticaster.getAtlasServerEventSubscriber().sendEvent(rebuild);
        for (int i = 0; i < 50 && !sent.contains(rebuild); i++)
            Thread.sleep(100);
        assertTrue(sent.contains(rebuild));
        assertFalse(cache.getCachedObject(9001, null) != null);
        listener.shutDown();
    }
}
