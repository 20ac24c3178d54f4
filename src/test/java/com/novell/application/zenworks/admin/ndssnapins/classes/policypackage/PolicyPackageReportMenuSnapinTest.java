package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.swing.JMenuItem;

import org.junit.After;
import org.junit.Test;

import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;

/**
 * Tools > ZENworks Utilities > Report Policies and Packages follows the selection: it is on for an
 * organization or organizational unit and off for any other object.
 */
public class PolicyPackageReportMenuSnapinTest
{
    @After
    public void forgetShell() throws Exception
    {
        Field instance = MainShell.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void itemIsOffForAUserAndOnForAnOrganizationalUnit() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        ObjectEntry sales = LpoRegistrarTest.find(shell, "Sales.Acme");
        ObjectEntry jdoe = LpoRegistrarTest.find(shell, "jdoe.Sales.Acme");
        shell.setTreeSelection(sales);
        PolicyPackageReportMenuSnapin snapin = new PolicyPackageReportMenuSnapin();
        assertTrue(snapin.initSnapin(new InitSnapinInfo(shell, Shell.SNAPIN_MENU,
            new MenuSnapinContext(new DefaultObjectEntryCollection(sales)))));
        JMenuItem item = snapin.getMenuItems()[0];

        shell.setTreeSelection(jdoe);
        assertFalse("enabled on a user", item.isEnabled());
        shell.setTreeSelection(sales);
        assertTrue("disabled on an organizational unit", item.isEnabled());
        snapin.shutdownSnapin();
    }
}
