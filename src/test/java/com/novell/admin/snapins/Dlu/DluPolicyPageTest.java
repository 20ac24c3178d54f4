package com.novell.admin.snapins.Dlu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.Collections;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

import stubs.directory.Directory;

/**
 * The dynamic local user registration in the console host stand-in: the policy's page saves the
 * local user's name into the policy's stream, and the page opened again reads it back.
 */
public class DluPolicyPageTest
{
    private static final String POLICY = "DLUPolicy.Services.Acme";

    @After
    public void tearDown()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
        // the namespace keeps the loaded directory for the run: put the values back
        Directory.getDirectory().getObject(POLICY).setValues("WM:Windows Dynamic User", Collections.<String>emptyList());
        Directory.getDirectory().getObject(POLICY).setValues("WM:DLU Custom Groups", Collections.<String>emptyList());
    }

    private static String userName(final MainShell shell, final ObjectEntry policy, final String newName) throws Exception
    {
        final String[] shown = new String[1];
        final boolean[] saved = new boolean[] { true };
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JFrame frame = shell.open(policy);
                Container book = (Container)shell.getPropertyBook().getComponent();
                JTextField name = (JTextField)LpoRegistrarTest.findComponent(book, JTextField.class);
                shown[0] = name.getText();
                if (newName != null)
                {
                    name.setText(newName);
                    saved[0] = shell.getPropertyBook().save();
                }
                frame.dispose();
            }
        });
        assertTrue(saved[0]);
        return shown[0];
    }

    @Test
    public void localUserNameIsSavedAndReadBack() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new DluRegistrator());
        ObjectEntry policy = LpoRegistrarTest.find(shell, POLICY);
        assertNotNull(policy);
        assertEquals("", userName(shell, policy, "kiosk"));
        assertEquals(1, Directory.getDirectory().getObject(POLICY).getValues("WM:Windows Dynamic User").size());
        assertEquals("kiosk", userName(shell, policy, null));
    }
}
