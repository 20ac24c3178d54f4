package com.novell.application.nis.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

import stubs.directory.DirObject;
import stubs.directory.Directory;

/**
 * File > New > ipService in the host window opened on a container: the host's creation dialog with the
 * NIS registration's service panel creates the IP service with its port and protocol; File > New > nisMap
 * creates a map whose modify time is the time of its creation, in seconds.
 */
public class NisCreatorFileNewTest
{
    @After
    public void close()
    {
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test(timeout = 60000)
    public void fileNewCreatesAnIpService() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NisRegistrator());
        final ObjectEntry services = shell.getNamespaceSnapin(NDSNamespace.name).getObjectEntry("Services.Acme");
        final JMenuItem[] item = new JMenuItem[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JFrame frame = shell.open(services);
                JMenu file = frame.getJMenuBar().getMenu(0);
                JMenu fileNew = (JMenu)SwingSearch.find(file.getPopupMenu(), JMenu.class, "New");
                item[0] = (JMenuItem)SwingSearch.find(fileNew.getPopupMenu(), JMenuItem.class, "ipService");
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
        final Dialog dialog = SwingSearch.showingDialog("New ipService");
        assertNotNull(dialog);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                List fields = new ArrayList();
                SwingSearch.collect(dialog, JTextField.class, fields);
                ((JTextField)fields.get(0)).setText("ftp2");
                ((JTextField)fields.get(1)).setText("2121");
                ((JTextField)fields.get(2)).setText("tcp");
                ((JButton)SwingSearch.find(dialog, JButton.class, "Create")).doClick();
            }
        });
        Directory directory = ((NDSNamespace)services.getObjectType().getNamespace()).getDirectory();
        DirObject created = directory.getObject("ftp2.Services.Acme");
        assertNotNull(created);
        assertEquals("ipService", created.getClassName());
        assertEquals(Collections.singletonList("2121"), created.getValues("ipServicePort"));
        assertEquals(Collections.singletonList("tcp"), created.getValues("ipServiceProtocol"));
        directory.deleteObject("ftp2.Services.Acme");
    }

    @Test(timeout = 60000)
    public void fileNewCreatesAMapWithItsModifyTime() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NisRegistrator());
        final ObjectEntry services = shell.getNamespaceSnapin(NDSNamespace.name).getObjectEntry("Services.Acme");
        final JMenuItem[] item = new JMenuItem[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JFrame frame = shell.open(services);
                JMenu file = frame.getJMenuBar().getMenu(0);
                JMenu fileNew = (JMenu)SwingSearch.find(file.getPopupMenu(), JMenu.class, "New");
                item[0] = (JMenuItem)SwingSearch.find(fileNew.getPopupMenu(), JMenuItem.class, "nisMap");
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
        final Dialog dialog = SwingSearch.showingDialog("New nisMap");
        assertNotNull(dialog);
        long before = System.currentTimeMillis() / 1000;
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                List fields = new ArrayList();
                SwingSearch.collect(dialog, JTextField.class, fields);
                ((JTextField)fields.get(0)).setText("hosts2");
                ((JTextField)fields.get(1)).setText("FS1");
                ((JButton)SwingSearch.find(dialog, JButton.class, "Create")).doClick();
            }
        });
        Directory directory = ((NDSNamespace)services.getObjectType().getNamespace()).getDirectory();
        DirObject created = directory.getObject("hosts2.Services.Acme");
        assertNotNull(created);
        long stored = Long.parseLong(created.getValues("nisMapModifyTime").get(0));
        assertTrue(stored + " at " + before, stored >= before && stored <= System.currentTimeMillis() / 1000);
        directory.deleteObject("hosts2.Services.Acme");
    }
}
