package com.novell.application.zenworks.admin.ndssnapins.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase.OdbcSnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.MulticastPolicySnapin;

import stubs.directory.Directory;

/** The inventory, database, imaging and agent registrations of 024_com, loaded in the console host stand-in. */
public class ZenRegistrationsTest
{
    @After
    public void closeWindows()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
    }

    private static ObjectEntry find(MainShell shell, String name) throws Exception
    {
        NamespaceSnapin[] namespaces = shell.getAllNamespaceSnapins();
        for (int i = 0; i < namespaces.length; i++)
        {
            ObjectEntry entry = namespaces[i].getObjectEntry(name);
            if (entry != null)
            {
                return entry;
            }
        }
        return null;
    }

    @Test
    public void inventoryPolicyNamesAreTranslated()
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new InvPolicyRegistrator());
        assertEquals("Inventory RollUp Policy", shell.getTranslatedString(NDSNamespace.name, "zeninvRollUpPolicy"));
    }

    @Test
    public void agentPusherAndInventoryMenusAreUnderTools() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new AgentPusherRegistrator());
        shell.addRegistration(new ZenInvMenuRegistrator());
        final ObjectEntry admin = find(shell, "admin.Acme");
        final Vector<String> texts = new Vector<String>();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JMenuBar bar = shell.buildMenuBar(new DefaultObjectEntryCollection(admin));
                collect(bar.getMenu(0), texts);
            }
        });
        assertTrue(texts.toString(), texts.contains("Install Agents"));
        assertTrue(texts.toString(), texts.contains("ZENworks Inventory"));
    }

    private static void collect(Container menu, Vector<String> texts)
    {
        Component[] items = menu instanceof JMenu ? ((JMenu)menu).getMenuComponents() : menu.getComponents();
        for (int i = 0; i < items.length; i++)
        {
            if (items[i] instanceof javax.swing.AbstractButton)
            {
                texts.add(((javax.swing.AbstractButton)items[i]).getText());
            }
            if (items[i] instanceof JMenu)
            {
                collect((JMenu)items[i], texts);
            }
        }
    }

    @Test
    public void odbcPageReadsAndSavesTheDatabaseObject() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new zenDatabaseRegistration());
        final ObjectEntry db = find(shell, "zendbDatabase.Services.Acme");
        assertNotNull(db);
        final JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame[0] = shell.open(db);
            }
        });
        final PropertyBook book = shell.getPropertyBook();
        OdbcSnapin odbc = null;
        for (Enumeration pages = book.getPages(); pages.hasMoreElements();)
        {
            PageSnapin page = (PageSnapin)pages.nextElement();
            if (page instanceof OdbcSnapin)
            {
                odbc = (OdbcSnapin)page;
            }
        }
        assertNotNull("the ODBC page is in the book", odbc);
        final Vector<JTextField> fields = new Vector<JTextField>();
        final Component pageComponent = odbc.getPage();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                book.setComplainingPage(null);
                // the database object has more pages now: the user gives the first page its server address
                // (leaving the page without one is refused), then clicks this page's tab
                javax.swing.JTabbedPane tabs = ((com.novell.utility.mpec.MPEC)book.getComponent()).getTabbedPane();
                Vector<javax.swing.JComboBox> combos = new Vector<javax.swing.JComboBox>();
                components(tabs.getSelectedComponent(), javax.swing.JComboBox.class, combos);
                for (javax.swing.JComboBox combo : combos)
                {
                    if (combo.isEditable())
                    {
                        ((JTextField)combo.getEditor().getEditorComponent()).setText("127.0.0.2");
                    }
                }
                tabs.setSelectedComponent(pageComponent);
                components(pageComponent, JTextField.class, fields);
            }
        });
        assertEquals(3, fields.size());
        assertEquals("dbodbc7.dll", fields.get(0).getText());
        final boolean[] saved = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JTextField dataSource = fields.get(1);
                dataSource.setText("ZenInventory");
                KeyEvent typed = new KeyEvent(dataSource, KeyEvent.KEY_PRESSED, 0L, 0, KeyEvent.VK_Y, 'y');
                for (KeyListener listener : dataSource.getKeyListeners())
                {
                    listener.keyPressed(typed);
                }
                saved[0] = book.save();
            }
        });
        assertTrue(saved[0]);
        // the directory the shell's namespace writes to (another test may have reloaded the global one)
        String hex = ((NDSNamespace)db.getObjectType().getNamespace()).getDirectory().getObject("zendbDatabase.Services.Acme")
            .getValues("zendbODBCDataSourceName").get(0);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < hex.length(); i += 2)
        {
            text.append((char)Integer.parseInt(hex.substring(i, i + 2), 16));
        }
        assertEquals("ZenInventory", text.toString());
    }

    @Test
    public void imagingWorkToDoPageSavesTheCheckBox() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new ImagingRegistrator());
        final ObjectEntry policy = find(shell, "zenimgWorkstationPolicy.Services.Acme");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(policy);
            }
        });
        final PropertyBook book = shell.getPropertyBook();
        PageSnapin workToDo = null;
        for (Enumeration pages = book.getPages(); pages.hasMoreElements();)
        {
            PageSnapin page = (PageSnapin)pages.nextElement();
            if (page instanceof MulticastPolicySnapin)
            {
                workToDo = page;
            }
        }
        assertNotNull("the Work To Do page is in the book", workToDo);
        final Component pageComponent = workToDo.getPage();
        final boolean[] saved = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // the policy has more pages now: bring this one to the front, as a click on its tab
                ((com.novell.utility.mpec.MPEC)book.getComponent()).getTabbedPane().setSelectedComponent(pageComponent);
                JCheckBox box = checkBox(pageComponent);
                assertFalse(box.isSelected());
                box.doClick();
                saved[0] = book.save();
            }
        });
        assertTrue(saved[0]);
        assertEquals("true", ((NDSNamespace)policy.getObjectType().getNamespace()).getDirectory().getObject("zenimgWorkstationPolicy.Services.Acme")
            .getValues("zenimgCheckPolicyFirst").get(0));
    }

    private static JCheckBox checkBox(Component c)
    {
        if (c instanceof JCheckBox)
        {
            return (JCheckBox)c;
        }
        if (c instanceof Container)
        {
            Component[] children = ((Container)c).getComponents();
            for (int i = 0; i < children.length; i++)
            {
                JCheckBox found = checkBox(children[i]);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends Component> void components(Component c, Class<T> type, Vector<T> found)
    {
        if (type.isInstance(c))
        {
            found.add(type.cast(c));
        }
        if (c instanceof Container)
        {
            Component[] children = ((Container)c).getComponents();
            for (int i = 0; i < children.length; i++)
            {
                components(children[i], type, found);
            }
        }
    }
}
