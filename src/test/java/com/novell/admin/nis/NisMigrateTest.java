package com.novell.admin.nis;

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
import java.io.File;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.utility.nmsgbox.NMsgBox;

/**
 * File > Migrate NIS Server... of the console (NisReg) on a master server: the migration dialog
 * writes the nismake file (one line a default map) into the server's sys/etc, served from a local
 * folder, and asks the server's administration service (a test server on its port) to migrate
 * the domain into the context.
 */
public class NisMigrateTest
{
    private ServerSocket listener;
    private final List requests = new ArrayList();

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

    /** Answers with no error: the host list empty, the profile "NFS1#x#y#FS1"; keeps each request. */
    private void serve(final int count) throws Exception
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
                    for (int n = 0; n < count; n++)
                    {
                        byte[] header = new byte[8];
                        in.readFully(header);
                        byte[] body = new byte[((header[6] & 0xff) << 8) | (header[7] & 0xff)];
                        in.readFully(body);
                        synchronized (requests)
                        {
                            requests.add(header[1] + "/" + header[2] + " " + new String(body));
                        }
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
                    // the test fails on what the dialog sent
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

    private static void click(final AbstractButton button)
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                button.doClick();
            }
        });
    }

    @Test
    public void migrateOnAMasterServerWritesNismakeAndAsksTheServer() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File root = new File(System.getProperty("java.io.tmpdir"), "nwfs-nis-" + System.nanoTime());
        System.setProperty("nw.fs.root", root.getPath());
        File etc = new File(root, "FS1/sys/etc");
        assertTrue(etc.mkdirs());
        // the host list and the profile at the connection, then the migration request
        serve(3);

        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NisReg());
        NamespaceSnapin[] namespaces = shell.getAllNamespaceSnapins();
        ObjectEntry admin = null;
        for (int i = 0; i < namespaces.length && admin == null; i++)
        {
            try
            {
                admin = namespaces[i].getObjectEntry("admin.Acme");
            }
            catch (Exception e)
            {
                // not in this namespace
            }
        }
        assertNotNull(admin);
        final ObjectEntry entry = admin;
        final JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame[0] = shell.open(entry);
            }
        });
        AbstractButton item = button(frame[0].getJMenuBar(), "Migrate NIS Server...");
        assertNotNull(item);
        click(item);

        final Window dialog = showing(Migrate.class);
        assertNotNull(dialog);
        final String host = InetAddress.getLocalHost().getHostName();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                List fields = new ArrayList();
                collect(dialog, JTextField.class, fields);
                ((JTextField)fields.get(0)).setText(host);
                ((JTextField)fields.get(1)).setText("eng");
                ((JTextField)fields.get(2)).setText("Sales.Acme");
            }
        });
        click(button(dialog, "Migrate"));

        Window started = showing(NMsgBox.class);
        assertNotNull(started);
        click(button(started, "OK"));

        synchronized (requests)
        {
            assertEquals(requests.toString(), 3, requests.size());
            assertEquals("5/1 \"eng\"#sys/etc/nismake#\"Sales.Acme\"", requests.get(2));
        }
        File nismake = new File(etc, "nismake");
        byte[] saved = new byte[(int)nismake.length()];
        FileInputStream in = new FileInputStream(nismake);
        in.read(saved);
        in.close();
        String[] lines = new String(saved).split("\n");
        assertEquals(10, lines.length);
        assertEquals("Ethers\tsys:/etc/nis/ethers\t\tUpdate\t", lines[0]);
        assertEquals("Passwd\tsys:/etc/nis/passwd\t\tUpdate\t-u 0\t", lines[6]);
        assertEquals("Bootparams\tsys:/etc/nis/bootp\t\tUpdate\t", lines[9]);
    }

    /** On a slave server no nismake is written: the server is told the domain, its master and the context. */
    @Test
    public void migrateOnASlaveServerNamesTheMasterServer() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File root = new File(System.getProperty("java.io.tmpdir"), "nwfs-nis-" + System.nanoTime());
        System.setProperty("nw.fs.root", root.getPath());
        File etc = new File(root, "FS1/sys/etc");
        assertTrue(etc.mkdirs());
        serve(3);
        final Migrate dialog = new Migrate(null, "Migrate", false);
        final String host = InetAddress.getLocalHost().getHostName();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                dialog.isMaster.doClick();
                List fields = new ArrayList();
                collect(dialog, JTextField.class, fields);
                ((JTextField)fields.get(0)).setText(host);
                ((JTextField)fields.get(1)).setText("eng");
                ((JTextField)fields.get(2)).setText("Sales.Acme");
                ((JTextField)fields.get(3)).setText("srv1");
                button(dialog, "Migrate").doClick();
            }
        });
        synchronized (requests)
        {
            assertEquals(requests.toString(), 3, requests.size());
            assertEquals("5/3 \"eng\"#srv1#\"Sales.Acme\"", requests.get(2));
        }
        assertTrue(!new File(etc, "nismake").exists());
    }

    /** OK in a user map's details, unchanged, keeps its text file path as it was saved. */
    @Test
    public void otherMapDetailsOkKeepsTheSavedTextFile() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MapInfo map = new MapInfo("aliases", "sys:/etc/nis/aliases", 2);
        map.commentChar = "#";
        map.fieldSeperator = " ";
        Migrate.otherMapVector.removeAllElements();
        Migrate.otherMapVector.addElement(map);
        final OtherMapDetails details = new OtherMapDetails(null, 0, true);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                button(details, "OK").doClick();
            }
        });
        Migrate.otherMapVector.removeAllElements();
        assertEquals("sys:/etc/nis/aliases", map.textFile);
    }
}
