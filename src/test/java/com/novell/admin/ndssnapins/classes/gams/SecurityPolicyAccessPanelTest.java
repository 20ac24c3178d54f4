package com.novell.admin.ndssnapins.classes.gams;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import javax.swing.JComboBox;

import org.junit.After;
import org.junit.Test;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.security.japi.gams.GAMSWrap;

/**
 * The security policy's clearance access page that GAMSRegistrator registers. Its snap-in starts
 * with loading the label service's native library and connecting to the label service; the test
 * begins behind those steps, at the page the snap-in builds: for the clearance chosen, the labels it
 * dominates both ways go to read/write, the others to no access.
 */
public class SecurityPolicyAccessPanelTest
{
    @After
    public void tearDown()
    {
        GAMSWrap.SetAppLabel("jdoe.Sales.Acme", "Description", 0, null);
        GAMSWrap.SetAppLabel("jdoe.Sales.Acme", "Title", 0, null);
    }

    private static NList list(SecurityPolicyAccessPanel panel, String name) throws Exception
    {
        Field f = SecurityPolicyAccessPanel.class.getDeclaredField(name);
        f.setAccessible(true);
        return (NList)f.get(panel);
    }

    @Test
    public void sortsLabelsByTheChosenClearance() throws Exception
    {
        assertEquals(0, GAMSWrap.GetServerConnection("ACME_TREE", "MASVSecurityPolicy.Services.Acme"));
        GAMSWrap.SetAppLabel("jdoe.Sales.Acme", "Description", 0, "TOPSECRET");
        GAMSWrap.SetAppLabel("jdoe.Sales.Acme", "Title", 0, "PUBLIC");
        MainShell shell = MainShell.getInstance();
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        ObjectEntry policy = ns.getObjectEntry("MASVSecurityPolicy.Services.Acme");
        NSObject obj = ns.getDetails(policy);
        SecurityPolicyAccessPanel panel = new SecurityPolicyAccessPanel(new InitSnapinInfo(shell, Shell.SNAPIN_PAGE,
            new PageSnapinContext(new DefaultObjectEntryCollection(policy), new PropertyBook(), null)),
            new SecurityPolicyAccessSnapin(), obj);
        Field combo = SecurityPolicyAccessPanel.class.getDeclaredField("clearanceCombo");
        combo.setAccessible(true);
        panel.setActive(true);
        JComboBox clearances = (JComboBox)combo.get(panel);
        clearances.setSelectedItem("PUBLIC");
        clearances.setSelectedItem("TOPSECRET");

        NList readWrite = list(panel, "readAndWriteAccess");
        NList none = list(panel, "noAccess");
        assertEquals(1, readWrite.getNumNodes());
        assertEquals("TOPSECRET", readWrite.getNodeAt(0).getText());
        assertEquals("PUBLIC", none.getNodeAt(none.getNumNodes() - 1).getText());
        assertEquals(0, list(panel, "readOnlyAccess").getNumNodes());
    }
}
