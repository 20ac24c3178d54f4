package com.novell.managewise.lsm.preferredLanz;

import static com.novell.SwingSearch.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.managewise.domain.DomainMappings;
import com.novell.managewise.lsm.LSMSnapins;
import com.novell.managewise.lsm.cache.LSMCache;
import com.novell.managewise.lsm.cache.MonitoredSegRec;
import com.novell.managewise.lsm.cache.ObjInfo;
import com.novell.managewise.maps.MapServerFixture;
import com.novell.managewise.maps.atlassnapinsregistration.AtlasSnRegistration;
import com.novell.managewise.rbs.snapins.RBSRegistration;

import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileWriter;
import java.util.Enumeration;

import javax.swing.JLabel;
import javax.swing.JTable;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import stubs.directory.Directory;
import stubs.snmp.SnmpAgent;

/**
 * The Preferred RMON Agent page of a map segment (LSMSnapins), as the console opens it: the
 * segment's RMON agent (FS1 on Provo LAN, the map stand-in's, answering on 127.0.0.21:16161) with
 * what it says of itself; another segment is not monitored. The map domain's naming and map
 * servers are the ones MapServerFixture starts.
 */
public class ObjectDataBasePageTest
{
    private static final String DOMAIN = MapServerFixture.DOMAIN;
    private static boolean agentStarted;
    private static SnmpAgent agent;
    private static File data;

    @Before
    public void setUp() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MapServerFixture.start();
        if (agentStarted)
            return;
        agentStarted = true;
        data = File.createTempFile("probe", ".txt");
        FileWriter out = new FileWriter(data);
        out.write(".1.3.6.1.2.1.1.1.0 string Probe 2.1\n"
            + ".1.3.6.1.2.1.2.2.1.6.1 hex 00:11:22:33:44:55\n"
            + ".1.3.6.1.2.1.16.1.1.1.1.1 integer 1\n"
            + ".1.3.6.1.2.1.16.11.2.1.4.4.0.0.0.1.1.0 string ether2\n");
        out.close();
        System.setProperty("stubs.snmp.address", "127.0.0.21");
        agent = new SnmpAgent(data.getPath(), 16161, "public", "public");
        System.clearProperty("stubs.snmp.address");
        new Thread(agent).start();
    }

    @AfterClass
    public static void stopAgent()
    {
        if (agent != null)
            agent.close();
        if (data != null)
            data.delete();
    }

    @After
    public void tearDown()
    {
        Directory.reset();
        System.clearProperty(Directory.FILE_PROPERTY);
    }

    private static ObjectDataBasePage page(PropertyBook book)
    {
        for (Enumeration pages = book.getPages(); pages.hasMoreElements();)
        {
            PageSnapin p = (PageSnapin) pages.nextElement();
            if (p instanceof ObjectDataBasePage)
                return (ObjectDataBasePage) p;
        }
        return null;
    }

    @Test
    public void theSegmentsAgentIsListedAndPreferred() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new com.novell.application.console.crossnamespace.Registrar());
        shell.addRegistration(new RBSRegistration());
        shell.addRegistration(new AtlasSnRegistration());
        shell.addRegistration(new LSMSnapins());
        DomainMappings.getInstance().setDefaultMWDomain(
            shell.getNamespaceSnapin("ManageWise Namespace").getObjectEntry("SiteDomain.Services.Acme"));

        ObjectEntry provo = shell.getNamespaceSnapin("Atlas").getObjectEntry(DOMAIN + "+300");
        PropertyBook book = shell.createPropertyBook(new DefaultObjectEntryCollection(provo), null);
        ObjectDataBasePage page = page(book);
        assertNotNull(page);
        assertEquals("RMON Agent", page.getTabName());
        Container panel = (Container) page.getPage();
        JTable table = (JTable) find(panel, JTable.class);
        assertNotNull(table);
        for (int i = 0; i < 100 && table.getRowCount() == 0; i++)
            Thread.sleep(100);
        assertEquals(1, table.getRowCount());
        assertEquals("FS1", table.getValueAt(0, 1));
        assertEquals("Probe 2.1", table.getValueAt(0, 2));
        assertEquals("OK", table.getValueAt(0, 3));
        assertEquals("RMON, RMON2", table.getValueAt(0, 6));
        assertNotNull(table.getValueAt(0, 0));
        page.shutdownSnapin();

        // Orem LAN has no agent
        ObjectEntry orem = shell.getNamespaceSnapin("Atlas").getObjectEntry(DOMAIN + "+310");
        page = page(shell.createPropertyBook(new DefaultObjectEntryCollection(orem), null));
        JLabel label = (JLabel) find((Container) page.getPage(), JLabel.class);
        assertEquals("Orem LAN 10.0.1.0 Not monitored", label.getText());
        page.shutdownSnapin();
    }

    /** An agent that does not answer: the cache says so (the page shows it as the agent's status). */
    @Test
    public void anAgentThatDoesNotAnswerIsNotReachable() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new com.novell.application.console.crossnamespace.Registrar());
        shell.addRegistration(new RBSRegistration());
        shell.addRegistration(new AtlasSnRegistration());
        ObjectEntry provo = shell.getNamespaceSnapin("Atlas").getObjectEntry(DOMAIN + "+300");
        LSMCache cache = LSMCache.getLSMCacheReference(shell, provo);
        ObjInfo info = cache.getSelectedLSMObjects(provo);
        assertEquals(0, info.objectStatus);
        assertEquals(12003, info.dataLinkType);
        assertTrue(info.isMonitored);
        MonitoredSegRec rec = cache.getAgentInfo(info);
        assertEquals("127.0.0.21", rec.agentAddress);
        assertEquals(16161, rec.port);
        // no agent answers there
        rec.port = 16162;
        assertEquals(LSMCache.LSMII_AGENT_NOT_REACHABLE, cache.getMonitoredSegRec(rec.segID, rec.rmonID, rec, 1, null));
        assertEquals(LSMCache.IF_NO_SNMP_RESPONSE, rec.ifStatus);
        assertNull(rec.version);
    }
}
