package com.novell.managewise.report.health.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.report.Catalog;
import com.novell.managewise.report.Profile;
import com.novell.managewise.report.Report;
import com.novell.managewise.report.Utilities;
import com.novell.managewise.report.health.NetWareProfile;
import com.novell.managewise.report.health.registration.ProfileRegistration;

import stubs.console.SampleFileSystem;

/**
 * The Health page of a node (ProfileRegistration, the node's test catalog) in the host's property
 * book: a profile made with New... is saved by the book's save and listed when the book is opened
 * again.
 */
public class ProfilePageSnapinTest
{
    private static final String NAME = "Night watch";

    private static final String OTHER = "Day watch";

    @After
    public void close() throws Exception
    {
        for (Window w : Window.getWindows())
            w.dispose();
        Catalog catalog = Utilities.getReportCatalog(Utilities.TEST_CATALOG);
        Profile[] profiles = catalog.getProfiles();
        for (int i = 0; i < profiles.length; i++)
        {
            if (NAME.equals(profiles[i].getName()) || OTHER.equals(profiles[i].getName()))
                catalog.removeProfile(profiles[i], true);
        }
    }

    @Test
    public void aNewProfileIsKeptAndListedWhenTheBookIsOpenedAgain() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File node = File.createTempFile("node", ".properties");
        node.deleteOnExit();
        final MainShell shell = MainShell.getInstance();
        if (shell.getNamespaceSnapin(SampleFileSystem.UNIQUE_ID) == null)
            shell.addRegistration(new SampleFileSystem());
        shell.addRegistration(new ProfileRegistration());
        final ObjectEntry entry = shell.getNamespaceSnapin(SampleFileSystem.UNIQUE_ID).getObjectEntry(node.getPath());
        final JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame[0] = shell.open(entry);
            }
        });
        // the button opens modal dialogs: clicked later, as a user's click comes
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                ((AbstractButton) SwingSearch.find(frame[0], AbstractButton.class, "New...")).doClick(0);
            }
        });

        // New...: the profile's name, then the profile's own dialog
        final Dialog named = SwingSearch.showingDialog("New Profile");
        assertNotNull(named);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JTextField name = (JTextField) SwingSearch.find(named, JTextField.class);
                name.setText(NAME);
                name.dispatchEvent(new KeyEvent(name, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_H, 'h'));
                ((AbstractButton) SwingSearch.find(named, AbstractButton.class, "OK")).doClick(0);
            }
        });
        final Window edit = SwingSearch.showingWindow(TrendProfileDialog.class);
        assertNotNull(edit);
        final boolean[] saved = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ((AbstractButton) SwingSearch.find((Dialog) edit, AbstractButton.class, "OK")).doClick(0);
            }
        });
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                saved[0] = shell.getPropertyBook().save();
                frame[0].dispose();
            }
        });
        assertTrue(saved[0]);

        final List listed = new ArrayList();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame[0] = shell.open(entry);
                JTable table = (JTable) SwingSearch.find(frame[0], JTable.class);
                for (int row = 0; row < table.getRowCount(); row++)
                    listed.add(table.getValueAt(row, 0));
            }
        });
        assertTrue(listed.toString(), listed.contains(NAME));
    }

    @Test
    public void twoProfilesDeletedInOneBookAreGoneAfterItsSave() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final Catalog catalog = Utilities.getReportCatalog(Utilities.TEST_CATALOG);
        catalog.addProfile(new NetWareProfile(0, NAME, true, "sys:\\night", catalog.getProfileTypes()[0]));
        catalog.addProfile(new NetWareProfile(0, OTHER, true, "sys:\\day", catalog.getProfileTypes()[0]));
        final MainShell shell = MainShell.getInstance();
        final JFrame frame = book(shell);
        final boolean[] saved = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                delete(frame, NAME);
                delete(frame, OTHER);
                saved[0] = shell.getPropertyBook().save();
            }
        });
        assertTrue(saved[0]);
        assertNull(catalog.getProfile(NAME));
        assertNull(catalog.getProfile(OTHER));
    }

    @Test
    public void aProfileAReportUsesIsKeptWhenTheDeletionOfItsReportIsCancelled() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        final JFrame frame = book(shell);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                delete(frame, "Segment");
            }
        });
        // the save asks in a modal dialog: started later, as the user's OK
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                shell.getPropertyBook().save();
            }
        });
        final Dialog asked = SwingSearch.showingDialog("Delete Associated Reports");
        assertNotNull(asked);
        JList reports = (JList) SwingSearch.find(asked, JList.class);
        assertEquals(1, reports.getModel().getSize());
        assertEquals("Daily Segment Report", ((Report) reports.getModel().getElementAt(0)).getName());
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ((AbstractButton) SwingSearch.find(asked, AbstractButton.class, "Cancel")).doClick(0);
            }
        });
        Catalog catalog = Utilities.getReportCatalog(Utilities.TEST_CATALOG);
        assertNotNull(catalog.getProfile("Segment"));
        assertTrue(java.util.Arrays.asList(catalog.getReports()).contains(reports.getModel().getElementAt(0)));
    }

    /** The Health page's book of a node file. */
    private static JFrame book(final MainShell shell) throws Exception
    {
        File node = File.createTempFile("node", ".properties");
        node.deleteOnExit();
        if (shell.getNamespaceSnapin(SampleFileSystem.UNIQUE_ID) == null)
            shell.addRegistration(new SampleFileSystem());
        shell.addRegistration(new ProfileRegistration());
        final ObjectEntry entry = shell.getNamespaceSnapin(SampleFileSystem.UNIQUE_ID).getObjectEntry(node.getPath());
        final JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame[0] = shell.open(entry);
            }
        });
        return frame[0];
    }

    /** Selects the profile's row and presses Delete. */
    private static void delete(JFrame frame, String profile)
    {
        JTable table = (JTable) SwingSearch.find(frame, JTable.class);
        for (int row = 0; row < table.getRowCount(); row++)
        {
            if (profile.equals(table.getValueAt(row, 0)))
                table.setRowSelectionInterval(row, row);
        }
        ((AbstractButton) SwingSearch.find(frame, AbstractButton.class, "Delete")).doClick(0);
    }
}
