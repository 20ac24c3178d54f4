package com.novell.admin.nfs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.nfs.comm.AdministeredServer;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.utility.localization.Loc;

/**
 * The NFSAdmin object's popup menu snap-in in the console host stand-in: its "Login To NFS Server"
 * item asks for the host, logs in to the test server answering on the administration port, and
 * adds the server under NFSAdmin.
 */
public class LoginPopupMenuSnapinTest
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

    /** Answers every request with no error; the profile request with "NFS2#..#..#FS2". */
    private void serve() throws Exception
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
                    while (true)
                    {
                        byte[] header = new byte[8];
                        in.readFully(header);
                        in.readFully(new byte[((header[6] & 0xff) << 8) | (header[7] & 0xff)]);
                        String data = header[1] == 1 && header[2] == 2 ? "NFS2#x#y#FS2" : "";
                        out.write(new byte[] { header[0], header[1], header[2], header[3], 0, 0,
                            (byte)(data.length() >> 8), (byte)data.length() });
                        out.writeBytes(data);
                        out.flush();
                    }
                }
                catch (Exception e)
                {
                    // closed by tearDown; the test fails on what the snap-in adds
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
        Component[] children = container.getComponents();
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

    @Test
    public void popupLoginAddsTheServerUnderNFSAdmin() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        serve();
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NFS());
        shell.addRegistration(new NFSDisplay());
        shell.addRegistration(new LoginPopupMenuSnapin());
        final ObjectEntry root = shell.getNamespaceSnapin(NFS.UNIQUE_ID).getObjectEntry("");
        final JMenuItem[] login = new JMenuItem[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(root);
                JPopupMenu popup = shell.getPopupMenu(new DefaultObjectEntryCollection(root));
                for (int i = 0; i < popup.getComponentCount(); i++)
                {
                    if (popup.getComponent(i) instanceof JMenuItem && Loc.removeHotChar(NamespaceRes.getString("LoginToNFSServer"))
                        .equals(((JMenuItem)popup.getComponent(i)).getText()))
                    {
                        login[0] = (JMenuItem)popup.getComponent(i);
                    }
                }
            }
        });
        assertNotNull(login[0]);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                login[0].doClick();
            }
        });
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
        ObjectEntry server = null;
        for (int tries = 0; tries < 100 && server == null; tries++)
        {
            Thread.sleep(100);
            server = NFS.findObjectEntry(NFS.getRoot(), "NFS2");
        }
        assertNotNull(server);
        assertEquals("NFS2", AdministeredServer.ServerName);
        assertEquals(NamespaceRes.getString("Server"), server.getTypeName());
    }
}
