package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.zenworks.licensing.InstalledEvaluation;

import stubs.console.ListedSnapinsRegistration;

/**
 * The workstation import and removal policy pages in the console host stand-in, on the policies of
 * the directory stand-in (WSImport.Services.Acme, WSRemoval.Services.Acme), registered as the
 * host run registers them (ListedSnapinsRegistration), with the evaluation the installer leaves so
 * that the snap-ins' licence check lets them open.
 */
public class WSImportPolicyPagesTest
{
    private static final String P = "com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy.";
    private static final long GENERAL = 0x40000000L;
    private static final long WINXP = 0x00200000L;

    private static MainShell shell;
    private static NDSNamespace ns;

    @BeforeClass
    public static void register()
    {
        new File(System.getProperty("java.io.tmpdir"), "licenses7.read").delete();
        shell = MainShell.getInstance();
        System.setProperty("stubs.pages", "zenwmWorkstationImport=" + P + "PlatformWSImportSnapin;" + P + "WinXPWSImportSnapin"
            + "|zenwmWorkstationRemoval=" + P + "WSRemovalScheduleSnapin");
        try
        {
            shell.addRegistration(new ListedSnapinsRegistration());
        }
        finally
        {
            System.clearProperty("stubs.pages");
        }
        ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
    }

    @AfterClass
    public static void forgetTheEvaluation()
    {
        InstalledEvaluation.forget();
    }

    @After
    public void closeWindows()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
    }

    private static Object field(Object o, String name) throws Exception
    {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** Opens the object in the host and shows the page of that snap-in class (its readData runs). */
    private static AdminPageSnapin open(final ObjectEntry entry, final String snapinClass) throws Exception
    {
        Thread closer = InstalledEvaluation.install(entry);
        final AdminPageSnapin[] page = new AdminPageSnapin[1];
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    shell.open(entry);
                    for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
                    {
                        PageSnapin p = (PageSnapin)pages.nextElement();
                        if (p.getClass().getName().equals(snapinClass))
                        {
                            page[0] = (AdminPageSnapin)p;
                            ((JTabbedPane)shell.getPropertyBook().getComponent()).setSelectedComponent(p.getPage());
                        }
                    }
                }
            });
        }
        finally
        {
            closer.interrupt();
        }
        assertNotNull(snapinClass + " is in the book", page[0]);
        return page[0];
    }

    private static boolean save() throws Exception
    {
        final boolean[] saved = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                saved[0] = shell.getPropertyBook().save();
            }
        });
        return saved[0];
    }

    /**
     * The general import page shows the stored location (associated container, path Workstations)
     * and group; a selected container and another group are saved as the general values of the
     * path attributes, and the WinXP value is left as it was.
     */
    @Test
    public void importPageShowsAndSavesTheLocationAndGroups() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        ObjectEntry policy = ns.getObjectEntry("WSImport.Services.Acme");
        AdminPageSnapin page = open(policy, P + "PlatformWSImportSnapin");
        final WSImportPanel panel = (WSImportPanel)page.getPage();
        final WSLocationPanel location = (WSLocationPanel)field(panel, "wsLocationPanel");
        final WSGroupPanel groups = (WSGroupPanel)field(panel, "wsGroupPanel");
        final JComboBox relativeTo = (JComboBox)field(location, "relativeToCombo");
        final JTextField path = (JTextField)field(location, "pathTF");

        assertTrue(((JCheckBox)field(location, "allowImportCB")).isSelected());
        assertEquals(wsimportpolicyConst.WM_RELATIVE_TO_ASSOCIATION, relativeTo.getSelectedIndex());
        assertEquals("Workstations", path.getText());
        assertEquals("SalesWS.Sales.Acme", ((com.novell.application.console.widgets.NList)field(groups, "groupList")).getNodeAt(0).toString());

        final ObjectEntry lab = ns.getObjectEntry("LabWS.Sales.Acme");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                relativeTo.setSelectedIndex(wsimportpolicyConst.WM_RELATIVE_TO_DN);
                path.setText("Sales.Acme");
                groups.addGroups(new ObjectEntry[] { lab });
            }
        });
        assertTrue(shell.getPropertyBook().isModified());
        assertTrue(save());

        NSObject obj = ns.getDetails(policy);
        assertEquals("2", PolicyUtil.getPathStringWithType(obj, "zenwmRelativeTo", GENERAL, ""));
        assertEquals("Sales.Acme", PolicyUtil.getPathStringWithType(obj, "zenwmAbsolutePath", GENERAL, ""));
        assertEquals("Workstations", PolicyUtil.getPathStringWithType(obj, "zenwmRelativePath", GENERAL, ""));
        Vector saved = PolicyUtil.getPathDNWithType(obj, "zenwmWorkstationGroup", GENERAL);
        assertTrue(saved.toString(), saved.contains("SalesWS.Sales.Acme") && saved.contains("LabWS.Sales.Acme"));
        assertEquals("true", PolicyUtil.getPathStringWithType(obj, "zenwmDisableCreate", WINXP, ""));
    }

    /**
     * The WinXP page reads the WinXP values: importing is not allowed there, so the location
     * choice is disabled; with no WinXP location it shows the server's container.
     */
    @Test
    public void platformPageReadsItsOwnPlatformsValues() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        AdminPageSnapin page = open(ns.getObjectEntry("WSImport.Services.Acme"), P + "WinXPWSImportSnapin");
        WSLocationPanel location = (WSLocationPanel)field(page.getPage(), "wsLocationPanel");
        assertFalse(((JCheckBox)field(location, "allowImportCB")).isSelected());
        JComboBox relativeTo = (JComboBox)field(location, "relativeToCombo");
        assertFalse(relativeTo.isEnabled());
        assertEquals(wsimportpolicyConst.WM_RELATIVE_TO_SERVER, relativeTo.getSelectedIndex());
    }

    /** The removal schedule page shows the begin year and repeat interval and saves a new interval. */
    @Test
    public void removalSchedulePageSavesTheRepeatInterval() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        ObjectEntry policy = ns.getObjectEntry("WSRemoval.Services.Acme");
        AdminPageSnapin page = open(policy, P + "WSRemovalScheduleSnapin");
        final IntegerSpinner year = (IntegerSpinner)field(page.getPage(), "yearSpinner");
        final IntegerSpinner interval = (IntegerSpinner)field(page.getPage(), "intervalSpinner");
        assertEquals(2026, year.getIntValue());
        assertEquals(7, interval.getIntValue());

        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                interval.setIntValue(14);
            }
        });
        assertTrue(save());
        NSObject obj = ns.getDetails(policy);
        assertEquals(14, PolicyUtil.getIntValue(obj, "zenwmRepeatInterval", 0));
        assertEquals(2026, PolicyUtil.getIntValue(obj, "zenwmBeginYear", 0));
    }
}
