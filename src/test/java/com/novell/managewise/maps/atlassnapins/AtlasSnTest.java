package com.novell.managewise.maps.atlassnapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JTabbedPane;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.managewise.maps.MapServerFixture;
import com.novell.managewise.maps.atlasapi.ComputerAttribs;
import com.novell.managewise.maps.atlasapi.ManagewiseView;
import com.novell.managewise.maps.atlassnapinsregistration.AtlasSnRegistration;
import com.novell.managewise.maps.atlasview.AtlasViewAdapter;
import com.novell.managewise.rbs.snapins.RBSRegistration;
import com.novell.utility.mpec.MPEC;

/**
 * The map namespace as the console loads it (the management domains' and the map registrations):
 * map entries of a domain read from its map server, their children laid out, and the CIM ids other
 * snap-ins ask for.
 */
public class AtlasSnTest
{
    private static AtlasSn atlas;

    @BeforeClass
    public static void loadTheRegistrations() throws Exception
    {
        MapServerFixture.start();
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new com.novell.application.console.crossnamespace.Registrar());
        shell.addRegistration(new RBSRegistration());
        shell.addRegistration(new AtlasSnRegistration());
        atlas = (AtlasSn) shell.getNamespaceSnapin(AtlasSn.NAMESPACE_UNIQUE_ID);
    }

    private static String name(ObjectEntry entry) throws Exception
    {
        return ((AtlasViewAdapter) atlas.getViewObject(entry)).getName();
    }

    @Test
    public void aSegmentsComputersAreItsChildrenInARowOfTheGrid() throws Exception
    {
        ObjectEntry lan = atlas.getObjectEntry(MapServerFixture.DOMAIN + "+300");
        assertEquals("segment", lan.getObjectType().getName());
        assertEquals(5001, ManagewiseView.getCIMObjectId(lan));

        ObjectEntryEnumeration children = atlas.getChildren(lan, null);
        ObjectEntry fs1 = children.next();
        ObjectEntry print1 = children.next();
        assertFalse(children.hasMoreElements());
        assertEquals("FS1", name(fs1));
        assertEquals("PRINT1", name(print1));
        assertEquals(MapServerFixture.SITE + "+301", fs1.getName());

        // a view whose children have no place yet is laid out 72 apart from (36, 24), 8 a row
        AtlasViewAdapter fs1View = (AtlasViewAdapter) atlas.getViewObject(fs1);
        AtlasViewAdapter print1View = (AtlasViewAdapter) atlas.getViewObject(print1);
        assertEquals(36, fs1View.getLocation().x);
        assertEquals(108, print1View.getLocation().x);
        assertEquals(24, print1View.getLocation().y);
        assertEquals(144, ((AtlasViewAdapter) atlas.getViewObject(lan)).getViewSize().width);
        assertEquals(48, ((AtlasViewAdapter) atlas.getViewObject(lan)).getViewSize().height);
    }

    @Test
    public void aPageShowsItsSegmentsBeforeItsComputers() throws Exception
    {
        ObjectEntry page = atlas.getObjectEntry(MapServerFixture.DOMAIN + "+10");
        ObjectEntryEnumeration children = atlas.getChildren(page, null);
        assertEquals("Provo LAN 10.0.0.0", name(children.next()));
        assertEquals("FS1", name(children.next()));
    }

    @Test
    public void aLogicalElementIsFoundThroughItsPageAndDocument() throws Exception
    {
        ObjectEntry gateway = atlas.getObjectEntryForCIMLogicalElement(MapServerFixture.DOMAIN, 6003);
        assertEquals(MapServerFixture.SITE + "+311", gateway.getName());
        assertEquals("computer", gateway.getObjectType().getName());
        assertEquals(MapServerFixture.SITE + "+310", gateway.getParent().getName());
        assertEquals(MapServerFixture.SITE + "+11", gateway.getParent().getParent().getName());
        assertEquals(6003, atlas.getCIMObjectId(gateway));
        Vector ids = atlas.getCIMObjectIdString(new Vector(java.util.Arrays.asList(new ObjectEntry[] { gateway })));
        assertEquals("6003", ids.elementAt(0));
    }

    @Test
    public void aComputersAttributesAreReadFromTheMapServer() throws Exception
    {
        ObjectEntry fs1 = atlas.getObjectEntry(MapServerFixture.DOMAIN + "+303");
        ComputerAttribs attributes = ManagewiseView.getComputerAttribs(fs1);
        assertEquals("CN=FS1.O=Acme.ACME_TREE", attributes.getNDSName());
        assertEquals("FS1", attributes.getObjectName());
        assertEquals(303, attributes.getObjectId());
    }

    /** The texts of the lists of the object's page of that tab in its property book. */
    private static List listed(ObjectEntry entry, String tab)
    {
        List texts = new ArrayList();
        PropertyBook book = MainShell.getInstance().createPropertyBook(new DefaultObjectEntryCollection(entry), null);
        JTabbedPane tabs = ((MPEC) book.getComponent()).getTabbedPane();
        int index = 0;
        for (Enumeration e = book.getPages(); e.hasMoreElements(); index++)
        {
            PageSnapin page = (PageSnapin) e.nextElement();
            if (page.getTabName().equals(tab))
            {
                List lists = new ArrayList();
                SwingSearch.collect((Container) tabs.getComponentAt(index), JList.class, lists);
                for (int i = 0; i < lists.size(); i++)
                {
                    JList list = (JList) lists.get(i);
                    for (int j = 0; j < list.getModel().getSize(); j++)
                        texts.add(list.getModel().getElementAt(j));
                }
            }
        }
        return texts;
    }

    @Test
    public void theAttributePagesShowTheComputersInterfaces() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        // FS1: its interface on Provo LAN, then its services
        assertEquals(java.util.Arrays.asList(new Object[] { "127.0.0.21", "00000100:001122334455", "0A1B2C3D", "001122334455", "ftp", "ncp" }),
            listed(atlas.getObjectEntry(MapServerFixture.DOMAIN + "+303"), "Computer Attributes"));
        // Provo LAN: the first of its computers' MAC addresses is PRINT1's
        assertEquals(java.util.Arrays.asList(new Object[] { "127.0.0.22", "PRINT1" }),
            listed(atlas.getObjectEntry(MapServerFixture.DOMAIN + "+300"), "Nodes for MAC Addresses"));
    }

    @Test
    public void aComputersBoundSegmentsAreThoseOfItsInterfacesOnItsPage() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        PropertyBook book = MainShell.getInstance().createPropertyBook(
            new DefaultObjectEntryCollection(atlas.getObjectEntry(MapServerFixture.DOMAIN + "+303")), null);
        JTabbedPane tabs = ((MPEC) book.getComponent()).getTabbedPane();
        Container page = (Container) tabs.getComponentAt(0);
        // the page's choice of further attributes: its list shows the one chosen
        ((javax.swing.JComboBox) SwingSearch.find(page, javax.swing.JComboBox.class)).setSelectedItem("Bound Segments");
        List lists = new ArrayList();
        SwingSearch.collect(page, JList.class, lists);
        JList chosen = (JList) lists.get(lists.size() - 1);
        assertEquals(1, chosen.getModel().getSize());
        assertEquals("Provo LAN 10.0.0.0", chosen.getModel().getElementAt(0));
    }

    @Test
    public void anEntryOfNoMapObjectIsNotFound() throws Exception
    {
        try
        {
            atlas.getObjectEntry(MapServerFixture.DOMAIN + "+99");
            org.junit.Assert.fail("no page 99");
        }
        catch (com.novell.application.console.snapin.ObjectNotFoundException expected)
        {
        }
        assertNull(ManagewiseView.getComputerAttribs(atlas.getObjectEntry(MapServerFixture.DOMAIN + "+300")));
    }
}
