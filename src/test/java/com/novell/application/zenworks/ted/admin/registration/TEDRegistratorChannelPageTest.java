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
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.admin.common.ui.AdminPage;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.snapin.SchedulePagePanel;
import com.novell.application.zenworks.ted.admin.ndssnapins.ChannelIdentificationPage;
import com.novell.application.zenworks.ted.admin.ndssnapins.ChannelIdentificationPageSnapin;
import com.novell.application.zenworks.ted.admin.ndssnapins.ChannelSchedulePageSnapin;
import com.novell.application.zenworks.ted.admin.ndssnapins.DatabasePolicyPanel;
import com.novell.application.zenworks.ted.admin.ndssnapins.DatabasePolicySnapin;
import com.novell.application.zenworks.ted.admin.ndssnapins.TEDSnapins;
import com.novell.application.zenworks.ted.util.TEDChannel;

import stubs.directory.AttrDef;
import stubs.directory.ClassDef;
import stubs.directory.Directory;

/**
 * The distribution registration's pages: a channel's identification page shows the channel's
 * active flag and description and saves a changed flag back; a database location policy's page
 * shows the distributors' database and saves a cleared field; a channel's schedule page saves the
 * chosen schedule. The pages' snap-ins ask the licence check first, which refuses here: the tests
 * begin behind it, with the pages the snap-ins build once the check has answered.
 */
public class TEDRegistratorChannelPageTest
{
    /** Builds the page on the event thread, shows it, runs the edit there and saves; the page's save result. */
    private static boolean edit(final PageParts parts, final PageMaker maker, final Edit edit) throws Exception
    {
        final boolean[] saved = new boolean[1];
        final Exception[] failed = new Exception[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JFrame frame = null;
                try
                {
                    AdminPage page = maker.make();
                    frame = parts.show(page);
                    edit.on(page);
                    saved[0] = parts.save(page) && edit.after(page);
                }
                catch (Exception e)
                {
                    failed[0] = e;
                }
                finally
                {
                    if (frame != null)
                        frame.dispose();
                }
            }
        });
        if (failed[0] != null)
            throw failed[0];
        return saved[0];
    }

    interface PageMaker
    {
        AdminPage make();
    }

    static class Edit
    {
        void on(AdminPage page)
        {
        }

        /** What the snap-in's save does after the page's. */
        boolean after(AdminPage page)
        {
            return true;
        }
    }

    @Test
    public void channelPageShowsAndSavesTheActiveFlag() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final PageParts parts = PageParts.of("SalesChannel.Services.Acme");
        assertTrue(parts.registeredPages(new TEDRegistrator()).contains(ChannelIdentificationPageSnapin.class.getName()));
        final boolean[] active = new boolean[1];
        final String[] description = new String[1];
        assertTrue(edit(parts, new PageMaker()
        {
            public AdminPage make()
            {
                return new ChannelIdentificationPage(parts.info, new ChannelIdentificationPageSnapin(), parts.nsObj);
            }
        }, new Edit()
        {
            void on(AdminPage page)
            {
                NCheckBox activeBox = (NCheckBox)find(page, NCheckBox.class);
                active[0] = activeBox.isSelected();
                description[0] = ((JTextArea)find(page, JTextArea.class)).getText();
                activeBox.doClick();
            }

            boolean after(AdminPage page)
            {
                return ((ChannelIdentificationPage)page).updateTEDObjects();
            }
        }));
        assertFalse(active[0]);
        assertEquals("Price lists for the sales offices", description[0]);
        assertEquals(Collections.singletonList("true"),
            Directory.getDirectory().getObject("SalesChannel.Services.Acme").getValues("zentedActive"));
    }

    @Test
    public void databasePolicyPageShowsAndClearsTheDatabase() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final PageParts parts = PageParts.of("DistDatabase.Services.Acme");
        assertTrue(parts.registeredPages(new TEDRegistrator()).contains(DatabasePolicySnapin.class.getName()));
        final String[] read = new String[1];
        assertTrue(edit(parts, new PageMaker()
        {
            public AdminPage make()
            {
                return new DatabasePolicyPanel(parts.info, new DatabasePolicySnapin(), parts.nsObj);
            }
        }, new Edit()
        {
            void on(AdminPage page)
            {
                NTextField field = (NTextField)find(page, NTextField.class);
                read[0] = field.getText();
                field.setText("");
                field.setModified(true);
            }
        }));
        assertEquals("zendbDatabase.Services.Acme", read[0]);
        assertTrue("the policy no longer names a database",
            Directory.getDirectory().getObject("DistDatabase.Services.Acme").getValues("zenlocZFSDatabaseObject").isEmpty());
    }

    @Test
    public void channelSchedulePageSavesTheChosenSchedule() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        // the distribution schema's schedule attribute on the channel class
        Directory d = Directory.getDirectory();
        d.putAttrDef(new AttrDef("zentedSchedule", "SYN_OCTET_STRING", true));
        ClassDef c = d.getClassDef("zentedChannel2");
        List<String> optional = new ArrayList<String>(c.getOptional());
        optional.add("zentedSchedule");
        d.putClassDef(new ClassDef(c.getName(), c.getSuperClasses(), c.isContainer(), c.getContainment(),
            c.getNaming(), c.getMandatory(), optional, c.isEffective(), c.isAuxiliary()));
        final PageParts parts = PageParts.of("SalesChannel.Services.Acme");
        assertTrue(parts.registeredPages(new TEDRegistrator()).contains(ChannelSchedulePageSnapin.class.getName()));
        final Object[] shown = new Object[1];
        assertTrue(edit(parts, new PageMaker()
        {
            public AdminPage make()
            {
                SchedulePagePanel page = new SchedulePagePanel(parts.info, new ChannelSchedulePageSnapin(), parts.nsObj,
                    "zentedSchedule", new int[] { 11, 3, 5, 6, 9, 8, 10 }, TEDSnapins.getString("sendSchedule:Key"), 4);
                page.setIsGMTFlag(true);
                return page;
            }
        }, new Edit()
        {
            void on(AdminPage page)
            {
                JComboBox types = (JComboBox)find(page, JComboBox.class);
                shown[0] = types.getSelectedItem();
                // the second type offered is daily (3)
                types.setSelectedIndex(1);
            }
        }));
        assertEquals("a channel without a schedule starts on the first type (never)", "Never", shown[0].toString());
        byte[] stored = new TEDChannel(parts.entry).getSchedule();
        assertNotNull(stored);
        assertEquals(3, Schedule.createSchedule(stored).getType());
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
