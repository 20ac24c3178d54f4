package com.novell.application.zfh.admin.snapins.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.SwingSearch;
import com.novell.admin.common.ui.AdminPage;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.zfh.admin.snapins.hhpolicies.applications.WinCEApplication;
import com.novell.application.zfh.admin.snapins.hhpolicies.applications.WinCEApplicationPage;
import com.novell.application.zfh.admin.snapins.hhpolicies.applications.WinCEApplicationSnapin;
import com.novell.application.zfh.admin.snapins.hhpolicies.button.WinCEButtonPage;
import com.novell.application.zfh.admin.snapins.hhpolicies.button.WinCEButtonSnapin;
import com.novell.application.zfh.admin.snapins.hhpolicies.filedeletion.FileDeletionPage;
import com.novell.application.zfh.admin.snapins.hhpolicies.filedeletion.WinCEFileDeletionSnapin;
import com.novell.application.zfh.admin.snapins.hhpolicies.power.WinCEPowerPage;
import com.novell.application.zfh.admin.snapins.hhpolicies.power.WinCEPowerSnapin;
import com.novell.application.zfh.admin.snapins.hhpolicies.program.WinCEProgramPage;
import com.novell.application.zfh.admin.snapins.hhpolicies.program.WinCEProgramSnapin;
import com.novell.application.zfh.admin.snapins.statusview.PolicyStatusPage;
import com.novell.application.zfh.admin.snapins.statusview.PolicyStatusSnapin;

/**
 * The handheld policy registration's pages of a Windows CE configuration policy, with the texts of
 * their packages' bundles. Their snap-ins ask the licence check first, which refuses here: the
 * test begins behind it, with the pages the snap-ins build once the check has answered, each
 * shown with its controls.
 */
public class HandheldWinCEConfigPolicyPagesTest
{
    @Test(timeout = 60000)
    public void winCEConfigPolicyPagesOpenWithTheirTexts() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final PageParts parts = PageParts.of("zfhWinCECfgPolicy.Services.Acme");
        final PageSnapin[] snapins = { new WinCEButtonSnapin(), new WinCEProgramSnapin(), new WinCEApplicationSnapin(),
            new WinCEPowerSnapin(), new WinCEFileDeletionSnapin(), new PolicyStatusSnapin() };
        List<String> classes = new ArrayList<String>();
        List<String> tabs = new ArrayList<String>();
        for (int i = 0; i < snapins.length; i++)
        {
            classes.add(snapins[i].getClass().getName());
            tabs.add(snapins[i].getTabName());
        }
        assertEquals(classes, parts.registeredPages(new HandheldPolicyRegistration()));
        // the status page takes its tab name once it knows the object's class
        assertEquals(Arrays.asList("Buttons", "Program", "Applications", "Power", "File deletion", ""), tabs);

        final List<String> shown = new ArrayList<String>();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                AdminPage[] pages = {
                    new WinCEButtonPage(parts.info, (WinCEButtonSnapin)snapins[0], parts.nsObj),
                    new WinCEProgramPage(parts.info, (WinCEProgramSnapin)snapins[1], parts.nsObj),
                    new WinCEApplicationPage(parts.info, (WinCEApplicationSnapin)snapins[2], parts.nsObj),
                    new WinCEPowerPage(parts.info, (WinCEPowerSnapin)snapins[3], parts.nsObj),
                    new FileDeletionPage(parts.info, (WinCEFileDeletionSnapin)snapins[4], parts.nsObj, 8192L),
                    new PolicyStatusPage(parts.info, (PolicyStatusSnapin)snapins[5], parts.nsObj) };
                for (int i = 0; i < pages.length; i++)
                {
                    JFrame frame = parts.show(pages[i]);
                    if (pages[i].getComponentCount() > 0)
                        shown.add(pages[i].getClass().getSimpleName());
                    frame.dispose();
                }
            }
        });
        assertEquals("[WinCEButtonPage, WinCEProgramPage, WinCEApplicationPage, WinCEPowerPage, FileDeletionPage, PolicyStatusPage]",
            shown.toString());
    }

    @Test(timeout = 60000)
    public void applicationsPageSizesTheNameColumnForAFullName() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final PageParts parts = PageParts.of("zfhWinCECfgPolicy.Services.Acme");
        final int[] widths = new int[2];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                WinCEApplicationPage page = new WinCEApplicationPage(parts.info, new WinCEApplicationSnapin(), parts.nsObj);
                JFrame frame = parts.show(page);
                JTable rules = (JTable)SwingSearch.find(page, JTable.class);
                // an application name is at most 32 characters
                widths[0] = rules.getFontMetrics(rules.getFont()).stringWidth("OOOOOOOOOOOOOOOOOOOOOOOOOOOOOOOO") + 4;
                widths[1] = rules.getColumnModel().getColumn(0).getPreferredWidth();
                frame.dispose();
            }
        });
        assertEquals(widths[0], widths[1]);
    }

    @Test
    public void applicationsCompanyNameHeadingHasItsText()
    {
        // the test runs under an English locale, which has no bundle of its own
        assertEquals("Company Name", WinCEApplication.getString(WinCEApplication.COLUMN_COMPANY_NAME));
    }
}
