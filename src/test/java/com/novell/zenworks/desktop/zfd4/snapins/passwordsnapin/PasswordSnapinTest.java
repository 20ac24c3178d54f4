package com.novell.zenworks.desktop.zfd4.snapins.passwordsnapin;

import static org.junit.Assert.assertEquals;

import java.awt.GraphicsEnvironment;

import javax.swing.JMenu;
import javax.swing.JMenuBar;

import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;

/**
 * The workstation password snap-in, as the console host loads it: the Tools menu of a workstation
 * holds the Remote Management menu > Remote Console > Windows (without the product file no other platform).
 */
public class PasswordSnapinTest
{
    @Test
    public void toolsMenuOffersTheWindowsRemoteConsole() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new PasswordSnapin());
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        JMenuBar bar = shell.buildMenuBar(new DefaultObjectEntryCollection(ns.getObjectEntry("WS1.Sales.Acme")));
        JMenu console = (JMenu)(find(find(bar, "Tools"), "Remote Management")).getMenuComponent(0);
        assertEquals("Remote Console", console.getText());
        assertEquals(1, console.getMenuComponentCount());
        assertEquals("Windows", console.getItem(0).getText());
    }

    private static JMenu find(JMenuBar bar, String text)
    {
        for (int i = 0; i < bar.getMenuCount(); i++)
            if (text.equals(bar.getMenu(i).getText()))
                return bar.getMenu(i);
        throw new AssertionError("no menu " + text);
    }

    private static JMenu find(JMenu menu, String text)
    {
        for (int i = 0; i < menu.getItemCount(); i++)
            if (menu.getItem(i) != null && menu.getItem(i).getText().endsWith(text))
                return (JMenu)menu.getItem(i);
        throw new AssertionError("no item " + text);
    }
}
