package com.novell.application.nis.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.Collections;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

import stubs.directory.Directory;

/** The NIS registration in the console host stand-in: an IP service's General page reads and saves its port. */
public class NisServicePageTest
{
    private static final String SERVICE = "SMTPService.Services.Acme";

    @After
    public void tearDown()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
        // the namespace keeps the loaded directory for the run: put the value back
        Directory.getDirectory().getObject(SERVICE).setValues("ipServicePort", Collections.singletonList("25"));
    }

    static Component named(Container container, String name)
    {
        Component[] children = container.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (name.equals(children[i].getName()))
            {
                return children[i];
            }
            if (children[i] instanceof Container)
            {
                Component found = named((Container)children[i], name);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void servicePortIsReadAndSaved() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NisRegistrator());
        final ObjectEntry service = LpoRegistrarTest.find(shell, SERVICE);
        assertNotNull(service);
        final String[] shown = new String[2];
        final boolean[] saved = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JFrame frame = shell.open(service);
                Container book = ((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane();
                JTextComponent port = (JTextComponent)named(book, "ServicePort");
                shown[0] = port.getText();
                shown[1] = ((JTextComponent)named(book, "ServiceProtocol")).getText();
                PageParts.type(port, "2525");
                saved[0] = shell.getPropertyBook().save();
                frame.dispose();
            }
        });
        assertEquals("25", shown[0]);
        assertEquals("tcp", shown[1]);
        assertTrue(saved[0]);
        assertEquals(Collections.singletonList("2525"), Directory.getDirectory().getObject(SERVICE).getValues("ipServicePort"));
    }
}
