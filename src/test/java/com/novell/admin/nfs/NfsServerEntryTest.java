package com.novell.admin.nfs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.nfs.comm.AdministeredServer;
import com.novell.admin.nfs.nfsgateway.NFSGatewayMenuSnapin;
import com.novell.admin.nfs.nfsgateway.NFSGatewayToolBarSnapin;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.utility.nmsgbox.NMsgBox;

/**
 * The NFS snap-ins in the console host stand-in, logged in to a test server that answers the
 * administration protocol on its port: the server appears under NFSAdmin, its menu items are
 * there, and when the connection breaks the server entry is taken out of the tree.
 */
public class NfsServerEntryTest
{
    private ServerSocket listener;

    @After
    public void tearDown() throws Exception
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
        if (listener != null)
        {
            listener.close();
        }
    }

    /** Answers every request with no error: the host list empty, the profile "NFS1#..#..#FS1". */
    private void serve(final int requests) throws Exception
    {
        listener = new ServerSocket(2967);
        new Thread(new Runnable()
        {
            public void run()
            {
                try
                {
                    Socket socket = listener.accept();
                    DataInputStream in = new DataInputStream(socket.getInputStream());
                    DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                    for (int n = 0; n < requests; n++)
                    {
                        byte[] header = new byte[8];
                        in.readFully(header);
                        in.readFully(new byte[((header[6] & 0xff) << 8) | (header[7] & 0xff)]);
                        String data = header[1] == 1 && header[2] == 2 ? "NFS1#x#y#FS1" : "";
                        out.write(new byte[] { header[0], header[1], header[2], header[3], 0, 0,
                            (byte)(data.length() >> 8), (byte)data.length() });
                        out.writeBytes(data);
                        out.flush();
                    }
                    socket.close();
                }
                catch (Exception e)
                {
                    // the test fails on what the snap-ins show
                }
            }
        }).start();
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

    private static Component find(Container container, Class type)
    {
        Component[] children = container instanceof JMenu ? ((JMenu)container).getMenuComponents() : container.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (type.isInstance(children[i]))
            {
                return children[i];
            }
            if (children[i] instanceof Container)
            {
                Component found = find((Container)children[i], type);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    private static void items(Container container, StringBuffer sb)
    {
        Component[] children = container instanceof JMenu ? ((JMenu)container).getMenuComponents() : container.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (children[i] instanceof AbstractButton)
            {
                sb.append('|').append(((AbstractButton)children[i]).getText());
            }
            if (children[i] instanceof Container)
            {
                items((Container)children[i], sb);
            }
        }
    }

    private static void clickOk(final Window dialog) throws Exception
    {
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ((AbstractButton)find(dialog, AbstractButton.class)).doClick();
            }
        });
    }

    @Test
    public void loggedInServerShowsItsMenusAndGoesWhenTheConnectionBreaks() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        // the host list and the profile at login, then the gateway toolbar snap-in's first request
        serve(3);
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NFS());
        shell.addRegistration(new NFSDisplay());
        shell.addRegistration(new LogoutSnapin());
        shell.addRegistration(new ServerMenuSnapin());
        shell.addRegistration(new NFSGatewayMenuSnapin());
        shell.addRegistration(new NFSGatewayToolBarSnapin());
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
                ((JTextComponent)find(input, JTextComponent.class)).setText(host);
                ((AbstractButton)find(input, AbstractButton.class)).doClick();
            }
        });
        login.join(20000);
        assertEquals("NFS1", AdministeredServer.ServerName);
        final ObjectEntry server = NFS.findObjectEntry(NFS.getRoot(), "NFS1");
        assertNotNull(server);
        assertEquals(NamespaceRes.getString("Server"), server.getTypeName());

        // the host opens the server: the gateway's menu snap-in reads the imports through the
        // server's file system, which is not there, and says so
        final JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                frame[0] = shell.open(server);
            }
        });
        Window naming = showing(NMsgBox.class);
        assertNotNull(naming);
        clickOk(naming);
        for (int tries = 0; tries < 100 && frame[0] == null; tries++)
        {
            Thread.sleep(100);
        }
        assertNotNull(frame[0]);
        final StringBuffer menus = new StringBuffer();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                items(frame[0].getJMenuBar(), menus);
            }
        });
        assertTrue(menus.toString(), menus.indexOf("|" + com.novell.utility.localization.Loc.removeHotChar(NamespaceRes.getString("RemoveServerEntry"))) >= 0);
        assertTrue(menus.toString(), menus.indexOf("|" + NamespaceRes.getString("Properties")) >= 0);

        // the test server closed the connection after the gateway's first request: the toolbar
        // item's status request fails, and the server entry is taken out of the tree
        assertEquals(null, NFS.findObjectEntry(NFS.getRoot(), "NFS1"));
    }
}
