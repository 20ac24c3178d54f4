package com.novell.managewise.database.admin;

import static org.junit.Assert.assertEquals;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.util.Enumeration;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.managewise.database.snapins.DBRegistration;
import com.novell.managewise.rbs.snapins.RBSRegistration;

import stubs.directory.Directory;

/**
 * The management domain's Database Administration page (DBRegistration): its main menu offers the
 * backup tool when a role of the signed-in user holds the database tool's DB_BACKUP task.
 */
public class DBAdminPageTest
{
    @After
    public void freshDirectory()
    {
        Directory.reset();
    }

    @Test
    public void theBackupToolShowsForARoleHoldingItsTask() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());

        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new RBSRegistration());
        shell.addRegistration(new DBRegistration());
        PropertyBook book = shell.createPropertyBook(new DefaultObjectEntryCollection(
            shell.getNamespaceSnapin("ManageWise Namespace").getObjectEntry("SiteDomain.Services.Acme")), null);
        DBAdminPage page = null;
        for (Enumeration pages = book.getPages(); pages.hasMoreElements();)
        {
            PageSnapin p = (PageSnapin) pages.nextElement();
            if (p instanceof DBAdminPage)
            {
                page = (DBAdminPage) p;
            }
        }
        assertEquals("Database Administration", page.getTabName());
        assertEquals("DB_BACKUP", visibleButtons(page));
    }

    private static String visibleButtons(Container c)
    {
        StringBuffer labels = new StringBuffer();
        Component[] children = c.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (children[i] instanceof Button && children[i].isVisible())
            {
                labels.append(((Button) children[i]).getLabel());
            }
            else if (children[i] instanceof Container)
            {
                labels.append(visibleButtons((Container) children[i]));
            }
        }
        return labels.toString();
    }
}
