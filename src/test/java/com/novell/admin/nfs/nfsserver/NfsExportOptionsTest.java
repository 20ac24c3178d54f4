package com.novell.admin.nfs.nfsserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.nfs.InputDialog508;
import com.novell.admin.nfs.LoginSnapin;
import com.novell.admin.nfs.NFS;
import com.novell.admin.nfs.NFSDisplay;
import com.novell.admin.nfs.NamespaceRes;
import com.novell.admin.nfs.comm.AdministeredServer;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * The NFS server's export items in the console host stand-in, logged in to a test server on the
 * administration port whose configuration folder is a local folder: the exports file's path is
 * listed under the server's Exports, and Export Options... on it shows its settings and trustee
 * and saves a change back into the exports file.
 */
public class NfsExportOptionsTest
{
    private ServerSocket listener;

    @After
    public void tearDown() throws Exception
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
        System.clearProperty("nw.fs.root");
        if (listener != null)
        {
            listener.close();
        }
    }

    /** Answers every request with no error: the host list empty, the profile "NFS1#x#y#FS1". */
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
                }
                catch (Exception e)
                {
                    // the test fails on what the snap-in shows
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

    private static void collect(Container container, Class type, List found)
    {
        Component[] children = container instanceof JMenu ? ((JMenu)container).getMenuComponents() : container.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (type.isInstance(children[i]))
            {
                found.add(children[i]);
            }
            if (children[i] instanceof Container)
            {
                collect((Container)children[i], type, found);
            }
        }
    }

    private static AbstractButton button(Container container, String text)
    {
        List buttons = new ArrayList();
        collect(container, AbstractButton.class, buttons);
        for (int i = 0; i < buttons.size(); i++)
        {
            if (text.equals(((AbstractButton)buttons.get(i)).getText()))
            {
                return (AbstractButton)buttons.get(i);
            }
        }
        return null;
    }

    private static JFrame open(final ObjectEntry entry) throws Exception
    {
        final JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame[0] = MainShell.getInstance().open(entry);
            }
        });
        return frame[0];
    }

    @Test
    public void exportOptionsShowAndSaveTheExportOfTheExportsFile() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File root = new File(System.getProperty("java.io.tmpdir"), "nwfs-exports-" + System.nanoTime());
        System.setProperty("nw.fs.root", root.getPath());
        File etc = new File(root, "FS1/sys/etc");
        assertTrue(etc.mkdirs());
        File exports = new File(etc, NFSServerConfigParams.EXPORTS_FILE);
        FileOutputStream out = new FileOutputStream(exports);
        out.write("/vol1/home 512 0 1 0 unixhost 1 0\r\n".getBytes());
        out.close();
        // the host list and the profile at login
        serve(2);

        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NFS());
        shell.addRegistration(new NFSDisplay());
        shell.addRegistration(new NFSServerMenuSnapin());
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
                List fields = new ArrayList();
                collect(input, JTextComponent.class, fields);
                ((JTextComponent)fields.get(0)).setText(host);
                button(input, "OK").doClick();
            }
        });
        login.join(20000);
        assertEquals("NFS1", AdministeredServer.ServerName);

        // the server: its NFS Server menu offers a new export, and Exports lists the file's path
        ObjectEntry server = NFS.findObjectEntry(NFS.getRoot(), "NFS1");
        JFrame frame = open(server);
        assertNotNull(button(frame.getJMenuBar(), "New Export..."));
        ObjectEntry exportsEntry = NFS.findObjectEntry(server, NamespaceRes.getString("Exports"));
        assertNotNull(exportsEntry);
        ObjectEntry path = NFS.findObjectEntry(exportsEntry, "/vol1/home");
        assertNotNull(path);

        // the exported path: Export Options... shows its settings and its trustee
        frame = open(path);
        final AbstractButton options = button(frame.getJMenuBar(), "Export Options...");
        assertNotNull(options);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                options.doClick();
            }
        });
        final Window dialog = showing(ExportOptions.class);
        assertNotNull(dialog);
        final List boxes = new ArrayList();
        final List tables = new ArrayList();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                collect(dialog, JCheckBox.class, boxes);
                collect(dialog, JTable.class, tables);
            }
        });
        JCheckBox readOnly = (JCheckBox)boxes.get(0);
        assertFalse(readOnly.isSelected());
        assertTrue(((JCheckBox)boxes.get(1)).isSelected());
        JTable table = (JTable)tables.get(0);
        assertEquals(1, table.getRowCount());
        assertEquals("unixhost", table.getValueAt(0, 0));
        assertEquals(Boolean.TRUE, table.getValueAt(0, 1));
        assertEquals(Boolean.FALSE, table.getValueAt(0, 2));

        // read only and read-write access for the trustee, saved back into the file
        table.setValueAt(Boolean.TRUE, 0, 2);
        readOnly.setSelected(true);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                button(dialog, "OK").doClick();
            }
        });
        byte[] saved = new byte[(int)exports.length()];
        FileInputStream in = new FileInputStream(exports);
        in.read(saved);
        in.close();
        assertEquals("/vol1/home 512 1 1 0 unixhost 1 1\r\n", new String(saved));
    }
}
