package com.novell.application.nis.registration;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.utility.nmsgbox.NMsgBox;

import stubs.directory.Directory;

/**
 * The NIS menu's Update Slave Servers (Yppush) on a NIS server: the server's administration
 * service (a test server on its port) answers the push with an error status, and the user is told.
 */
public class NisYppushTest
{
    private static final String SERVER = "NIS1.Services.Acme";

    private ServerSocket listener;

    @After
    public void tearDown() throws Exception
    {
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
        if (listener != null)
        {
            listener.close();
        }
        Directory.getDirectory().deleteObject(SERVER);
    }

    /** Answers each request: the profile at the connection, error status 1 to the push. */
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
                        String data = header[1] == 1 && header[2] == 2 ? "NFS1#x#y#FS1" : "";
                        byte status = (byte)(header[1] == 5 && header[2] == 4 ? 1 : 0);
                        out.write(new byte[] { header[0], header[1], header[2], header[3], 0, status,
                            (byte)(data.length() >> 8), (byte)data.length() });
                        out.writeBytes(data);
                        out.flush();
                    }
                }
                catch (Exception e)
                {
                    // the connection ends with the test
                }
            }
        }).start();
    }

    @Test(timeout = 60000)
    public void pushThatTheServerRefusesIsReported() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        Directory.getDirectory().createObject(SERVER, "nisServer");
        serve();
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NisRegistrator());
        final ObjectEntry server = shell.getNamespaceSnapin(NDSNamespace.name).getObjectEntry(SERVER);
        final JMenuItem[] item = new JMenuItem[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JMenuBar bar = shell.buildMenuBar(new DefaultObjectEntryCollection(server));
                for (int i = 0; i < bar.getMenuCount() && item[0] == null; i++)
                {
                    item[0] = (JMenuItem)SwingSearch.find(bar.getMenu(i).getPopupMenu(), JMenuItem.class,
                        "Update Slave Servers(Yppush)");
                }
            }
        });
        assertNotNull(item[0]);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                item[0].doClick();
            }
        });
        final Dialog dialog = SwingSearch.showingDialog("Update Slave Servers(Yppush)");
        assertNotNull(dialog);
        final String host = InetAddress.getLocalHost().getHostName();
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                List fields = new ArrayList();
                SwingSearch.collect(dialog, JTextField.class, fields);
                ((JTextField)fields.get(0)).setText(host);
                ((JTextField)fields.get(1)).setText("eng");
                ((JTextField)fields.get(2)).setText("hosts.byname");
                ((JButton)SwingSearch.find(dialog, JButton.class, "OK")).doClick();
            }
        });
        assertNotNull(SwingSearch.showingWindow(NMsgBox.class));
        assertTrue(dialog.isShowing());
    }
}
