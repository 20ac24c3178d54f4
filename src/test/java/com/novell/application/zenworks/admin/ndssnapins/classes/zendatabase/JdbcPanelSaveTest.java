package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.zenworks.admin.ndssnapins.registration.zenDatabaseRegistration;
import com.novell.utility.mpec.MPEC;
import com.novell.zenworks.desktop.service.snapins.DesktopService;
import com.novell.zenworks.desktop.service.snapins.DesktopServiceSnapin;

import stubs.directory.DirObject;

/**
 * The database object's JDBC page, loaded with the desktop service snap-in that hands the page its
 * schema check: its default settings and a port typed there are saved into the object's JDBC driver,
 * port and URL.
 */
public class JdbcPanelSaveTest
{
    @After
    public void close()
    {
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test
    public void aTypedPortIsKept() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new DesktopServiceSnapin());
        shell.addRegistration(new zenDatabaseRegistration());
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        DirObject object = ns.getDirectory().getObject("zendbDatabase.Services.Acme");
        object.setValues("Host Server", Collections.singletonList("FS1.Acme"));
        final ObjectEntry db = ns.getObjectEntry("zendbDatabase.Services.Acme");
        assertTrue("the schema check answers", DesktopService.getTreeInfo(db));
        final boolean[] saved = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(db);
                for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
                {
                    PageSnapin p = (PageSnapin)pages.nextElement();
                    if (p instanceof JdbcSnapin)
                    {
                        ((MPEC)shell.getPropertyBook().getComponent()).getTabbedPane().setSelectedComponent(p.getPage());
                        ((JButton)SwingSearch.find((Container)p.getPage(), JButton.class, "Default Settings")).doClick();
                        List fields = new ArrayList();
                        SwingSearch.collect((Container)p.getPage(), JTextField.class, fields);
                        // driver, protocol, sub-protocol, sub-name, then the port
                        JTextField port = (JTextField)fields.get(4);
                        port.setText("2639");
                        port.dispatchEvent(new KeyEvent(port, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_9, '9'));
                        saved[0] = shell.getPropertyBook().save();
                    }
                }
            }
        });
        assertTrue(saved[0]);
        String url = object.getValues("zendbURL").get(0);
        assertTrue(url, url.contains(":2639"));
        assertFalse(object.getValues("zendbJDBCDriver").isEmpty());
    }
}
