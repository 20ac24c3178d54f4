package com.novell.managewise.report.health.registration;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.GraphicsEnvironment;

import org.junit.Assume;
import org.junit.Test;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.rbs.snapins.RBSRegistration;

/**
 * The health profile page, as the console builds a site's property book: the page applies to the
 * site (the role service finds its context) and asks the site's report catalog server for the
 * profiles; no catalog server runs here (it stops at the health database's licence).
 */
public class ProfileRegistrationTest
{
    @Test
    public void aSitesProfilePageAsksTheReportCatalog() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MainShell shell = MainShell.getInstance();
        if (shell.getNamespaceSnapin("ManageWise Namespace") == null)
            shell.addRegistration(new RBSRegistration());
        shell.addRegistration(new ProfileRegistration());
        ObjectEntry site = shell.getNamespaceSnapin("ManageWise Namespace").getObjectEntry("SITEDOMAIN.SERVICES.ACME");
        try
        {
            shell.createPropertyBook(new DefaultObjectEntryCollection(site), null);
            fail("the profile page was built without a report catalog");
        }
        catch (RuntimeException e)
        {
            assertTrue(e.toString(), e.getMessage().contains("RemoteCatalogServer"));
        }
    }
}
