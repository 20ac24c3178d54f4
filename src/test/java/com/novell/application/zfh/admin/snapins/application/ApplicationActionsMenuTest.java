package com.novell.application.zfh.admin.snapins.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.zfh.admin.snapins.registration.HandheldSnapinRegistration;
import com.novell.zenworks.desktop.snapins.DataExportSnapinTest;

/**
 * Actions > Handheld Application on a handheld application (PalmNotes.Services.Acme) asks for an
 * update of it: the time of the request is written on the object.
 */
public class ApplicationActionsMenuTest
{
    @Test(timeout = 60000)
    public void handheldApplicationWritesTheRequestTime() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new HandheldSnapinRegistration());
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        JPopupMenu popup = shell.getPopupMenu(new DefaultObjectEntryCollection(ns.getObjectEntry("PalmNotes.Services.Acme")));
        JMenuItem item = DataExportSnapinTest.find(popup.getComponents(), "Handheld Application");
        assertNotNull(item);
        long before = System.currentTimeMillis() / 1000;
        item.doClick();

        List<String> time = ns.getDirectory().getObject("PalmNotes.Services.Acme").getValues("zfhUpdateRequestTime");
        assertEquals(1, time.size());
        assertTrue(time.get(0), Long.parseLong(time.get(0).split("#")[0]) >= before);
    }
}
