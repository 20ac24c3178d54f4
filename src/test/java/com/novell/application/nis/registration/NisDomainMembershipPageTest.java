package com.novell.application.nis.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NList;

/** The NIS registration in the console host stand-in: a domain's Memberships page lists the user contexts it reads. */
public class NisDomainMembershipPageTest
{
    @After
    public void tearDown()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
    }

    static NList list(Container container)
    {
        Component[] children = container.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (children[i] instanceof NList)
            {
                return (NList)children[i];
            }
            if (children[i] instanceof Container)
            {
                NList found = list((Container)children[i]);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void userContextsAreListed() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NisRegistrator());
        final ObjectEntry domain = LpoRegistrarTest.find(shell, "NisDomain.Services.Acme");
        assertNotNull(domain);
        final String[] shown = new String[2];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JFrame frame = shell.open(domain);
                NList contexts = list(((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane());
                shown[0] = String.valueOf(contexts.getNumNodes());
                shown[1] = contexts.getNodeAt(0).toString();
                frame.dispose();
            }
        });
        assertEquals("1", shown[0]);
        assertEquals("Sales.Acme", shown[1]);
    }
}
