package com.novell.admin.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JPopupMenu;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;

/**
 * The report catalog snap-ins (RptRegistrator) in the console host: a Report Catalog object gets
 * the Identification, Forms, Queries and Reports pages (the Identification page shows its
 * description, data source and catalog folder) and the Generate/Open Report popup items.
 */
public class RptRegistratorTest
{
    @After
    public void closeWindows()
    {
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test
    public void reportCatalogGetsItsPagesAndPopupItems() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new RptRegistrator());
        ObjectEntry catalog = shell.getAllNamespaceSnapins()[0].getObjectEntry("Inventory.Services.Acme");
        shell.open(catalog);
        List<String> tabs = new ArrayList<String>();
        PageSnapin identification = null;
        for (Enumeration e = shell.getPropertyBook().getPages(); e.hasMoreElements();)
        {
            PageSnapin page = (PageSnapin)e.nextElement();
            tabs.add(page.getTabName());
            if (identification == null)
            {
                identification = page;
            }
        }
        assertEquals("[Identification, Forms, Queries, Reports]", tabs.toString());
        List<String> texts = new ArrayList<String>();
        collect(identification.getPage(), texts);
        assertTrue(texts.toString(), texts.contains("Workstation reports"));
        assertTrue(texts.toString(), texts.contains("mgmtdb"));
        assertTrue(texts.toString(), texts.contains("FS1_SYS.Acme"));
        assertTrue(texts.toString(), texts.contains("REPORTS"));

        JPopupMenu popup = shell.getPopupMenu(new DefaultObjectEntryCollection(catalog));
        List<String> items = new ArrayList<String>();
        for (Component c : popup.getComponents())
        {
            if (c instanceof AbstractButton)
            {
                items.add(((AbstractButton)c).getText());
            }
        }
        assertTrue(items.toString(), items.contains("Generate Report..."));
        assertTrue(items.toString(), items.contains("Open Report..."));
    }

    private static void collect(Component c, List<String> texts)
    {
        if (c instanceof JTextComponent)
        {
            texts.add(((JTextComponent)c).getText());
        }
        if (c instanceof Container)
        {
            for (Component child : ((Container)c).getComponents())
            {
                collect(child, texts);
            }
        }
    }
}
