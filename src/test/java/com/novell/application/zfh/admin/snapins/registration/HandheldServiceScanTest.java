package com.novell.application.zfh.admin.snapins.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import stubs.directory.Directory;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * The handheld registration's Scan Now item on a handheld service object asks the service for a
 * scan at the address and port of the object's network address.
 */
public class HandheldServiceScanTest
{
    private static final String SERVICE = "HandheldService.Services.Acme";
    private Directory directory;
    private List<String> address;

    @After
    public void restore()
    {
        if (address != null)
            directory.getObject(SERVICE).setValues("Network Address", address);
    }

    @Test(timeout = 60000)
    public void scanNowConnectsToTheServiceAddress() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        ServerSocket service = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        try
        {
            service.setSoTimeout(20000);
            MainShell shell = MainShell.getInstance();
            shell.addRegistration(new HandheldSnapinRegistration());
            NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
            // the directory the console's namespace holds
            directory = ns.getDirectory();
            address = new ArrayList<String>(directory.getObject(SERVICE).getValues("Network Address"));
            // a TCP address (type 9): the port, then 127.0.0.1
            directory.getObject(SERVICE).setValues("Network Address",
                Collections.singletonList(String.format("9#%04X7F000001", service.getLocalPort())));
            ObjectEntry entry = ns.getObjectEntry(SERVICE);
            JPopupMenu popup = shell.getPopupMenu(new DefaultObjectEntryCollection(entry));
            JMenuItem scan = null;
            for (Component c : popup.getComponents())
            {
                if (c instanceof JMenuItem && "Scan Now".equals(((JMenuItem)c).getText()))
                    scan = (JMenuItem)c;
            }
            assertNotNull(scan);
            scan.doClick();

            Socket request = service.accept();
            assertEquals("127.0.0.1", request.getInetAddress().getHostAddress());
            request.close();
        }
        finally
        {
            service.close();
        }
    }
}
