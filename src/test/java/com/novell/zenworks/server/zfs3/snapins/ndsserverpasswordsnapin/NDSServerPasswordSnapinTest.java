package com.novell.zenworks.server.zfs3.snapins.ndsserverpasswordsnapin;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.GraphicsEnvironment;

import javax.swing.AbstractButton;
import javax.swing.JPopupMenu;

import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;

/**
 * The server password snap-in, as the console host loads it: its Remote Management popup item is
 * offered for a Windows server (its Version names NDS/NT, NT1.Acme) and not for a network OS server
 * (FS1.Acme).
 */
public class NDSServerPasswordSnapinTest
{
    @Test
    public void remoteManagementIsOfferedForAWindowsServerOnly() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NDSServerPasswordSnapin());
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        assertEquals("Remote Management", items(shell.getPopupMenu(new DefaultObjectEntryCollection(ns.getObjectEntry("NT1.Acme")))));
        assertEquals("", items(shell.getPopupMenu(new DefaultObjectEntryCollection(ns.getObjectEntry("FS1.Acme")))));
    }

    private static String items(JPopupMenu popup)
    {
        StringBuffer sb = new StringBuffer();
        Component[] items = popup == null ? new Component[0] : popup.getComponents();
        for (int i = 0; i < items.length; i++)
            if (items[i] instanceof AbstractButton)
                sb.append(sb.length() > 0 ? ";" : "").append(((AbstractButton)items[i]).getText());
        return sb.toString();
    }
}
