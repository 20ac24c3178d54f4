package com.novell.admin.ndssnapins.classes.nmas;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.admin.ns.NSObjectEvent;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.utility.nmsgbox.NMsgBox;

/**
 * The login method registration's object listener in the console host stand-in: a login method
 * that a sequence of the login policy uses cannot be deleted (the user is told which sequences
 * use it); one that no sequence uses can.
 */
public class LMOEventListenerSnapinTest
{
    @After
    public void tearDown()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
    }

    private static Window showing(Class type) throws Exception
    {
        for (int tries = 0; tries < 100; tries++)
        {
            Window[] windows = Window.getWindows();
            for (int i = 0; i < windows.length; i++)
            {
                if (type.isInstance(windows[i]) && windows[i].isShowing())
                {
                    return windows[i];
                }
            }
            Thread.sleep(100);
        }
        return null;
    }

    private static MainShell shell()
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NMASRegistrator());
        return shell;
    }

    @Test
    public void deleteOfMethodInUseIsVetoed() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = shell();
        final ObjectEntry method = LpoRegistrarTest.find(shell, "NDS.Authorized Login Methods.Security");
        assertNotNull(method);
        final Throwable[] vetoed = new Throwable[1];
        Thread delete = new Thread(new Runnable()
        {
            public void run()
            {
                try
                {
                    shell.postVetoableSnapinEvent(new NSObjectEvent(this, "Veto Delete NS Object", method, null));
                }
                catch (SnapinVetoException e)
                {
                    vetoed[0] = e;
                }
            }
        });
        delete.start();
        final Window box = showing(NMsgBox.class);
        assertNotNull(box);
        final String[] message = new String[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                message[0] = ((JTextComponent)LpoRegistrarTest.findComponent(box, JTextComponent.class)).getText();
                ((AbstractButton)LpoRegistrarTest.findComponent(box, AbstractButton.class)).doClick();
            }
        });
        delete.join(10000);
        assertNotNull("delete of a method in use not vetoed", vetoed[0]);
        // both sequences of the login policy use the NDS method
        assertTrue(message[0], message[0].indexOf("NDS\n") >= 0 && message[0].indexOf("Certificate\n") >= 0);
    }

    @Test
    public void deleteOfUnusedMethodIsAllowed() throws Exception
    {
        final MainShell shell = shell();
        final ObjectEntry method = LpoRegistrarTest.find(shell, "Simple Password.Authorized Login Methods.Security");
        assertNotNull(method);
        final Throwable[] vetoed = new Throwable[1];
        Thread delete = new Thread(new Runnable()
        {
            public void run()
            {
                try
                {
                    shell.postVetoableSnapinEvent(new NSObjectEvent(this, "Veto Delete NS Object", method, null));
                }
                catch (SnapinVetoException e)
                {
                    vetoed[0] = e;
                }
            }
        });
        delete.start();
        delete.join(10000);
        assertFalse("the delete waits for a message box", delete.isAlive());
        assertNull(vetoed[0]);
    }
}
