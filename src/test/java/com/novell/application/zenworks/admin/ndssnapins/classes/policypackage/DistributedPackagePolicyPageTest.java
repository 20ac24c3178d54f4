package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.Arrays;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.SwingSearch;
import com.novell.application.servman.admin.ndssnapins.registration.PolicyRegistrator;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;

import stubs.directory.DirObject;
import stubs.directory.Directory;

/**
 * The distributed server package's policies pages, registered by PolicyRegistrator: one a
 * platform (and the package's distributions page), the platform independent one listing the
 * package's maintenance policy. The pages'
 * snap-ins ask the licence check first, which refuses here: the test begins behind it, with the
 * page the snap-in builds once the check has answered.
 */
public class DistributedPackagePolicyPageTest
{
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
        DirObject stored = Directory.getDirectory().getObject("DistPackage.Services.Acme");
        stored.setValues("zenpolPolicy", Arrays.asList("1073741825#ServerMaint.Services.Acme#zenzfsServerMaintenancePolicy"));
        final StringBuffer rows = new StringBuffer();
        try
        {
            final PageParts parts = PageParts.of("DistPackage.Services.Acme");
            String p = "com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.";
            assertEquals(Arrays.asList(p + "DistServerPolicySnapin", p + "DistWindowsServerPolicySnapin",
                p + "DistNetWareServerPolicySnapin", p + "DistLinuxServerPolicySnapin", p + "DistSolarisServerPolicySnapin",
                "com.novell.application.servman.admin.ndssnapins.classes.distpolicypackage.DistributionSnapin"),
                parts.registeredPages(new PolicyRegistrator()));
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    // the platform independent page, as DistServerPolicySnapin builds it
                    PolicyPanel page = new PolicyPanel(parts.info, new DistServerPolicySnapin(), parts.nsObj, "SERVER_POLICIES",
                        PolicyUtil.getPolicyList(parts.entry, "zenDistributedServerPackage", "Platform Independent", null),
                        PolicyUtil.getPlatformID("Platform Independent"), "zenDistributedServerPackage");
                    parts.show(page);
                    JTable table = (JTable)SwingSearch.find(page, JTable.class);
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
            stored.setValues("zenpolPolicy", java.util.Collections.<String>emptyList());
        }
        assertTrue(rows.toString(), rows.toString().indexOf("ServerMaint") >= 0);
    }
}
