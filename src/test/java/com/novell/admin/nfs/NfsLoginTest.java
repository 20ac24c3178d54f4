package com.novell.admin.nfs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.net.InetAddress;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.utility.nmsgbox.NMsgBox;

/**
 * The NFS namespace with its login snap-in in the console host stand-in: logging in to a host where
 * no NFS administration server answers tells the user so and adds no server to the NFSAdmin tree.
 */
public class NfsLoginTest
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
        for (int tries = 0; tries < 200; tries++)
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

    private static Component find(Container container, Class type, String text)
    {
        Component[] children = container.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (type.isInstance(children[i]) && (text == null || text.equals(((AbstractButton)children[i]).getText())))
            {
                return children[i];
            }
            if (children[i] instanceof Container)
            {
                Component found = find((Container)children[i], type, text);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void loginWithoutServerShowsErrorAndAddsNoServer() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NFS());
        shell.addRegistration(new LoginSnapin());
        final ObjectEntry root = shell.getNamespaceSnapin(NFS.UNIQUE_ID).getObjectEntry("");
        assertEquals(NamespaceRes.getString("NFSAdmin"), root.getTypeName());
        final JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame[0] = shell.open(root);
            }
        });
        // the snap-in asks for the host in a modal dialog, as a click on its menu item does
        Thread login = new Thread(new Runnable()
        {
            public void run()
            {
                new LoginSnapin().execute();
            }
        });
        login.start();
        final Window input = showing(InputDialog508.class);
        assertNotNull(input);
        final String host = InetAddress.getLocalHost().getHostName();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ((JTextComponent)find(input, JTextComponent.class, null)).setText(host);
                ((AbstractButton)find(input, AbstractButton.class, NamespaceRes.getString("OK"))).doClick();
            }
        });
        final Window error = showing(NMsgBox.class);
        assertNotNull(error);
        final String[] message = new String[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                message[0] = ((JTextComponent)find(error, JTextComponent.class, null)).getText();
                ((AbstractButton)find(error, AbstractButton.class, null)).doClick();
            }
        });
        login.join(10000);
        assertEquals(NamespaceRes.getString("LoginIOException"), message[0]);
        assertFalse(login.isAlive());
        assertEquals(0, NFS.nfsmodel.getNumChildren());
        frame[0].dispose();
    }
}
