package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Window;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.SwingSearch;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.zenworks.admin.ndssnapins.registration.ImagingRegistrator;

import stubs.directory.DirObject;
import stubs.directory.Directory;

/** The server imaging policy's IP configuration page: the static setting is saved with its subnet mask, gateway and the addresses it read. */
public class IPConfigurationSnapinTest
{
    private static final String POLICY = "zenimgServerPolicy.Services.Acme";

    @Test
    public void savesStaticAddressSettings() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new ImagingRegistrator());
        final ObjectEntry policy = shell.getAllNamespaceSnapins()[0].getObjectEntry(POLICY);
        // one address given to the imaged servers (tag 0, 10.0.0.5, end tag 2)
        DirObject o = Directory.getDirectory().getObject(POLICY);
        o.setValues("zenimgIPAddresses", Arrays.asList("000A00000502"));
        final JFrame[] frame = new JFrame[1];
        final PageSnapin[] page = new PageSnapin[1];
        final boolean[] saved = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame[0] = shell.open(policy);
                for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
                {
                    PageSnapin p = (PageSnapin)pages.nextElement();
                    if (p instanceof IPConfigurationSnapin)
                        page[0] = p;
                }
                Container panel = (Container)page[0].getPage();
                ((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane().setSelectedComponent(panel);
                List<JRadioButton> radios = new ArrayList<JRadioButton>();
                SwingSearch.collect(panel, JRadioButton.class, radios);
                radios.get(1).doClick();
                List<NIntTextField> fields = new ArrayList<NIntTextField>();
                SwingSearch.collect(panel, NIntTextField.class, fields);
                String[] values = { "255", "255", "255", "0", "10", "0", "0", "1" };
                for (int i = 0; i < values.length; i++)
                    fields.get(i).setText(values[i]);
                saved[0] = shell.getPropertyBook().save();
            }
        });
        try
        {
            assertNotNull("the IP configuration page is in the book", page[0]);
            assertTrue(saved[0]);
            assertEquals(Arrays.asList("false"), o.getValues("zenimgIPDHCP"));
            assertEquals(Arrays.asList("1#FFFFFF00"), o.getValues("zenimgIPSubnet"));
            assertEquals(Arrays.asList("1#0A000001"), o.getValues("zenimgIPGateway"));
            assertEquals(Arrays.asList("000A00000502"), o.getValues("zenimgIPAddresses"));
        }
        finally
        {
            frame[0].dispose();
            for (String a : new String[] { "zenimgIPDHCP", "zenimgIPSubnet", "zenimgIPGateway", "zenimgIPAddresses" })
                o.setValues(a, Collections.<String>emptyList());
        }
    }

    @Test
    public void addressAddedAfterTheEmptiedListWasSavedIsKept() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new ImagingRegistrator());
        final ObjectEntry policy = shell.getAllNamespaceSnapins()[0].getObjectEntry(POLICY);
        DirObject o = Directory.getDirectory().getObject(POLICY);
        o.setValues("zenimgIPAddresses", Arrays.asList("000A00000502"));
        final Container[] page = new Container[1];
        final boolean[] saved = new boolean[2];
        final List<JRadioButton> radios = new ArrayList<JRadioButton>();
        try
        {
            // static: remove the one address, back to DHCP and Apply; then static again, Add 10.0.0.6 and Apply
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    page[0] = (Container)PageParts.openPage(policy, IPConfigurationSnapin.class);
                    SwingSearch.collect(page[0], JRadioButton.class, radios);
                    radios.get(1).doClick();
                    ((JButton)SwingSearch.find(page[0], JButton.class, "Remove")).doClick();
                    radios.get(0).doClick();
                    saved[0] = shell.getPropertyBook().save();
                }
            });
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    radios.get(1).doClick();
                    List<NIntTextField> fields = new ArrayList<NIntTextField>();
                    SwingSearch.collect(page[0], NIntTextField.class, fields);
                    String[] values = { "255", "255", "255", "0", "10", "0", "0", "1" };
                    for (int i = 0; i < values.length; i++)
                        fields.get(i).setText(values[i]);
                    ((JButton)SwingSearch.find(page[0], JButton.class, "Add")).doClick();
                }
            });
            final Window add = SwingSearch.showingWindow(IPAddressDialog.class);
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    List<NIntTextField> fields = new ArrayList<NIntTextField>();
                    SwingSearch.collect(add, NIntTextField.class, fields);
                    String[] values = { "10", "0", "0", "6" };
                    for (int i = 0; i < values.length; i++)
                        PageParts.type(fields.get(i), values[i]);
                    ((JButton)SwingSearch.find(add, JButton.class, "OK")).doClick();
                }
            });
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    saved[1] = shell.getPropertyBook().save();
                }
            });
            assertTrue(saved[0] && saved[1]);
            assertEquals(Arrays.asList("000A00000602"), o.getValues("zenimgIPAddresses"));
        }
        finally
        {
            for (java.awt.Frame frame : java.awt.Frame.getFrames())
                frame.dispose();
            for (String a : new String[] { "zenimgIPDHCP", "zenimgIPSubnet", "zenimgIPGateway", "zenimgIPAddresses" })
                o.setValues(a, Collections.<String>emptyList());
        }
    }
}
