package com.novell.zenworks.desktop.snapins;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.junit.Assume;
import org.junit.Test;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;

/**
 * The workstation launch menus (LaunchApplicationsRegistration): a workstation's popup offers the
 * seven remote operations, a container's only Remote Wakeup.
 */
public class LaunchApplicationsRegistrationTest
{
    @Test
    public void workstationsGetEveryOperationContainersTheWakeupOnly() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new LaunchApplicationsRegistration());
        assertEquals(Arrays.asList("Remote Control", "Remote View", "File Transfer", "Remote Execute", "Diagnostics",
            "Remote Wakeup", "Remote Audit"), items(shell, "WS1.Sales.Acme"));
        assertEquals(Arrays.asList("Remote Wakeup"), items(shell, "Sales.Acme"));
    }

    private static List items(MainShell shell, String name) throws Exception
    {
        JPopupMenu popup = shell.getPopupMenu(new DefaultObjectEntryCollection(shell.getAllNamespaceSnapins()[0].getObjectEntry(name)));
        List texts = new ArrayList();
        for (Component c : popup.getComponents())
            if (c instanceof JMenuItem)
                texts.add(((JMenuItem)c).getText());
        return texts;
    }
}
