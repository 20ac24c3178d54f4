package com.novell.ichain.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Snapin;
import com.novell.ichain.registration.IChainRegistration;

/**
 * The access gateway registration in the console host stand-in: the service object's protected
 * resources page lists the resource stored in the directory with its name out of URI form, and
 * the row encodes back to the stored value; its password settings page; the access rules' stored
 * resource entries and resource table.
 */
public class IChainRegistrationTest
{
    private static final String STORED = "\"2\" \"1\" \"Sales%20Portal\" \"http://portal.acme.example/sales/*\" \"1\" \"^#0\"";

    @After
    public void tearDown()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
    }

    @Test
    public void protectedResourcesPageListsTheStoredResource() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new IChainRegistration());
        final ObjectEntry service = LpoRegistrarTest.find(shell, "Gateway.Acme");
        assertNotNull(service);
        final IChainTable[] table = new IChainTable[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(service);
                table[0] = (IChainTable)LpoRegistrarTest.findComponent(
                    ((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane(), IChainTable.class);
            }
        });
        assertNotNull(table[0]);
        assertEquals(1, table[0].getRowCount());
        ISOProtectedResourceNode node = (ISOProtectedResourceNode)table[0].getNodeAt(0);
        assertEquals("Sales Portal", node.getResourceName());
        assertEquals("http://portal.acme.example/sales/*", node.getURLPrefix());
        assertEquals(STORED, node.encodeProtectedResource());
    }

    @Test
    public void serverObjectShowsTheAccessRuleListPage() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new IChainRegistration());
        ObjectEntry server = LpoRegistrarTest.find(shell, "FS1.Acme");
        assertNotNull(server);
        boolean found = false;
        Snapin[] pages = shell.loadPageSnapins(server);
        for (int i = 0; i < pages.length; i++)
        {
            found |= pages[i] instanceof RuleACLRuleListSnapin;
        }
        assertTrue("the server's pages hold the access rule list page", found);
    }

    @Test
    public void aLongRuleResourceLeavesTheNextOneReadable()
    {
        StringBuffer url = new StringBuffer("http://portal.acme.example/");
        while (url.length() < 300)
        {
            url.append("sales/");
        }
        ACLRule rule = new ACLRule();
        rule.addACLRuleData(new ACLRuleResourceNode("Sales Portal", url.toString()));
        rule.addACLRuleData(new ACLRuleResourceNode("Staff", "http://staff.acme.example/"));
        Vector items = new ACLRule(rule.getByteArray()).getACLRuleDataItems();
        assertEquals(2, items.size());
        assertEquals("Sales Portal", ((ACLRuleData)items.elementAt(0)).getResourceName());
        assertEquals("Staff", ((ACLRuleData)items.elementAt(1)).getResourceName());
        assertEquals("http://staff.acme.example/", ((ACLRuleData)items.elementAt(1)).getURL());
    }

    @Test
    public void anEmptyKeyClearsTheTableSelection() throws Exception
    {
        IChainTable table = new ACLRuleResourceTable();
        table.addNode(new ACLRuleResourceNode("Staff", "http://staff.acme.example/"));
        table.setRowSelectionInterval(0, 0);
        table.setSelectedNode("");
        assertEquals(-1, table.getSelectedRow());
    }

    @Test
    public void requiredFlagEnablesTheMinimumLengthAfterTyping() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new IChainRegistration());
        final ObjectEntry service = LpoRegistrarTest.find(shell, "Gateway.Acme");
        final boolean[] enabled = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(service);
                JTabbedPane book = ((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane();
                Container page = (Container)LpoRegistrarTest.findComponent(book, ISOPasswordSettingsPanel.class);
                book.setSelectedComponent(page);
                ((JCheckBox)named(page, "Set Password Properties")).doClick(0);
                Component characters = named(page, "Password Minimum Characters");
                characters.dispatchEvent(new KeyEvent(characters, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_5, '5'));
                ((JCheckBox)named(page, "Password Required Flag")).doClick(0);
                enabled[0] = named(page, "Password Minimum Length").isEnabled();
            }
        });
        assertTrue("the minimum length follows the required flag", enabled[0]);
    }

    private static Component named(Container page, String name)
    {
        List<Component> found = new ArrayList<Component>();
        SwingSearch.collect(page, JComponent.class, found);
        for (Component c : found)
        {
            if (name.equals(c.getName()))
            {
                return c;
            }
        }
        return null;
    }
}
