package com.novell.application.zenworks.ted.admin.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.ted.admin.ndssnapins.ChannelIdentificationPageSnapin;
import com.novell.application.zenworks.ted.admin.ndssnapins.ChannelSchedulePageSnapin;
import com.novell.application.zenworks.ted.util.TEDChannel;
import com.novell.application.zenworks.ted.admin.ndssnapins.DatabasePolicySnapin;

import stubs.directory.AttrDef;
import stubs.directory.ClassDef;
import stubs.directory.Directory;

/**
 * The distribution registration in the console host stand-in: a channel's identification page
 * shows the channel's active flag and description and saves a changed flag back; a database
 * location policy's page shows the distributors' database and saves a cleared field.
 */
public class TEDRegistratorChannelPageTest
{
    /** The licence check keeps what it read in licenses7.read in the temporary directory: no later test may find this evaluation there. */
    @org.junit.AfterClass
    public static void forgetTheEvaluation()
    {
        com.novell.zenworks.licensing.InstalledEvaluation.forget();
    }

    @Test
    public void channelPageShowsAndSavesTheActiveFlag() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new TEDRegistrator());
        final ObjectEntry channel = shell.getAllNamespaceSnapins()[0].getObjectEntry("SalesChannel.Services.Acme");

        Directory d = ((NDSNamespace)channel.getObjectType().getNamespace()).getDirectory();
        Thread closer = com.novell.zenworks.licensing.InstalledEvaluation.install(channel);

        final JFrame[] frame = new JFrame[1];
        final PageSnapin[] page = new PageSnapin[1];
        final boolean[] active = new boolean[1];
        final String[] description = new String[1];
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    frame[0] = shell.open(channel);
                    for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
                    {
                        PageSnapin p = (PageSnapin)pages.nextElement();
                        if (p instanceof ChannelIdentificationPageSnapin)
                        {
                            page[0] = p;
                        }
                    }
                    ((JTabbedPane)shell.getPropertyBook().getComponent()).setSelectedComponent(page[0].getPage());
                    NCheckBox activeBox = (NCheckBox)find((Container)page[0].getPage(), NCheckBox.class);
                    active[0] = activeBox.isSelected();
                    description[0] = ((JTextArea)find((Container)page[0].getPage(), JTextArea.class)).getText();
                    activeBox.doClick();
                }
            });
            assertNotNull("the channel identification page is in the book", page[0]);
            assertFalse(active[0]);
            assertEquals("Price lists for the sales offices", description[0]);
            final boolean[] saved = new boolean[1];
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    saved[0] = shell.getPropertyBook().save();
                }
            });
            assertTrue(saved[0]);
            assertEquals(Collections.singletonList("true"),
                d.getObject("SalesChannel.Services.Acme").getValues("zentedActive"));
        }
        finally
        {
            closer.interrupt();
            if (frame[0] != null)
            {
                frame[0].dispose();
            }
        }
    }

    @Test
    public void databasePolicyPageShowsAndClearsTheDatabase() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new TEDRegistrator());
        final ObjectEntry policy = shell.getAllNamespaceSnapins()[0].getObjectEntry("DistDatabase.Services.Acme");
        Directory d = ((NDSNamespace)policy.getObjectType().getNamespace()).getDirectory();
        Thread closer = com.novell.zenworks.licensing.InstalledEvaluation.install(policy);

        final JFrame[] frame = new JFrame[1];
        final PageSnapin[] page = new PageSnapin[1];
        final String[] read = new String[1];
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    frame[0] = shell.open(policy);
                    for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
                    {
                        PageSnapin p = (PageSnapin)pages.nextElement();
                        if (p instanceof DatabasePolicySnapin)
                        {
                            page[0] = p;
                        }
                    }
                    ((JTabbedPane)shell.getPropertyBook().getComponent()).setSelectedComponent(page[0].getPage());
                    NTextField field = (NTextField)find((Container)page[0].getPage(), NTextField.class);
                    read[0] = field.getText();
                    field.setText("");
                    field.setModified(true);
                    shell.getPropertyBook().setModified(true, page[0]);
                }
            });
            assertNotNull("the database policy page is in the book", page[0]);
            assertEquals("zendbDatabase.Services.Acme", read[0]);
            final boolean[] saved = new boolean[1];
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    saved[0] = shell.getPropertyBook().save();
                }
            });
            assertTrue(saved[0]);
            assertTrue("the policy no longer names a database",
                d.getObject("DistDatabase.Services.Acme").getValues("zenlocZFSDatabaseObject").isEmpty());
        }
        finally
        {
            closer.interrupt();
            if (frame[0] != null)
            {
                frame[0].dispose();
            }
        }
    }

    @Test
    public void channelSchedulePageSavesTheChosenSchedule() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new TEDRegistrator());
        final ObjectEntry channel = shell.getAllNamespaceSnapins()[0].getObjectEntry("SalesChannel.Services.Acme");
        // the distribution schema's schedule attribute on the channel class
        Directory d = ((NDSNamespace)channel.getObjectType().getNamespace()).getDirectory();
        d.putAttrDef(new AttrDef("zentedSchedule", "SYN_OCTET_STRING", true));
        ClassDef c = d.getClassDef("zentedChannel2");
        List<String> optional = new ArrayList<String>(c.getOptional());
        optional.add("zentedSchedule");
        d.putClassDef(new ClassDef(c.getName(), c.getSuperClasses(), c.isContainer(), c.getContainment(),
            c.getNaming(), c.getMandatory(), optional, c.isEffective(), c.isAuxiliary()));
        Thread closer = com.novell.zenworks.licensing.InstalledEvaluation.install(channel);

        final JFrame[] frame = new JFrame[1];
        final PageSnapin[] page = new PageSnapin[1];
        final Object[] shown = new Object[1];
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    frame[0] = shell.open(channel);
                    for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
                    {
                        PageSnapin p = (PageSnapin)pages.nextElement();
                        if (p instanceof ChannelSchedulePageSnapin)
                        {
                            page[0] = p;
                        }
                    }
                    ((JTabbedPane)shell.getPropertyBook().getComponent()).setSelectedComponent(page[0].getPage());
                    JComboBox types = (JComboBox)find((Container)page[0].getPage(), JComboBox.class);
                    shown[0] = types.getSelectedItem();
                    // the second type offered is daily (3)
                    types.setSelectedIndex(1);
                }
            });
            assertNotNull("the channel schedule page is in the book", page[0]);
            assertEquals("a channel without a schedule starts on the first type (never)", "Never", shown[0].toString());
            final boolean[] saved = new boolean[1];
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    saved[0] = shell.getPropertyBook().save();
                }
            });
            assertTrue(saved[0]);
            byte[] stored = new TEDChannel(channel).getSchedule();
            assertNotNull(stored);
            assertEquals(3, Schedule.createSchedule(stored).getType());
        }
        finally
        {
            closer.interrupt();
            if (frame[0] != null)
            {
                frame[0].dispose();
            }
        }
    }


    static Component find(Container c, Class type)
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
