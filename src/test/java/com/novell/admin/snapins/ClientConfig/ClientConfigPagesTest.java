package com.novell.admin.snapins.ClientConfig;

import static org.junit.Assert.assertEquals;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.Arrays;

import javax.swing.JCheckBox;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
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
    private static final String POLICY = "CC95.Acme";

    @After
    public void cleanUp()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
        Directory d = directory();
        d.deleteObject(POLICY);
        d.removeClassDef(ClientConfig.CLIENT_CONFIG_95);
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
     * A gateway tree name typed on the IP gateway page, then another tab looked at and the gateway
     * page shown again, is still there and is the one saved.
     */
    @Test
    public void typedGatewayTreeIsKeptOverATabSwitchAndSaved() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        Directory d = directory();
        d.putAttrDef(new AttrDef(ClientConfig.CLIENT_PARAMETERS_ATTR[0], "SYN_STREAM", true));
        d.putClassDef(new ClassDef(ClientConfig.CLIENT_CONFIG_95, Arrays.asList("Top"), false,
            Arrays.asList("Organization"), Arrays.asList("CN"), Arrays.asList("CN"),
            Arrays.asList(ClientConfig.CLIENT_PARAMETERS_ATTR[0]), true, false));
        d.createObject(POLICY, ClientConfig.CLIENT_CONFIG_95);
        final PageParts parts = PageParts.of(POLICY);
        final ClientConfig95Snapin config = new ClientConfig95Snapin();
        final IPGateway95Snapin gateway = new IPGateway95Snapin();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                config.initSnapin(parts.info);
                gateway.initSnapin(parts.info);
                parts.book.addPage(config);
                parts.book.addPage(gateway);
            }
        });
        final JTabbedPane tabs = ((MPEC)parts.book.getComponent()).getTabbedPane();
        final IPGateway95Panel page = (IPGateway95Panel)gateway.getPage();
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
}
