package com.novell.admin.ndssnapins.classes.gams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.ItemEvent;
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
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.security.japi.gams.GAMSWrap;

/**
 * The security policy's clearance page (SecurityPolicyClearanceSnapin of GAMSRegistrator). Its
 * snap-in starts by loading the label service's native library and connecting; the test begins
 * behind those steps, at the page the snap-in builds: a clearance read from the label service gets new
 * read and write labels, and the save (on leaving the page) defines it again with them.
 */
public class SecurityPolicyClearancePanelTest
{
    private static final String POLICY = "MASVSecurityPolicy.Services.Acme";

    @After
    public void tearDown()
    {
        GAMSWrap.DeleteHRL(POLICY, 0, 1, "Staff");
        GAMSWrap.DeleteHRL(POLICY, 0, 0, "Low");
        GAMSWrap.DeleteHRL(POLICY, 0, 0, "High");
    }

    private static String[] definition(String clearance)
    {
        int[] index = { -1 };
        int[] type = new int[1];
        String[] part = new String[1];
        String[] parts = new String[2];
        assertEquals(0, GAMSWrap.HRLDefinition(1, clearance, 0, index, type, part));
        parts[0] = part[0];
        assertEquals(0, GAMSWrap.HRLDefinition(1, clearance, 0, index, type, part));
        parts[1] = part[0];
        return parts;
    }

    private static void choose(SecurityPolicyClearancePanel panel, JComboBox combo, String label)
    {
        combo.removeItemListener(panel);
        combo.setSelectedItem(label);
        combo.addItemListener(panel);
        panel.itemStateChanged(new ItemEvent(combo, ItemEvent.ITEM_STATE_CHANGED, label, ItemEvent.SELECTED));
    }

    @Test
    public void savesChangedLabels() throws Exception
    {
        assertEquals(0, GAMSWrap.GetServerConnection("ACME_TREE", POLICY));
        assertEquals(0, GAMSWrap.DefineHRL(POLICY, 0, 0, "Low", "{}{}"));
        assertEquals(0, GAMSWrap.DefineHRL(POLICY, 0, 0, "High", "{}{}"));
        assertEquals(0, GAMSWrap.DefineHRL(POLICY, 0, 1, "Staff", "Low;Low"));
        MainShell shell = MainShell.getInstance();
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        ObjectEntry policy = ns.getObjectEntry(POLICY);
        NSObject obj = ns.getDetails(policy);
        SecurityPolicyClearancePanel panel = new SecurityPolicyClearancePanel(new InitSnapinInfo(shell, Shell.SNAPIN_PAGE,
            new PageSnapinContext(new DefaultObjectEntryCollection(policy), new PropertyBook(), null)),
            new SecurityPolicyClearanceSnapin(), obj);
        panel.setActive(true);
        Field f = SecurityPolicyClearancePanel.class.getDeclaredField("readLabelCombo");
        f.setAccessible(true);
        JComboBox readLabel = (JComboBox)f.get(panel);
        assertEquals("Low", readLabel.getSelectedItem());

        // the user's choice, as the page's listener gets it (the newer JDK's combo box would also
        // send the page the deselection of the old label, which it takes for a new choice again)
        choose(panel, readLabel, "High");
        // the write labels offered are those the read label dominates (here: itself)
        f = SecurityPolicyClearancePanel.class.getDeclaredField("writeLabelCombo");
        f.setAccessible(true);
        JComboBox writeLabel = (JComboBox)f.get(panel);
        assertEquals(2, writeLabel.getItemCount());
        choose(panel, writeLabel, "High");
        // what the page's leave prompt runs when the user answers Yes
        assertTrue(panel.saveSecurityPolicyClearance());
        String[] saved = definition("Staff");
        assertEquals("High", saved[0]);
        assertEquals("High", saved[1]);
    }
}
