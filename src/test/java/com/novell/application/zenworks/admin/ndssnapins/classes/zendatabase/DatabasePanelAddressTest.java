package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.Collections;

import javax.swing.JComboBox;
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

/**
 * The database object's first page offers the TCP addresses of the database's server (here FS1, whose
 * network address is TCP port 524 at 127.0.0.2) as the address to use.
 */
public class DatabasePanelAddressTest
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
    public void theServersTcpAddressIsOffered() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new zenDatabaseRegistration());
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        ns.getDirectory().getObject("zendbDatabase.Services.Acme").setValues("Host Server", Collections.singletonList("FS1.Acme"));
        final ObjectEntry db = ns.getObjectEntry("zendbDatabase.Services.Acme");
        final Object[] first = new Object[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                Component page = PageParts.openPage(db, DatabaseSnapin.class);
                JComboBox address = (JComboBox)SwingSearch.find((java.awt.Container)page, JComboBox.class);
                first[0] = address.getItemCount() > 0 ? address.getItemAt(0) : null;
            }
        });
        assertEquals("127.0.0.2", first[0]);
    }
}
