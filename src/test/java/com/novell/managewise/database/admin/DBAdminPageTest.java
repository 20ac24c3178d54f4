package com.novell.managewise.database.admin;

import static org.junit.Assert.assertEquals;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.util.Enumeration;

import javax.swing.JPasswordField;

import org.junit.After;
import org.junit.Assume;
import org.junit.BeforeClass;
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
 * backup tool when a role of the signed-in user holds the database tool's DB_BACKUP task; its password
 * page opens the site database with the topology service's account of user id MW_DBA and shows the
 * passwords of the service's accounts.
 */
public class DBAdminPageTest
{
    @BeforeClass
    public static void registrations()
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new RBSRegistration());
        shell.addRegistration(new DBRegistration());
    }

    @After
    public void freshDirectory()
    {
        Directory.reset();
    }

    @Test
    public void theBackupToolShowsForARoleHoldingItsTask() throws Exception
    {
        DBAdminPage page = (DBAdminPage) sitePage(DBAdminPage.class);
        assertEquals("Database Administration", page.getTabName());
        assertEquals("DB_BACKUP", visibleButtons(page));
    }

    @Test
    public void thePasswordPageShowsTheSiteDatabaseAdministratorsPassword() throws Exception
    {
        DBPasswordPage page = (DBPasswordPage) sitePage(DBPasswordPage.class);
        assertEquals("Change database passwords", page.getTabName());
        // the directory data's account of the site's topology database service: user id mw_dba
        assertEquals("invpass,invpass,,,,,", passwords(page));
    }

    private static PageSnapin sitePage(Class type) throws Exception
    {
        MainShell shell = MainShell.getInstance();
        PropertyBook book = shell.createPropertyBook(new DefaultObjectEntryCollection(
            shell.getNamespaceSnapin("ManageWise Namespace").getObjectEntry("SiteDomain.Services.Acme")), null);
        for (Enumeration pages = book.getPages(); pages.hasMoreElements();)
        {
            PageSnapin p = (PageSnapin) pages.nextElement();
            if (type.isInstance(p))
            {
                return p;
            }
        }
        return null;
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

    private static String passwords(Container c)
    {
        StringBuffer texts = new StringBuffer();
        Component[] children = c.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (children[i] instanceof JPasswordField)
            {
                texts.append(new String(((JPasswordField) children[i]).getPassword())).append(',');
            }
            else if (children[i] instanceof Container)
            {
                texts.append(passwords((Container) children[i]));
            }
        }
        return texts.toString();
    }
}
