package com.novell.managewise.databaseObjectEditor.dboeclient.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.databaseObjectEditor.dboeclient.ui.UCSUI;
import com.novell.managewise.domain.DomainMappings;
import com.novell.managewise.maps.MapServerFixture;
import com.novell.managewise.maps.atlassnapins.AtlasSn;
import com.novell.managewise.maps.atlassnapinsregistration.AtlasSnRegistration;
import com.novell.managewise.rbs.RoleFixture;
import com.novell.managewise.rbs.snapins.RBSRegistration;

import stubs.directory.Directory;

/**
 * The database object editor's popup on map objects, as the console builds it: offered only when a
 * role of the signed-in user holds the editor's task in the object's management domain; a segment
 * can get a new node, be deleted or edited, not get a segment; the editor is reached at the
 * domain's topology server.
 */
public class DBOEPopupSnTest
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
        shell.addRegistration(new DBOEPopupSn());
        atlas = (AtlasSn) shell.getNamespaceSnapin(AtlasSn.NAMESPACE_UNIQUE_ID);
    }

    @After
    public void freshDirectory()
    {
        DomainMappings.getInstance().setDefaultMWDomain(null);
        Directory.reset();
    }

    private static JMenu editorMenu(ObjectEntry entry)
    {
        JPopupMenu popup = MainShell.getInstance().getPopupMenu(new DefaultObjectEntryCollection(entry));
        Component[] items = popup.getComponents();
        for (int i = 0; i < items.length; i++)
        {
            if (items[i] instanceof JMenu && "Database Object Editor".equals(((JMenu) items[i]).getText()))
                return (JMenu) items[i];
        }
        return null;
    }

    private static JMenuItem item(JMenu menu, String text)
    {
        for (int i = 0; i < menu.getItemCount(); i++)
        {
            if (text.equals(menu.getItem(i).getText()))
                return menu.getItem(i);
        }
        return null;
    }

    @Test
    public void aSegmentsPopupNeedsTheEditorTask() throws Exception
    {
        ObjectEntry lan = atlas.getObjectEntry(MapServerFixture.DOMAIN + "+300");
        // a map object is managed in the user's default site: without one the role service
        // cannot answer and the popup is not offered
        assertNull(editorMenu(lan));
        DomainMappings.getInstance().setDefaultMWDomain(MainShell.getInstance()
            .getNamespaceSnapin("ManageWise Namespace").getObjectEntry("MAPDOMAIN.SERVICES.ACME"));
        RoleFixture.member(false);
        assertNull(editorMenu(lan));

        RoleFixture.member(true);

        JMenu menu = editorMenu(lan);
        JMenu newMenu = (JMenu) item(menu, "New");
        assertTrue(newMenu.isEnabled());
        assertFalse(item(newMenu, "Segment").isEnabled());
        assertTrue(item(newMenu, "Node").isEnabled());
        assertTrue(item(menu, "Delete").isEnabled());
        assertTrue(item(menu, "Edit").isEnabled());
        // MAP1, the server of the domain's topology database
        assertEquals("127.0.0.2", DBOEPopupSn.hostAddresses.elementAt(0));

        // a new segment goes to the editor service in the domain's naming service, which has none
        item((JMenu) item(editorMenu(atlas.getObjectEntry(MapServerFixture.DOMAIN + "+1")), "New"), "Segment").doClick();
        final JFrame form = (JFrame) waitFor("Segment Details");
        JTextField[] fields = textFields(form);
        fields[0].setText("Lehi LAN");
        fields[1].setText("10.0.2.0");
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                button(form, "OK").doClick();
            }
        });
        Window message = waitFor("DBOE Segment");
        assertTrue(texts(message).contains("The database object editor service is not running."));
        message.dispose();
        form.dispose();

        // a new node gets the node frame and its tab pane; editing a node first asks the service
        item((JMenu) item(editorMenu(lan), "New"), "Node").doClick();
        JFrame node = (JFrame) waitFor("Node Details");
        java.util.Vector found = new java.util.Vector();
        collect(node.getContentPane(), UCSUI.class, found);
        assertEquals(3, ((UCSUI) found.elementAt(0)).getTabCount());
        node.dispose();
        item(editorMenu(atlas.getObjectEntry(MapServerFixture.DOMAIN + "+301")), "Edit").doClick();
        message = waitFor("DBOE Get Node Data");
        assertTrue(texts(message).contains("The database object editor service is not running."));
        message.dispose();
    }

    private static Window waitFor(String title) throws InterruptedException
    {
        for (int i = 0; i < 200; i++)
        {
            Window[] windows = Window.getWindows();
            for (int j = 0; j < windows.length; j++)
            {
                String t = windows[j] instanceof Frame ? ((Frame) windows[j]).getTitle()
                    : windows[j] instanceof Dialog ? ((Dialog) windows[j]).getTitle() : null;
                if (windows[j].isShowing() && t != null && t.indexOf(title) != -1)
                    return windows[j];
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no window " + title);
    }

    private static JTextField[] textFields(Container c)
    {
        java.util.Vector found = new java.util.Vector();
        collect(c, JTextField.class, found);
        return (JTextField[]) found.toArray(new JTextField[found.size()]);
    }

    private static AbstractButton button(Container c, String text)
    {
        java.util.Vector found = new java.util.Vector();
        collect(c, AbstractButton.class, found);
        for (int i = 0; i < found.size(); i++)
            if (text.equals(((AbstractButton) found.elementAt(i)).getText()))
                return (AbstractButton) found.elementAt(i);
        return null;
    }

    private static String texts(Container c)
    {
        java.util.Vector found = new java.util.Vector();
        collect(c, Component.class, found);
        StringBuffer all = new StringBuffer();
        for (int i = 0; i < found.size(); i++)
        {
            Object o = found.elementAt(i);
            if (o instanceof JLabel)
                all.append(((JLabel) o).getText()).append('\n');
            else if (o instanceof JTextComponent)
                all.append(((JTextComponent) o).getText()).append('\n');
        }
        return all.toString();
    }

    private static void collect(Container c, Class type, java.util.Vector found)
    {
        Component[] children = c.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (type.isInstance(children[i]))
                found.addElement(children[i]);
            if (children[i] instanceof Container)
                collect((Container) children[i], type, found);
        }
    }
}
