package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.SwingSearch;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.admin.ndssnapins.registration.zenDatabaseRegistration;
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
                Container page = (Container)PageParts.openPage(db, JdbcSnapin.class);
                ((JButton)SwingSearch.find(page, JButton.class, "Default Settings")).doClick();
                List fields = new ArrayList();
                SwingSearch.collect(page, JTextField.class, fields);
                // driver, protocol, sub-protocol, sub-name, then the port
                PageParts.type((JTextField)fields.get(4), "2639");
                saved[0] = shell.getPropertyBook().save();
            }
        });
        assertTrue(saved[0]);
        String url = object.getValues("zendbURL").get(0);
        assertTrue(url, url.contains(":2639"));
        assertFalse(object.getValues("zendbJDBCDriver").isEmpty());
    }
}
