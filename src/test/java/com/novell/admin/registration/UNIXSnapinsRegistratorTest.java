package com.novell.admin.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.Collections;

import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.admin.ndssnapins.classes.group.UNIXGroupIdentificationPanel;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

import stubs.directory.Directory;

/**
 * The UNIX snap-ins' registration in the console host stand-in: a UNIX workstation's identification page; a
 * group's UNIX profile, whose save makes [Public] a trustee of the group's UNIX attributes.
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
}
