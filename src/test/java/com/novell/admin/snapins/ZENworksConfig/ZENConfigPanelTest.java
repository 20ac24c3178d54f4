package com.novell.admin.snapins.ZENworksConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import org.junit.Test;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;

import stubs.directory.Directory;

/**
 * The agent policy page that ZENConfigRegistrar registers. Its snap-in starts with the licence
 * check, which refuses here (no licence schema), so the test begins behind it, at the page the
 * snap-in builds once the check passes: the stored passive mode is shown inverted as "enable
 * login", a stored middle tier address ticks its box, and a save writes the inverted value back.
 */
public class ZENConfigPanelTest
{
    private static Object field(ZENConfigPanel panel, String name) throws Exception
    {
        java.lang.reflect.Field f = ZENConfigPanel.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(panel);
    }

    @Test
    public void showsPassiveModeInvertedAndSavesItBack() throws Exception
    {
        Directory.getDirectory().getObject("zenwmZENConfigPolicy.Services.Acme").setValues("zenwmZENConfigGinaPassiveMode", Arrays.asList("1"));
        Directory.getDirectory().getObject("zenwmZENConfigPolicy.Services.Acme").setValues("zenwmZENConfigMTLocation", Arrays.asList("mt.acme.example"));
        MainShell shell = MainShell.getInstance();
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        ObjectEntry policy = ns.getObjectEntry("zenwmZENConfigPolicy.Services.Acme");
        NSObject obj = ns.getDetails(policy);
        ZENConfigPanel panel = new ZENConfigPanel(new InitSnapinInfo(shell, Shell.SNAPIN_PAGE,
            new PageSnapinContext(new DefaultObjectEntryCollection(policy), new PropertyBook(), null)), new ZENConfigSnapin(), obj);
        panel.setActive(true);

        JCheckBox enableLogin = (JCheckBox)field(panel, "EnableLoginCB");
        assertFalse(enableLogin.isSelected());
        assertTrue(((JCheckBox)field(panel, "ActivateMTAddressCB")).isSelected());
        assertEquals("mt.acme.example", ((JTextField)field(panel, "AddressTF")).getText());

        enableLogin.doClick();
        assertTrue(panel.saveData());
        assertEquals("0", obj.getAttribute("zenwmZENConfigGinaPassiveMode").getValueComponents().nextElement().toString());
    }

    @Test
    public void aUserWhoMayNotWriteSeesThePageDisabled() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        ObjectEntry policy = ns.getObjectEntry("zenwmZENConfigPolicy.Services.Acme");
        // jdoe may read the policy's attributes, not write them
        Directory.getDirectory().getObject("zenwmZENConfigPolicy.Services.Acme").setValues("ACL",
            Arrays.asList("[All Attributes Rights]#jdoe.Sales.Acme#2"));
        ns.authenticate("jdoe.Sales.Acme", null, "");
        try
        {
            ZENConfigPanel panel = new ZENConfigPanel(new InitSnapinInfo(shell, Shell.SNAPIN_PAGE,
                new PageSnapinContext(new DefaultObjectEntryCollection(policy), new PropertyBook(), null)), new ZENConfigSnapin(), ns.getDetails(policy));
            panel.setActive(true);
            assertFalse(((JCheckBox)field(panel, "EnableLoginCB")).isEnabled());
        }
        finally
        {
            ns.authenticate("admin.Acme", null, "");
            Directory.getDirectory().getObject("zenwmZENConfigPolicy.Services.Acme").setValues("ACL", null);
        }
    }
}
