package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.Enumeration;

import javax.swing.JTable;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.servman.admin.ndssnapins.registration.PolicyRegistrator;


/**
 * The distributed server package's policies pages, registered by PolicyRegistrator, in the console host
 * stand-in: one a platform, the platform independent one listing the package's maintenance policy.
 */
public class DistributedPackagePolicyPageTest
{
    /** The licence check keeps what it read in licenses7.read in the temporary directory: no later test may find this evaluation there. */
    @org.junit.AfterClass
    public static void forgetTheEvaluation()
    {
        com.novell.zenworks.licensing.InstalledEvaluation.forget();
    }

    @After
    public void closeWindows()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
    }

    @Test
    public void pagesOfEachPlatformListThePackagePolicy() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new PolicyRegistrator());
        final ObjectEntry pkg = shell.getAllNamespaceSnapins()[0].getObjectEntry("DistPackage.Services.Acme");
        stubs.directory.DirObject stored = stubs.directory.Directory.getDirectory().getObject("DistPackage.Services.Acme");
        stored.setValues("zenpolPolicy", java.util.Arrays.asList("1073741825#ServerMaint.Services.Acme#zenzfsServerMaintenancePolicy"));

        // the licence schema extension and licence object, as the installer leaves them; the
        // evaluation reminder is closed as the user would
        Thread closer = com.novell.zenworks.licensing.InstalledEvaluation.install(pkg);

        final PageSnapin[] page = new PageSnapin[1];
        final StringBuffer shown = new StringBuffer();
        final StringBuffer rows = new StringBuffer();
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    shell.open(pkg);
                    for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
                    {
                        PageSnapin p = (PageSnapin)pages.nextElement();
                        shown.append(p.getClass().getSimpleName()).append(' ');
                        if (p.getClass() == DistServerPolicySnapin.class)
                        {
                            page[0] = p;
                        }
                    }
                    if (page[0] == null)
                    {
                        return;
                    }
                    ((JTabbedPane)shell.getPropertyBook().getComponent()).setSelectedComponent(page[0].getPage());
                    JTable table = (JTable)com.novell.SwingSearch.find((Container)page[0].getPage(), JTable.class);
                    for (int r = 0; r < table.getRowCount(); r++)
                    {
                        for (int c = 0; c < table.getColumnCount(); c++)
                        {
                            rows.append(table.getValueAt(r, c)).append('|');
                        }
                        rows.append('\n');
                    }
                }
            });
        }
        finally
        {
            closer.interrupt();
            stored.setValues("zenpolPolicy", java.util.Collections.<String>emptyList());
        }
        assertTrue(shown.toString(), shown.toString().indexOf("DistServerPolicySnapin DistWindowsServerPolicySnapin "
            + "DistNetWareServerPolicySnapin DistLinuxServerPolicySnapin DistSolarisServerPolicySnapin") >= 0);
        assertTrue(rows.toString(), rows.toString().indexOf("ServerMaint") >= 0);
    }
}
