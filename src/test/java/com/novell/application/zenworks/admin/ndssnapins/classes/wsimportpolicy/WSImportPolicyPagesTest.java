package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zenworks.common.ui.IntegerSpinner;

import stubs.directory.DirObject;
import stubs.directory.Directory;

/**
 * The workstation import and removal policy pages, on the policies of the directory stand-in
 * (WSImport.Services.Acme, WSRemoval.Services.Acme); no registration of the project lists them (the
 * host run registers them with ListedSnapinsRegistration). Their snap-ins ask the licence check
 * first, which refuses here: the tests begin behind it, with the pages the snap-ins build once the
 * check has answered.
 */
public class WSImportPolicyPagesTest
{
    private static final long GENERAL = 0x40000000L;
    private static final long WINXP = 0x00200000L;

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

    /** Builds the import page of the platform as its snap-in does, shown (its readData runs). */
    private static WSImportPanel importPage(final PageParts parts, final WSImportSnapin snapin, final String platform) throws Exception
    {
        final WSImportPanel[] page = new WSImportPanel[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                page[0] = new WSImportPanel(parts.info, snapin, parts.nsObj, platform);
                parts.show(page[0]);
            }
        });
        return page[0];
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
        final PageParts parts = PageParts.of("WSImport.Services.Acme");
        final WSImportPanel panel = importPage(parts, new PlatformWSImportSnapin(), "Platform Independent");
        final WSLocationPanel location = (WSLocationPanel)field(panel, "wsLocationPanel");
        final WSGroupPanel groups = (WSGroupPanel)field(panel, "wsGroupPanel");
        final JComboBox relativeTo = (JComboBox)field(location, "relativeToCombo");
        final JTextField path = (JTextField)field(location, "pathTF");

        assertTrue(((JCheckBox)field(location, "allowImportCB")).isSelected());
        assertEquals(wsimportpolicyConst.WM_RELATIVE_TO_ASSOCIATION, relativeTo.getSelectedIndex());
        assertEquals("Workstations", path.getText());
        assertEquals("SalesWS.Sales.Acme", ((com.novell.application.console.widgets.NList)field(groups, "groupList")).getNodeAt(0).toString());

        final ObjectEntry lab = ns().getObjectEntry("LabWS.Sales.Acme");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                relativeTo.setSelectedIndex(wsimportpolicyConst.WM_RELATIVE_TO_DN);
                path.setText("Sales.Acme");
                groups.addGroups(new ObjectEntry[] { lab });
            }
        });
        assertTrue(parts.book.isModified());
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // the import snap-in's save: the page's
                panel.saveData();
            }
        });

        NSObject obj = ns().getDetails(parts.entry);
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
        WSImportPanel page = importPage(PageParts.of("WSImport.Services.Acme"), new WinXPWSImportSnapin(), "zenpolWinXPPlatform");
        WSLocationPanel location = (WSLocationPanel)field(page, "wsLocationPanel");
        assertFalse(((JCheckBox)field(location, "allowImportCB")).isSelected());
        JComboBox relativeTo = (JComboBox)field(location, "relativeToCombo");
        assertFalse(relativeTo.isEnabled());
        assertEquals(wsimportpolicyConst.WM_RELATIVE_TO_SERVER, relativeTo.getSelectedIndex());
    }

    /**
     * A stored name with two user-defined fields but one user-defined string: the naming list shows
     * the string in the first field's row and an empty second one, not the string again.
     */
    @Test
    public void namingPageShowsEachUserDefinedStringOnce() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        PageParts parts = PageParts.of("WSImport.Services.Acme");
        ObjectAttribute name = parts.nsObj.getAttribute("zenwmWorkstationNameString");
        name.replaceComponent((ValueComponent)name.getValueComponents().nextElement(),
                PathFacade.createValueList(GENERAL, "WSImport.Services.Acme", "388"));
        WSImportPanel page = importPage(parts, new PlatformWSImportSnapin(), "Platform Independent");
        java.awt.List rows = (java.awt.List)field(field(page, "wsNamingPanel"), "nameFieldList");
        assertEquals("\"lab\"", rows.getItem(1));
        assertEquals("\"\"", rows.getItem(2));
    }

    /**
     * A user-defined text changed only in its letter case ("lab" to "LAB") is saved as typed.
     */
    @Test
    public void namingPageSavesAUserDefinedTextChangedOnlyInCase() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        PageParts parts = PageParts.of("WSImport.Services.Acme");
        DirObject o = Directory.getDirectory().getObject("WSImport.Services.Acme");
        List<String> stored = new ArrayList<String>(o.getValues("zenwmUserDefinedString"));
        try
        {
            WSImportPanel page = importPage(parts, new PlatformWSImportSnapin(), "Platform Independent");
            final WSNamingPanel naming = (WSNamingPanel)field(page, "wsNamingPanel");
            final java.awt.List rows = (java.awt.List)field(naming, "nameFieldList");
            assertEquals("\"lab\"", rows.getItem(1));
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    rows.replaceItem("\"LAB\"", 1);
                    naming.saveData();
                }
            });
            assertEquals("LAB", PolicyUtil.getPathStringWithType(ns().getDetails(parts.entry), "zenwmUserDefinedString", GENERAL, ""));
        }
        finally
        {
            o.setValues("zenwmUserDefinedString", stored);
        }
    }

    /** The removal schedule page shows the begin year and repeat interval and saves a new interval. */
    @Test
    public void removalSchedulePageSavesTheRepeatInterval() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final PageParts parts = PageParts.of("WSRemoval.Services.Acme");
        final WSRemovalSchedulePanel[] page = new WSRemovalSchedulePanel[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                page[0] = new WSRemovalSchedulePanel(parts.info, new WSRemovalScheduleSnapin(), parts.nsObj);
                parts.show(page[0]);
            }
        });
        final IntegerSpinner year = (IntegerSpinner)field(page[0], "yearSpinner");
        final IntegerSpinner interval = (IntegerSpinner)field(page[0], "intervalSpinner");
        assertEquals(2026, year.getIntValue());
        assertEquals(7, interval.getIntValue());

        final boolean[] saved = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                interval.setIntValue(14);
                try
                {
                    saved[0] = parts.save(page[0]);
                }
                catch (Exception e)
                {
                    throw new RuntimeException(e);
                }
            }
        });
        assertTrue(saved[0]);
        NSObject obj = ns().getDetails(parts.entry);
        assertEquals(14, PolicyUtil.getIntValue(obj, "zenwmRepeatInterval", 0));
        assertEquals(2026, PolicyUtil.getIntValue(obj, "zenwmBeginYear", 0));
    }

    @Test
    public void arrowKeyStepMarksTheSpinnerModified() throws Exception
    {
        final IntegerSpinner spinner = new IntegerSpinner(7L, 3, 1L, 99L);
        final JTextField text = (JTextField)spinner.getComponent(0);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                spinner.keyReleased(new KeyEvent(text, KeyEvent.KEY_RELEASED, 0L, 0, KeyEvent.VK_UP, KeyEvent.CHAR_UNDEFINED));
            }
        });
        assertEquals(8, spinner.getIntValue());
        assertTrue(spinner.isModified());
    }

    private static NDSNamespace ns()
    {
        return (NDSNamespace)MainShell.getInstance().getNamespaceSnapin(NDSNamespace.name);
    }
}
