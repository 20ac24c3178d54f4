package com.novell.managewise.maps.atlassnapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.maps.MapServerFixture;
import com.novell.managewise.maps.atlassnapinsregistration.AtlasSnRegistration;
import com.novell.managewise.maps.cmdserver.MapServerProgramFixture;
import com.novell.managewise.rbs.snapins.RBSRegistration;

/**
 * The map namespace's View > Find... (the registration's menu snap-in) on a map entry of the
 * server's domain, whose map server (CmdServerObjThread) the console finds under the domain's role
 * service context: a name search lists each matching computer with its page and segment; an IP
 * address search on the map server stand-in's map each computer with such an address.
 */
public class AtlasSnCmdMenuTest
{
    @BeforeClass
    public static void loadTheRegistrations()
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new com.novell.application.console.crossnamespace.Registrar());
        shell.addRegistration(new RBSRegistration());
        shell.addRegistration(new AtlasSnRegistration());
    }

    /** The find dialog of the test, closed after it. */
    private AtlasSnFindDialog shown;

    /** View > Find... on the map entry of that name, searched by the attribute (its place in the list) for the value. */
    private void find(String entry, final int attribute, final String value) throws Exception
    {
        final MainShell shell = MainShell.getInstance();
        AtlasSn atlas = (AtlasSn) shell.getNamespaceSnapin(AtlasSn.NAMESPACE_UNIQUE_ID);
        shell.setTreeSelection(atlas.getObjectEntry(entry));

        AtlasSnCmdMenu menu = new AtlasSnCmdMenu();
        menu.initSnapin(new InitSnapinInfo(shell, Shell.SNAPIN_MENU));
        assertEquals("View", menu.getMenuLocation());
        final JMenuItem find = menu.getMenuItems()[0];
        assertEquals("Find...", find.getText());
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                find.doClick();
            }
        });
        shown = (AtlasSnFindDialog) SwingSearch.showingWindow(AtlasSnFindDialog.class);
        assertNotNull("the find dialog opened", shown);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shown.m_attribute.setSelectedIndex(attribute);
                shown.m_value.setText(value);
                shown.findNow();
            }
        });
    }

    @After
    public void close() throws Exception
    {
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                if (shown != null)
                    shown.dispose();
            }
        });
    }

    @Test
    public void findListsTheComputersOfThatNameWithTheirPageAndSegment() throws Exception
    {
        MapServerProgramFixture.start();
        find("SiteDomain.Services.Acme+303", 0, "fs");
        assertEquals(1, shown.m_table.getRowCount());
        assertEquals("Provo", shown.m_table.getValueAt(0, 0));
        assertEquals("Provo LAN 10.0.0.0", shown.m_table.getValueAt(0, 1));
        assertEquals("FS1", shown.m_table.getValueAt(0, 2));
    }

    /** By IP address on the map of the map server stand-in's domain, whose computers have their addresses. */
    @Test
    public void findByIPAddressListsEachComputerWithAnAddressHoldingTheValue() throws Exception
    {
        MapServerFixture.start();
        find(MapServerFixture.DOMAIN + "+303", 1, "127.0.0.2");
        assertEquals(3, shown.m_table.getRowCount());
        assertEquals("FS1", shown.m_table.getValueAt(0, 2));
        assertEquals("Orem", shown.m_table.getValueAt(1, 0));
        assertEquals("Orem LAN 10.0.1.0", shown.m_table.getValueAt(1, 1));
        assertEquals("OREMGW", shown.m_table.getValueAt(1, 2));
        assertEquals("PRINT1", shown.m_table.getValueAt(2, 2));
    }
}
