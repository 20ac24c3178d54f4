package com.novell.managewise.nodemanagement.pages.netware;

import static com.novell.SwingSearch.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.managewise.lego.EditableTextUI;
import com.novell.managewise.lego.OID;
import com.novell.managewise.nodemanagement.namespace.NodeFixture;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.nodemanagement.registration.NamespaceRegistration;
import com.novell.managewise.nodemanagement.registration.NodeRegistration;

import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.io.FileWriter;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JList;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import stubs.snmp.SnmpAgent;

/**
 * The Set Parameters page that NodeRegistration registers for a network OS node's operating system:
 * the server's SET parameters read from its agent (the SNMP agent stand-in), and a new value
 * written with the page's edit dialog.
 */
public class NWSetPageTest
{
    private SnmpAgent agent;
    private File data;
    private File node;

    @Before
    public void setUp() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        String t = NWSetProxy.PARAMETER_TABLE;
        data = File.createTempFile("setparams", ".txt");
        FileWriter out = new FileWriter(data);
        out.write(".1.3.6.1.2.1.25.1.1.0 timeticks 100\n" + ".1.3.6.1.4.1.23.2.28.1.24.0 integer 1\n"
            + t + ".2.1 string Maximum Packet Receive Buffers\n"
            + t + ".2.2 string Allow Unencrypted Passwords\n"
            + t + ".2.3 string Volume Log File State\n"
            + t + ".3.1 string Buffers the server may allocate for incoming packets\n"
            + t + ".3.2 string Lets old clients log in\n"
            + t + ".3.3 string What to do when the log is full\n"
            + t + ".4.1 integer 1\n" + t + ".4.2 integer 2\n" + t + ".4.3 integer 6\n"
            + t + ".5.1 integer 500\n" + t + ".5.2 integer 0\n" + t + ".5.3 integer 0\n"
            + t + ".6.1 string \n" + t + ".6.2 string \n" + t + ".6.3 string Rename\n"
            + t + ".7.1 integer 50\n" + t + ".7.2 integer 0\n" + t + ".7.3 integer 0\n"
            + t + ".8.1 integer 4000\n" + t + ".8.2 integer 1\n" + t + ".8.3 integer 0\n"
            + t + ".10.1 integer 3\n" + t + ".10.2 integer 1\n" + t + ".10.3 integer 1\n");
        out.close();
        agent = new SnmpAgent(data.getPath(), 0, "public", "private");
        new Thread(agent).start();
        node = NodeFixture.create(agent.getPort(), "private", 500);
    }

    @After
    public void tearDown()
    {
        NodeFixture.clean(agent, data, node);
    }

    private static ObjectEntry child(NamespaceSnapin snapin, ObjectEntry parent, String name) throws Exception
    {
        ObjectEntryEnumeration children = snapin.getChildren(parent, null);
        while (children.hasMoreElements())
        {
            ObjectEntry entry = children.next();
            if (entry.getName().equals(name))
                return entry;
        }
        return null;
    }

    /** The operating system container of the node kept in the node file. */
    private ObjectEntry os(MainShell shell) throws Exception
    {
        shell.addRegistration(new NamespaceRegistration());
        NodeSnapin nodes = NodeFixture.nodeSnapin(shell);
        assertNotNull(nodes);
        ObjectEntry mw = NodeFixture.entry(node);
        ObjectEntry provider = nodes.mapObjectEntry(mw);
        ResourceBundle bundle = ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.NodeManagementBundle");
        return child(nodes, provider, bundle.getString(NodeManagement.NODE_OS_CONTAINER));
    }

    /** The page the registration gives for the object, as the console asks for it. */
    private static PageSnapin page(MainShell shell, ObjectEntry entry) throws Exception
    {
        RegistrationItem[] items = new NodeRegistration().getRegistration();
        for (int i = 0; i < items.length; i++)
        {
            if (!(items[i].getScope() instanceof NamespaceTypeScope))
                continue;
            NamespaceTypeScope scope = (NamespaceTypeScope)items[i].getScope();
            if (scope.getSnapinType() == Shell.SNAPIN_PAGE && scope.getTypeName().equals(NodeManagement.NODE_OS_CONTAINER))
            {
                DynamicSnapin proxy = (DynamicSnapin)Class.forName(items[i].getClassName()).newInstance();
                ((Snapin)proxy).initSnapin(new InitSnapinInfo(shell, Shell.SNAPIN_PAGE));
                Snapin[] pages = proxy.getSnapins(scope,
                    new PageSnapinContext(new DefaultObjectEntryCollection(entry), null, null));
                return pages == null ? null : (PageSnapin)pages[0];
            }
        }
        return null;
    }

    @Test
    public void thePageListsTheServersParametersAndWritesANewValue() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        ObjectEntry os = os(shell);
        assertNotNull(os);
        PageSnapin page = page(shell, os);
        assertNotNull(page);
        assertEquals("Set Parameters", page.getTabName());
        Container panel = (Container)page.getPage();
        JList list = (JList)find(panel, JList.class, null);
        assertEquals(3, list.getModel().getSize());
        assertEquals("Maximum Packet Receive Buffers = 500", list.getModel().getElementAt(0).toString());
        assertEquals("Allow Unencrypted Passwords = Off", list.getModel().getElementAt(1).toString());
        assertEquals("Volume Log File State = Rename", list.getModel().getElementAt(2).toString());

        // the edit dialog on the first parameter: 800 is within 50..4000; of the parameter's modes
        // (3: now, after reboot) the dialog chooses "Now, until reboot" (1)
        NetWareSetParameter buffers = (NetWareSetParameter)list.getModel().getElementAt(0);
        NWSetPageDialog dialog = new NWSetPageDialog(null, buffers,
            NodeSnapin.getSnmpPropertiesProvider(NodeSnapin.getNodeObjectEntry(os)),
            ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.NWSetPagesBundle"));
        EditableTextUI value = (EditableTextUI)find(dialog.getContentPane(), EditableTextUI.class, null);
        assertEquals("500", value.getText());
        JButton apply = (JButton)find(dialog.getContentPane(), JButton.class, "Apply");
        assertFalse(apply.isEnabled());
        value.setText("800");
        // the key typed, as the field's key listeners hear it
        KeyListener[] keys = value.getKeyListeners();
        for (int i = 0; i < keys.length; i++)
            keys[i].keyPressed(new KeyEvent(value, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_0, '0'));
        assertTrue(apply.isEnabled());
        apply.doClick();
        assertTrue(dialog.isChangeSaved());
        assertEquals(800, buffers.intValue);
        assertEquals(1, buffers.mode);
        dialog.dispose();

        // the agent keeps the value: the page read again shows it
        Container again = (Container)page(shell, os).getPage();
        assertEquals("Maximum Packet Receive Buffers = 800",
            ((JList)find(again, JList.class, null)).getModel().getElementAt(0).toString());
    }

    @Test
    public void aTimeOffsetWithADecimalPartIsTakenAsItsWholeSeconds() throws Exception
    {
        NetWareSetParameter offset = new NetWareSetParameter(new OID(".4"));
        offset.name = "Time Zone Offset";
        offset.type = 5;
        offset.intValue = 5400;
        offset.mode = 1;
        NWSetPageDialog dialog = new NWSetPageDialog(null, offset, null,
            ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.NWSetPagesBundle"));
        EditableTextUI value = (EditableTextUI)find(dialog.getContentPane(), EditableTextUI.class, null);
        value.setText("+1:30:00.5");
        KeyListener[] keys = value.getKeyListeners();
        for (int i = 0; i < keys.length; i++)
            keys[i].keyPressed(new KeyEvent(value, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_5, '5'));
        ((JButton)find(dialog.getContentPane(), JButton.class, "Apply")).doClick();
        // the same offset: nothing is sent
        assertFalse(dialog.isChangeSaved());
        assertEquals(5400, offset.intValue);
        dialog.dispose();
    }
}
