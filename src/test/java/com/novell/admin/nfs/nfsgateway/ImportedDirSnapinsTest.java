package com.novell.admin.nfs.nfsgateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.admin.nfs.NFS;
import com.novell.admin.nfs.GeneralConfig;
import com.novell.admin.nfs.NFSDisplay;
import com.novell.admin.nfs.ServerGeneralParams;
import com.novell.admin.nfs.ServerPopupMenuSnapin;
import com.novell.admin.nfs.comm.AdministeredServer;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.nmsgbox.NMsgBox;

/**
 * The NFS gateway's snap-ins for the imported paths, each its own registration, in the console
 * host stand-in: logged in to a test server (it answers the administration protocol, the gateway
 * loaded), whose imports file the file system stand-in serves from a local folder. The server's
 * popup, the Imports popup and the imported path's menu and popup items do what they say and send
 * the server the requests for the path's volume.
 */
public class ImportedDirSnapinsTest
{
    private final MainShell shell = MainShell.getInstance();
    private final List requests = Collections.synchronizedList(new ArrayList());
    private ServerSocket listener;
    private File imports;
    private ObjectEntry server;
    private volatile int removeError;

    @Before
    public void setUp() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File root = new File(System.getProperty("java.io.tmpdir"), "nwfs-test-" + System.nanoTime());
        File etc = new File(root, "FS1/sys/etc");
        assertTrue(etc.mkdirs());
        imports = new File(etc, NFSGatewayConfigParams.IMPORTS_FILE);
        FileOutputStream out = new FileOutputStream(imports);
        out.write("unixhost /export/home HOME 0 0 3 10 8192 0 0 3 3\n".getBytes());
        out.close();
        // the server's parameters file (its defaults stand)
        new FileOutputStream(new File(etc, "nfs.cfg")).close();
        System.setProperty("nw.fs.root", root.getPath());
        serve();

        shell.addRegistration(new NFS());
        shell.addRegistration(new NFSDisplay());
        shell.addRegistration(new ServerPopupMenuSnapin());
        shell.addRegistration(new NFSGatewayMenuSnapin());
        shell.addRegistration(new NFSGatewayPopupMenuSnapin());
        shell.addRegistration(new ImpVolMenuSnapin());
        shell.addRegistration(new ImpVolPopupMenuSnapin());
        shell.addRegistration(new MntImpVolPopupMenuSnapin());
        shell.addRegistration(new MntOrUnMntImpVolMenuSnapin());
        shell.addRegistration(new UnmntImpVolPopupMenuSnapin());
        // logged in as the login snap-in does it, then the server opened: the gateway's menu
        // snap-in puts the Imports node and the imported paths under it
        shell.getNamespaceSnapin(NFS.UNIQUE_ID);
        NFS.admnServ.initializeConnection(InetAddress.getLocalHost().getHostName());
        server = new ObjectEntry(AdministeredServer.ServerName, NFS.serverType, NFS.getRoot());
        NFS.addChild(NFS.getRoot().getName(), server);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(server);
            }
        });
    }

    @After
    public void tearDown() throws Exception
    {
        for (Window window : Window.getWindows())
        {
            window.dispose();
        }
        if (NFS.admnServ != null)
        {
            NFS.admnServ.closeAll();
        }
        if (server != null)
        {
            NFS.deleteEntry(NFS.getRoot().getName(), server);
        }
        System.clearProperty("nw.fs.root");
        if (listener != null)
        {
            listener.close();
        }
    }

    /**
     * Answers every request: the profile "NFS1#x#y#FS1", the gateway status with 66 (loaded), a
     * remove with removeError, anything else with no error; each request is kept as "type.id data".
     */
    private void serve() throws Exception
    {
        listener = new ServerSocket();
        listener.setReuseAddress(true);
        listener.bind(new java.net.InetSocketAddress(2967));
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
                        byte[] data = new byte[((header[6] & 0xff) << 8) | (header[7] & 0xff)];
                        in.readFully(data);
                        requests.add(header[1] + "." + header[2] + " " + new String(data).trim());
                        String answer = header[1] == 1 && header[2] == 2 ? "NFS1#x#y#FS1" : "";
                        int error = header[1] == 4 && header[2] == 3 ? 66 : header[1] == 3 && header[2] == 5 ? removeError : 0;
                        out.write(new byte[] { header[0], header[1], header[2], header[3], 0, (byte)error,
                            (byte)(answer.length() >> 8), (byte)answer.length() });
                        out.writeBytes(answer);
                        out.flush();
                    }
                }
                catch (Exception e)
                {
                    // the connection is closed; the test fails on what the snap-ins show
                }
            }
        }).start();
    }

    private ObjectEntry entry(String parent, String name)
    {
        ObjectEntry node = NFS.findObjectEntry(server, parent);
        return node == null ? null : NFS.findObjectEntry(node, name);
    }

    /** The item of the snap-in with that action command among the popup's or menus' items. */
    private static JMenuItem item(Container menu, Class snapin, String command)
    {
        Component[] items = menu instanceof JMenu ? ((JMenu)menu).getMenuComponents() : menu.getComponents();
        for (int i = 0; i < items.length; i++)
        {
            if (items[i] instanceof JMenu)
            {
                JMenuItem found = item((JMenu)items[i], snapin, command);
                if (found != null)
                {
                    return found;
                }
            }
            else if (items[i] instanceof JMenuItem && command.equals(((JMenuItem)items[i]).getActionCommand()))
            {
                ActionListener[] listeners = ((JMenuItem)items[i]).getActionListeners();
                for (int l = 0; l < listeners.length; l++)
                {
                    if (snapin.isInstance(listeners[l]))
                    {
                        return (JMenuItem)items[i];
                    }
                }
            }
        }
        return null;
    }

    /** The selected entry's popup, or with menus its menu bar. */
    private Container items(final ObjectEntry selected, final boolean menus) throws Exception
    {
        final Container[] found = new Container[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.setTreeSelection(selected);
                DefaultObjectEntryCollection selection = new DefaultObjectEntryCollection(selected);
                found[0] = menus ? (Container)shell.buildMenuBar(selection) : shell.getPopupMenu(selection);
            }
        });
        return found[0];
    }

    /** Clicks the item and gives the window of that type it opens. */
    private static Window click(final JMenuItem item, Class type) throws Exception
    {
        assertNotNull(item);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                item.doClick();
            }
        });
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

    /** The message box's text; closes it with the button of that label. */
    private static String answer(final Window box, final String button) throws Exception
    {
        assertNotNull(box);
        final String[] text = new String[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                text[0] = ((JTextComponent)SwingSearch.find(box, NWrapLabel.class)).getText();
                ((JButton)SwingSearch.find(box, JButton.class, button)).doClick();
            }
        });
        return text[0];
    }

    @Test
    public void popupMountAndUnmountSendThePathsVolume() throws Exception
    {
        ObjectEntry home = entry("Imports", "HOME");
        assertNotNull(home);
        String mounted = answer(click(item(items(home, false), MntImpVolPopupMenuSnapin.class, "Mount"), NMsgBox.class), "OK");
        assertEquals("HOME  " + NFSGatewayMenuSnapin.resources.getString("MOUNT_SUCCESS"), mounted);
        assertTrue(requests.toString(), requests.contains("3.3 HOME"));

        String dismounted = answer(click(item(items(home, false), UnmntImpVolPopupMenuSnapin.class, "Unmount"), NMsgBox.class), "OK");
        assertEquals("HOME  " + NFSGatewayMenuSnapin.resources.getString("DISMOUNT_SUCCESS"), dismounted);
        assertTrue(requests.toString(), requests.contains("3.4 HOME"));
    }

    @Test
    public void menuMountTurnsTheItemsToUnmount() throws Exception
    {
        ObjectEntry home = entry("Imports", "HOME");
        Container menus = items(home, true);
        JMenuItem mount = item(menus, MntOrUnMntImpVolMenuSnapin.class, "Mount");
        JMenuItem unmount = item(menus, MntOrUnMntImpVolMenuSnapin.class, "Unmount");
        assertTrue(mount.isEnabled());
        assertFalse(unmount.isEnabled());
        answer(click(mount, NMsgBox.class), "OK");
        assertTrue(requests.toString(), requests.contains("3.3 HOME"));
        // the items change once the message box has returned
        for (int tries = 0; tries < 50 && !unmount.isEnabled(); tries++)
        {
            Thread.sleep(100);
        }
        assertFalse(mount.isEnabled());
        assertTrue(unmount.isEnabled());
    }

    @Test
    public void popupRemoveTakesThePathOutOfTheImportsFileAndTree() throws Exception
    {
        ObjectEntry home = entry("Imports", "HOME");
        answer(click(item(items(home, false), ImpVolPopupMenuSnapin.class, "Remove"), NMsgBox.class), "Yes");
        for (int tries = 0; tries < 50 && entry("Imports", "HOME") != null; tries++)
        {
            Thread.sleep(100);
        }
        assertNull(entry("Imports", "HOME"));
        assertTrue(requests.toString(), requests.contains("3.5 HOME"));
        byte[] saved = new byte[(int)imports.length()];
        FileInputStream in = new FileInputStream(imports);
        in.read(saved);
        in.close();
        assertEquals(-1, new String(saved).indexOf("HOME"));
    }

    @Test
    public void menuPropertiesShowsThePathsSettings() throws Exception
    {
        Window config = click(item(items(entry("Imports", "HOME"), true), ImpVolMenuSnapin.class, "Properties"), VolumeConfig.class);
        assertNotNull(config);
        assertEquals("unixhost", ((JTextComponent)SwingSearch.find(config, JTextComponent.class)).getText());
    }

    @Test
    public void importsPopupOpensAnEmptyImportDialog() throws Exception
    {
        Window config = click(item(items(NFS.findObjectEntry(server, "Imports"), false), NFSGatewayPopupMenuSnapin.class, "Import Volumes"), VolumeConfig.class);
        assertNotNull(config);
        assertEquals("", ((JTextComponent)SwingSearch.find(config, JTextComponent.class)).getText());
    }

    @Test
    public void serverPopupPropertiesOpensTheServerParameters() throws Exception
    {
        Window params = click(item(items(server, false), ServerPopupMenuSnapin.class, "Properties"), ServerGeneralParams.class);
        assertNotNull(params);
    }

    @Test
    public void menuRemoveTheServerRefusesKeepsThePath() throws Exception
    {
        removeError = 2;
        final Window confirm = click(item(items(entry("Imports", "HOME"), true), ImpVolMenuSnapin.class, "Remove"), JDialog.class);
        assertNotNull(confirm);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                ((JButton)SwingSearch.find(confirm, JButton.class, "Yes")).doClick();
            }
        });
        answer(SwingSearch.showingWindow(NMsgBox.class), "OK");
        assertTrue(requests.toString(), requests.contains("3.5 HOME"));
        assertNotNull(entry("Imports", "HOME"));
        byte[] saved = new byte[(int)imports.length()];
        FileInputStream in = new FileInputStream(imports);
        in.read(saved);
        in.close();
        assertTrue(new String(saved).indexOf("HOME") != -1);
    }

    @Test
    public void serverParametersKeepTheNisServerWhenTheClientIsEnabled() throws Exception
    {
        File cfg = new File(imports.getParentFile(), "nfs.cfg");
        FileOutputStream out = new FileOutputStream(cfg);
        out.write("NDS_ACCESS = 1\r\nNIS_CLIENT_ACCESS = 0\r\nNIS_SERVER = nis1\r\nNIS_DOMAIN = eng\r\n".getBytes());
        out.close();
        GeneralConfig.invalidateCache();
        final Window params = click(item(items(server, false), ServerPopupMenuSnapin.class, "Properties"), ServerGeneralParams.class);
        assertNotNull(params);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                ((JCheckBox)SwingSearch.find(params, JCheckBox.class)).doClick();
                List buttons = new ArrayList();
                SwingSearch.collect(params, JButton.class, buttons);
                for (int i = 0; i < buttons.size(); i++)
                {
                    if ("OK".equals(((JButton)buttons.get(i)).getActionCommand()))
                    {
                        ((JButton)buttons.get(i)).doClick();
                    }
                }
            }
        });
        answer(SwingSearch.showingWindow(NMsgBox.class), "OK");
        byte[] saved = new byte[(int)cfg.length()];
        FileInputStream in = new FileInputStream(cfg);
        in.read(saved);
        in.close();
        assertTrue(new String(saved), new String(saved).indexOf("NIS_SERVER = nis1") != -1);
    }
}
