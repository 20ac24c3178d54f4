package com.novell.admin.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.Collections;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.SwingSearch;
import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.admin.ndssnapins.classes.group.UNIXGroupIdentificationPanel;
import com.novell.admin.ndssnapins.classes.shared.UNIXWorkstationMembersSnapin;
import com.novell.admin.ndssnapins.classes.shared.UNIXuamPosixWorkstationMembersSnapin;
import com.novell.admin.ns.NSObjectEvent;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;

import stubs.directory.Directory;

/**
 * The UNIX snap-ins' registration in the console host stand-in: a UNIX workstation's identification page and
 * its members page (of either workstation class), whose save also lists the workstation on the group added; a group's UNIX profile, whose
 * save makes [Public] a trustee of the group's UNIX attributes.
 */
public class UNIXSnapinsRegistratorTest
{
    @After
    public void tearDown()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
        // the namespace keeps the loaded directory for the run: put the value back
        Directory.getDirectory().getObject("UNIXWorkstation.Services.Acme").setValues("Description", Collections.<String>emptyList());
        Directory.getDirectory().getObject("UNIXWorkstation.Services.Acme").setValues("Group Membership", null);
        Directory.getDirectory().getObject("Staff.Acme").setValues("UNIX:Workstation List", null);
        Directory.getDirectory().getObject("uamPosixWorkstation.Services.Acme").setValues("Group Membership", null);
        Directory.getDirectory().getObject("Staff.Acme").setValues("uamPosixWorkstationList", null);
    }

    @Test
    public void workstationMemberAddedIsSavedOnBothSides() throws Exception
    {
        addStaffAndSave("UNIXWorkstation.Services.Acme", UNIXWorkstationMembersSnapin.class, "UNIX:Workstation List");
    }

    @Test
    public void uamPosixWorkstationMemberAddedIsSavedOnBothSides() throws Exception
    {
        addStaffAndSave("uamPosixWorkstation.Services.Acme", UNIXuamPosixWorkstationMembersSnapin.class, "uamPosixWorkstationList");
    }

    /** The workstation's Members page: Add, Up to Acme, Staff, OK, then the book's save; both sides are stored. */
    private static void addStaffAndSave(String name, final Class membersPage, String groupList) throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new UNIXSnapinsRegistrator());
        final ObjectEntry workstation = LpoRegistrarTest.find(shell, name);
        final Container[] page = new Container[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                page[0] = (Container)PageParts.openPage(workstation, membersPage);
            }
        });
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                ((JButton)SwingSearch.find(page[0], JButton.class, "Add...")).doClick();
            }
        });
        final ObjectEntrySelector selector = (ObjectEntrySelector)SwingSearch.showingWindow(ObjectEntrySelector.class);
        assertNotNull(selector);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // the selector opens in the workstation's context: up to Acme, where the group is
                ((JButton)SwingSearch.find(selector, JButton.class, "Up")).doClick();
                JList list = (JList)LpoRegistrarTest.findComponent(selector, JList.class);
                for (int i = 0; i < list.getModel().getSize(); i++)
                {
                    if (list.getModel().getElementAt(i).toString().startsWith("Staff"))
                    {
                        list.setSelectedIndex(i);
                    }
                }
                ((JButton)SwingSearch.find(selector, JButton.class, "OK")).doClick();
            }
        });
        final boolean[] saved = new boolean[1];
        // the Add's work ends on the event thread after the dialog closes
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                saved[0] = shell.getPropertyBook().save();
            }
        });
        assertTrue(saved[0]);
        assertEquals(Collections.singletonList("Staff.Acme"),
            Directory.getDirectory().getObject(name).getValues("Group Membership"));
        assertEquals(Collections.singletonList(name), Directory.getDirectory().getObject("Staff.Acme").getValues(groupList));
    }

    @Test
    public void workstationDescriptionIsReadAndSaved() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        Directory.getDirectory().getObject("UNIXWorkstation.Services.Acme").setValues("Description",
            Collections.singletonList("build host"));
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new UNIXSnapinsRegistrator());
        final ObjectEntry workstation = LpoRegistrarTest.find(shell, "UNIXWorkstation.Services.Acme");
        assertNotNull(workstation);
        final String[] shown = new String[1];
        final boolean[] saved = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JFrame frame = shell.open(workstation);
                Container book = ((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane();
                JTextArea description = (JTextArea)LpoRegistrarTest.findComponent(book, JTextArea.class);
                shown[0] = description.getText();
                PageParts.type(description, "build and test host");
                saved[0] = shell.getPropertyBook().save();
                frame.dispose();
            }
        });
        assertEquals("build host", shown[0]);
        assertTrue(saved[0]);
        assertEquals(Collections.singletonList("build and test host"),
            Directory.getDirectory().getObject("UNIXWorkstation.Services.Acme").getValues("Description"));
    }

    @Test
    public void groupIdSaveMakesPublicATrustee() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new UNIXSnapinsRegistrator());
        final ObjectEntry group = LpoRegistrarTest.find(shell, "Staff.Acme");
        final boolean[] saved = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JFrame frame = shell.open(group);
                Container book = ((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane();
                Container page = (Container)LpoRegistrarTest.findComponent(book, UNIXGroupIdentificationPanel.class);
                PageParts.type((NIntTextField)LpoRegistrarTest.findComponent(page, NIntTextField.class), "600");
                saved[0] = shell.getPropertyBook().save();
                frame.dispose();
            }
        });
        assertTrue(saved[0]);
        String acl = Directory.getDirectory().getObject("Staff.Acme").getValues("ACL").toString();
        assertTrue(acl, acl.contains("Member#[Public]#2"));
        assertEquals(Collections.singletonList("600"), Directory.getDirectory().getObject("Staff.Acme").getValues("UNIX:GID"));
    }

    @Test
    public void renamingTheUnixConfigurationIsRefused() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new UNIXSnapinsRegistrator());
        ObjectEntry config = LpoRegistrarTest.find(shell, "UNIXConfig.Services.Acme");
        shell.buildMenuBar(new DefaultObjectEntryCollection(config));
        try
        {
            shell.postVetoableSnapinEvent(new NSObjectEvent(this, "Veto Rename NS Object", config, null));
            fail("rename of the UNIX configuration not vetoed");
        }
        catch (SnapinVetoException expected)
        {
        }
    }
}
