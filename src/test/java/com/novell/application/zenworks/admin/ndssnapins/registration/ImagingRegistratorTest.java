package com.novell.application.zenworks.admin.ndssnapins.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.SwingSearch;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.widgets.NCheckBoxList;
import com.novell.application.console.widgets.NCheckBoxListNode;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.zenworks.admin.ndssnapins.classes.ncpserver.CreateMulticastSessionDialog;
import com.novell.application.zenworks.admin.ndssnapins.classes.ncpserver.MulticastSessionsSnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage.BaseImageSnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.DNSSettingsSnapin;
import com.novell.utility.mpec.MPEC;

import stubs.directory.AttrDef;
import stubs.directory.ClassDef;
import stubs.directory.Directory;

/** The imaging snap-ins, loaded in the console host stand-in for a server imaging policy and a server's multicast sessions. */
public class ImagingRegistratorTest
{
    @Test
    public void dnsPageReadsAndSavesTheSuffix() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new ImagingRegistrator());
        final ObjectEntry policy = shell.getAllNamespaceSnapins()[0].getObjectEntry("zenimgServerPolicy.Services.Acme");

        // the imaging schema extension for the policy's DNS settings, and a suffix stored on the policy
        NDSNamespace ns = (NDSNamespace)policy.getObjectType().getNamespace();
        Directory d = ns.getDirectory();
        d.putAttrDef(new AttrDef("zenimgDNSSuffix", "SYN_CI_STRING", true));
        d.putAttrDef(new AttrDef("zenimgDNSNameServers", "SYN_OCTET_STRING", true));
        ClassDef c = d.getClassDef("zenimgServerPolicy");
        java.util.List<String> optional = new java.util.ArrayList<String>(c.getOptional());
        optional.addAll(Arrays.asList("zenimgDNSSuffix", "zenimgDNSNameServers"));
        d.putClassDef(new ClassDef(c.getName(), c.getSuperClasses(), c.isContainer(), c.getContainment(),
            c.getNaming(), c.getMandatory(), optional, c.isEffective(), c.isAuxiliary()));
        ((NDSSchemaDefinition)ns.getSchemaDefinition(policy)).refreshSchema();
        d.getObject("zenimgServerPolicy.Services.Acme").setValues("zenimgDNSSuffix",
            Collections.singletonList("sales.acme.example"));

        final JFrame[] frame = new JFrame[1];
        final PageSnapin[] dns = new PageSnapin[1];
        final String[] read = new String[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame[0] = shell.open(policy);
                for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
                {
                    PageSnapin page = (PageSnapin)pages.nextElement();
                    if (page instanceof DNSSettingsSnapin)
                    {
                        dns[0] = page;
                    }
                }
                ((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane().setSelectedComponent(dns[0].getPage());
                JTextField suffix = (JTextField)find((Container)dns[0].getPage(), JTextField.class);
                read[0] = suffix.getText();
                suffix.setText("acme.example");
                shell.getPropertyBook().setModified(true, dns[0]);
            }
        });
        try
        {
            assertNotNull("the DNS settings page is in the book", dns[0]);
            assertEquals("sales.acme.example", read[0]);
            final boolean[] saved = new boolean[1];
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    saved[0] = shell.getPropertyBook().save();
                }
            });
            assertTrue(saved[0]);
            assertEquals(Collections.singletonList("acme.example"),
                d.getObject("zenimgServerPolicy.Services.Acme").getValues("zenimgDNSSuffix"));
        }
        finally
        {
            frame[0].dispose();
        }
    }

    @Test
    public void multicastSessionAddedIsKeptOnTheServer() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new ImagingRegistrator());
        final ObjectEntry server = shell.getAllNamespaceSnapins()[0].getObjectEntry("FS1.Acme");
        Directory d = ((NDSNamespace)server.getObjectType().getNamespace()).getDirectory();
        final Container[] page = new Container[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                page[0] = (Container)PageParts.openPage(server, MulticastSessionsSnapin.class);
            }
        });
        try
        {
            // Add...: the new session's name, OK; the session's book opens, its master an image file, OK
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    ((JButton)SwingSearch.find(page[0], JButton.class, "Add...")).doClick();
                }
            });
            final Window create = SwingSearch.showingWindow(CreateMulticastSessionDialog.class);
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    PageParts.type((JTextField)SwingSearch.find(create, JTextField.class), "Lab");
                    ((JButton)SwingSearch.find(create, JButton.class, "OK")).doClick();
                }
            });
            final Window session = SwingSearch.showingWindow(MPEC.class);
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    PageParts.type((NSizedTextField)SwingSearch.find(session, NSizedTextField.class), "images\\lab.zmg");
                    ((JButton)SwingSearch.find(session, JButton.class, "OK")).doClick();
                }
            });
            final boolean[] saved = new boolean[1];
            // the session is listed when the Add's work ends on the event thread; then the server's book saves
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    saved[0] = shell.getPropertyBook().save();
                }
            });
            assertTrue(saved[0]);
            assertEquals(Collections.singletonList("1#Lab.Acme#0"), d.getObject("FS1.Acme").getValues("zenimgMcastSessions"));
        }
        finally
        {
            for (Frame frame : Frame.getFrames())
                frame.dispose();
            d.deleteObject("Lab.Acme");
            d.getObject("FS1.Acme").setValues("zenimgMcastSessions", null);
        }
    }

    @Test
    public void sessionsEnabledTogetherEachFlagTheirWorkstations() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new ImagingRegistrator());
        final ObjectEntry server = shell.getAllNamespaceSnapins()[0].getObjectEntry("FS1.Acme");
        Directory d = ((NDSNamespace)server.getObjectType().getNamespace()).getDirectory();
        // two disabled sessions of the server, WS1 taking part in the first and WS2 in the second
        String[][] sessions = { { "Lab1.Acme", "WS1.Sales.Acme" }, { "Lab2.Acme", "WS2.Sales.Acme" } };
        for (String[] s : sessions)
        {
            d.createObject(s[0], "zenimgMulticastSession");
            d.getObject(s[0]).setValues("zenimgMcastServer", Collections.singletonList("FS1.Acme"));
            d.getObject(s[0]).setValues("zenimgMcastWSList", Collections.singletonList(s[1]));
        }
        d.getObject("FS1.Acme").setValues("zenimgMcastSessions", Arrays.asList("0#Lab1.Acme#0", "0#Lab2.Acme#1"));
        final boolean[] saved = new boolean[1];
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    // both check boxes ticked, then OK
                    Container page = (Container)PageParts.openPage(server, MulticastSessionsSnapin.class);
                    NCheckBoxList list = (NCheckBoxList)find(page, NCheckBoxList.class);
                    for (Object node : list.getAllNodes())
                        ((NCheckBoxListNode)node).setChecked(true);
                    for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
                    {
                        PageSnapin p = (PageSnapin)pages.nextElement();
                        if (p instanceof MulticastSessionsSnapin)
                            shell.getPropertyBook().setModified(true, p);
                    }
                    saved[0] = shell.getPropertyBook().save();
                }
            });
            assertTrue(saved[0]);
            assertEquals(Collections.singletonList("1"), d.getObject("WS1.Sales.Acme").getValues("zenimgImageFlags"));
            assertEquals(Collections.singletonList("1"), d.getObject("WS2.Sales.Acme").getValues("zenimgImageFlags"));
        }
        finally
        {
            for (Frame frame : Frame.getFrames())
                frame.dispose();
            for (String[] s : sessions)
            {
                d.deleteObject(s[0]);
                d.getObject(s[1]).setValues("zenimgImageFlags", null);
            }
            d.getObject("FS1.Acme").setValues("zenimgMcastSessions", null);
        }
    }

    @Test
    public void imageSaveKeepsTheFlagsAboveTheType() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new ImagingRegistrator());
        final ObjectEntry image = shell.getAllNamespaceSnapins()[0].getObjectEntry("zenimgWorkstationImage.Services.Acme");
        Directory d = ((NDSNamespace)image.getObjectType().getNamespace()).getDirectory();
        // a standard image (type 0 in the low 16 bits) with a flag above the type
        d.getObject("zenimgWorkstationImage.Services.Acme").setValues("zenimgImageFlags", Collections.singletonList("65536"));
        final boolean[] saved = new boolean[1];
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    PageParts.openPage(image, BaseImageSnapin.class);
                    for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
                    {
                        PageSnapin page = (PageSnapin)pages.nextElement();
                        if (page instanceof BaseImageSnapin)
                            shell.getPropertyBook().setModified(true, page);
                    }
                    saved[0] = shell.getPropertyBook().save();
                }
            });
            assertTrue(saved[0]);
            assertEquals(Collections.singletonList("65536"),
                d.getObject("zenimgWorkstationImage.Services.Acme").getValues("zenimgImageFlags"));
        }
        finally
        {
            for (Frame frame : Frame.getFrames())
                frame.dispose();
            d.getObject("zenimgWorkstationImage.Services.Acme").setValues("zenimgImageFlags", null);
        }
    }

    private static Component find(Container c, Class type)
    {
        for (Component child : c.getComponents())
        {
            if (type.isInstance(child))
            {
                return child;
            }
            if (child instanceof Container)
            {
                Component found = find((Container)child, type);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }
}
