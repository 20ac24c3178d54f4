package com.novell.admin.snapins.ClientConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.utility.mpec.MPEC;

import stubs.directory.AttrDef;
import stubs.directory.ClassDef;
import stubs.directory.Directory;

/**
 * The client configuration policy pages, on a 95 client configuration policy made in the directory
 * stand-in (its data holds none), in one property book as the host shows them; no registration of
 * the project lists these pages. A save of the book stores each page's settings in the policy's
 * settings, which the client configuration page's snap-in writes to the policy as the book closes.
 */
public class ClientConfigPagesTest
{
    private static final String POLICY = "CC.Acme";
    private static String policies;

    @After
    public void cleanUp()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
        // the settings kept for the next page of the policy go with it
        ClientConfig.param95 = null;
        ClientConfig.paramNT = null;
        Directory d = directory();
        d.deleteObject(POLICY);
        d.removeClassDef(policies);
        d.removeAttrDef(ClientConfig.CLIENT_PARAMETERS_ATTR[0]);
    }

    private static Directory directory()
    {
        return ((NDSNamespace)MainShell.getInstance().getNamespaceSnapin(NDSNamespace.name)).getDirectory();
    }

    private static Object field(Object o, String name) throws Exception
    {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /**
     * Makes the policy of the class (95 or NT) and opens its book with the client configuration
     * page first and the page of the given snap-in second, the first tab shown.
     */
    private static PageParts policyBook(String policyClass, final AdminPageSnapin config, final AdminPageSnapin page) throws Exception
    {
        Directory d = directory();
        d.putAttrDef(new AttrDef(ClientConfig.CLIENT_PARAMETERS_ATTR[0], "SYN_STREAM", true));
        d.putClassDef(new ClassDef(policyClass, Arrays.asList("Top"), false,
            Arrays.asList("Organization"), Arrays.asList("CN"), Arrays.asList("CN"),
            Arrays.asList(ClientConfig.CLIENT_PARAMETERS_ATTR[0]), true, false));
        d.createObject(POLICY, policyClass);
        policies = policyClass;
        final PageParts parts = PageParts.of(POLICY);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                config.initSnapin(parts.info);
                page.initSnapin(parts.info);
                parts.book.addPage(config);
                parts.book.addPage(page);
            }
        });
        return parts;
    }

    /**
     * A gateway tree name typed on the IP gateway page, then another tab looked at and the gateway
     * page shown again, is still there and is the one saved.
     */
    @Test
    public void typedGatewayTreeIsKeptOverATabSwitchAndSaved() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final PageParts parts = policyBook(ClientConfig.CLIENT_CONFIG_95, new ClientConfig95Snapin(), new IPGateway95Snapin());
        final JTabbedPane tabs = ((MPEC)parts.book.getComponent()).getTabbedPane();
        final IPGateway95Panel page = (IPGateway95Panel)tabs.getComponentAt(1);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                tabs.setSelectedIndex(1);
                try
                {
                    ((JCheckBox)field(page, "EnableGWCB")).doClick();
                    PageParts.type((JTextField)field(page, "TreeTF"), "ACME_TREE");
                }
                catch (Exception e)
                {
                    throw new RuntimeException(e);
                }
                tabs.setSelectedIndex(0);
                tabs.setSelectedIndex(1);
            }
        });
        assertEquals("ACME_TREE", ((JTextField)field(page, "TreeTF")).getText());

        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                parts.book.save();
            }
        });
        assertEquals("ACME_TREE", ((ClientConfigParameters)ClientConfig.getParam(parts.nsObj)).getParamStringValue(153));
    }

    /**
     * IPX moved above IP on the protocol preference page and saved is still first when the page
     * is read again, and is saved first again.
     */
    @Test
    public void protocolOrderWithIpxFirstIsReadBack() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final PageParts parts = policyBook(ClientConfig.CLIENT_CONFIG_95, new ClientConfig95Snapin(), new ProtPref95Snapin());
        final JTabbedPane tabs = ((MPEC)parts.book.getComponent()).getTabbedPane();
        final ProtPref95Panel page = (ProtPref95Panel)tabs.getComponentAt(1);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                tabs.setSelectedIndex(1);
            }
        });
        final JList protocols = (JList)field(page, "PPProtocolList");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                try
                {
                    JCheckBox distribute = (JCheckBox)field(page, "enablePPSettingsCkB");
                    if (!distribute.isSelected())
                        distribute.doClick();
                    for (int i = 0; i < 2; i++)
                    {
                        ((JComboBox)field(page, "PPProtocolAddCB")).setSelectedIndex(i);
                        ((JButton)field(page, "PPProtocolAddB")).doClick();
                    }
                    protocols.setSelectedValue("IPX", false);
                    ((JButton)field(page, "PPProtocolUpB")).doClick();
                }
                catch (Exception e)
                {
                    throw new RuntimeException(e);
                }
                parts.book.save();
                tabs.setSelectedIndex(0);
                tabs.setSelectedIndex(1);
            }
        });
        assertEquals("IPX", protocols.getModel().getElementAt(0));
        assertEquals("IP", protocols.getModel().getElementAt(1));
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                parts.book.save();
            }
        });
        assertEquals("IPX,IP", ((ClientConfigParameters)ClientConfig.getParam(parts.nsObj)).getParamStringValue(95));
    }
    /**
     * On the NT protocol preference page, DNS ticked in the IP naming list and the protocol
     * unselected (a control click) is saved with the page.
     */
    @Test
    public void namingTickedBeforeTheProtocolIsUnselectedIsSaved() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final PageParts parts = policyBook(ClientConfig.CLIENT_CONFIG_NT, new ClientConfigNTSnapin(), new ProtPrefNTSnapin());
        final JTabbedPane tabs = ((MPEC)parts.book.getComponent()).getTabbedPane();
        final ProtPrefNTPanel page = (ProtPrefNTPanel)tabs.getComponentAt(1);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                tabs.setSelectedIndex(1);
            }
        });
        final JList protocols = (JList)field(page, "PPProtocolList");
        final JList naming = (JList)field(page, "PPNamingListCkBList");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                try
                {
                    JCheckBox distribute = (JCheckBox)field(page, "enableProtocolCkb");
                    if (!distribute.isSelected())
                        distribute.doClick();
                }
                catch (Exception e)
                {
                    throw new RuntimeException(e);
                }
                protocols.setSelectedValue("IP", false);
                naming.setSelectedIndex(2);
                KeyEvent space = new KeyEvent(naming, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_SPACE, ' ');
                KeyListener[] listeners = naming.getKeyListeners();
                for (int i = 0; i < listeners.length; i++)
                    listeners[i].keyPressed(space);
                for (int i = 0; i < listeners.length; i++)
                    listeners[i].keyReleased(new KeyEvent(naming, KeyEvent.KEY_RELEASED, space.getWhen(), 0, KeyEvent.VK_SPACE, ' '));
                protocols.clearSelection();
                parts.book.save();
            }
        });
        Vector ip = (Vector)((ClientConfigParameters)ClientConfig.getParam(parts.nsObj)).getParamObjectValue(64);
        String dns = null;
        for (int i = 0; i < ip.size(); i++)
        {
            if ("12".equals(((String[])ip.elementAt(i))[0]))
                dns = ((String[])ip.elementAt(i))[1];
        }
        assertEquals("ON", dns);
    }
    /**
     * A profile name typed in the add or remove profile dialog and Escape pressed there closes the
     * dialog and adds no profile.
     */
    @Test
    public void escapeInTheProfileDialogAddsNoProfile() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        PageParts parts = policyBook(ClientConfig.CLIENT_CONFIG_95, new ClientConfig95Snapin(), new LocationProfilesSnapin());
        final JTabbedPane tabs = ((MPEC)parts.book.getComponent()).getTabbedPane();
        final LocationProfilesPanel page = (LocationProfilesPanel)tabs.getComponentAt(1);
        // the dialog is modal: the click returns when the dialog closes
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                tabs.setSelectedIndex(1);
                try
                {
                    ((JCheckBox)field(page, "distributeCkB")).doClick();
                    ((JButton)field(page, "addRemoveDialogButton")).doClick();
                }
                catch (Exception e)
                {
                    throw new RuntimeException(e);
                }
            }
        });
        LocationProfileDialog dialog = null;
        for (int i = 0; i < 100 && (dialog == null || !dialog.isShowing()); i++)
        {
            Thread.sleep(100);
            dialog = (LocationProfileDialog)field(page, "addRemoveDialog");
        }
        final JTextField name = (JTextField)field(dialog, "newProfile");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                name.setText("Home");
                name.dispatchEvent(new KeyEvent(name, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED));
            }
        });
        for (int i = 0; i < 50 && dialog.isShowing(); i++)
            Thread.sleep(100);
        assertFalse(dialog.isShowing());
        final JComboBox profiles = (JComboBox)field(page, "locationsCB");
        final int[] count = new int[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                count[0] = profiles.getItemCount();
            }
        });
        assertEquals(1, count[0]);
    }
}
