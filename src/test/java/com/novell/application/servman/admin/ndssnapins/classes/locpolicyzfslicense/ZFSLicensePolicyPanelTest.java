package com.novell.application.servman.admin.ndssnapins.classes.locpolicyzfslicense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import com.novell.application.servman.admin.ndssnapins.classes.locpolicyndsobject.NDSObjectPolicyPanel;

/**
 * The license location page that PolicyRegistrator registers. Its snap-in starts with the licence
 * check, which refuses here (no licensing schema), so the test begins behind it, at the page the
 * snap-in builds once the check passes: the stored license container is shown, and another one
 * put in the field is saved to the policy's zenzfsZFSLicense.
 */
public class ZFSLicensePolicyPanelTest
{
    @Test
    public void showsTheLicenseContainerAndSavesAnother() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        ObjectEntry policy = ns.getObjectEntry("LicenseLocation.Services.Acme");
        NSObject obj = ns.getDetails(policy);
        ZFSLicensePolicyPanel panel = new ZFSLicensePolicyPanel(new InitSnapinInfo(shell, Shell.SNAPIN_PAGE,
            new PageSnapinContext(new DefaultObjectEntryCollection(policy), new PropertyBook(), null)), new ZFSLicensePolicySnapin(), obj);
        panel.setActive(true);

        java.lang.reflect.Field f = NDSObjectPolicyPanel.class.getDeclaredField("m_dnField");
        f.setAccessible(true);
        JTextField field = (JTextField)f.get(panel);
        assertEquals("Licenses.Services.Acme", field.getText());

        field.setText("Licenses2.Services.Acme");
        assertTrue(panel.saveData());
        assertEquals("Licenses2.Services.Acme", obj.getAttribute("zenzfsZFSLicense").getValueComponents().nextElement().toString());
    }
}
