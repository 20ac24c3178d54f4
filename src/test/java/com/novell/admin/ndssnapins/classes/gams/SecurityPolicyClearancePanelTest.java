package com.novell.admin.ndssnapins.classes.gams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.event.ItemEvent;
import java.lang.reflect.Field;
import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.security.japi.gams.GAMSWrap;

/**
 * The security policy's clearance page of GAMSRegistrator in the console host stand-in: it opens on
 * the policy with the clearance the label service holds from the start; a new clearance named in the
 * page's name dialog gets its read and write labels, is saved and shows again, with its labels, when
 * the policy is opened again.
 */
public class SecurityPolicyClearancePanelTest
{
    private static final String POLICY = "MASVSecurityPolicy.Services.Acme";

    @After
    public void tearDown()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
        GAMSWrap.DeleteHRL(POLICY, 0, 1, "Staff");
        GAMSWrap.DeleteHRL(POLICY, 0, 0, "Secret");
    }

    private static JComboBox combo(SecurityPolicyClearancePanel panel, String name) throws Exception
    {
        Field f = SecurityPolicyClearancePanel.class.getDeclaredField(name);
        f.setAccessible(true);
        return (JComboBox)f.get(panel);
    }

    /** The user's choice, as the page's listener gets it (without the newer combo box's deselection event). */
    private static void choose(final SecurityPolicyClearancePanel panel, final JComboBox combo, final String item)
        throws Exception
    {
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                combo.removeItemListener(panel);
                combo.setSelectedItem(item);
                combo.addItemListener(panel);
                panel.itemStateChanged(new ItemEvent(combo, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED));
            }
        });
    }

    private static SecurityPolicyClearancePanel open(final MainShell shell, final ObjectEntry policy) throws Exception
    {
        final SecurityPolicyClearancePanel[] panel = new SecurityPolicyClearancePanel[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(policy);
                panel[0] = (SecurityPolicyClearancePanel)LpoRegistrarTest.findComponent(
                    ((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane(), SecurityPolicyClearancePanel.class);
            }
        });
        return panel[0];
    }

    @Test(timeout = 60000)
    public void newClearanceIsKept() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new GAMSRegistrator());
        ObjectEntry policy = LpoRegistrarTest.find(shell, POLICY);
        // a label the labels page defined
        assertEquals(0, GAMSWrap.GetServerConnection("ACME_TREE", POLICY));
        assertEquals(0, GAMSWrap.DefineHRL(POLICY, 0, 0, "Secret", "{}{}"));
        final SecurityPolicyClearancePanel panel = open(shell, policy);
        assertNotNull(panel);
        assertEquals(GAMSWrap.DEFAULT, combo(panel, "clearanceCombo").getSelectedItem());
        assertEquals(GAMSWrap.DEFAULT, combo(panel, "readLabelCombo").getSelectedItem());

        final AbstractButton newButton = (AbstractButton)SwingSearch.find(panel, AbstractButton.class, "New clearance button");
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                newButton.doClick();
            }
        });
        final Dialog dialog = SwingSearch.showingDialog("New clearance title");
        assertNotNull(dialog);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ((JTextField)SwingSearch.find(dialog, JTextField.class)).setText("Staff");
                ((AbstractButton)SwingSearch.find(dialog, AbstractButton.class, "OK")).doClick();
            }
        });
        for (int i = 0; i < 50 && !"Staff".equals(combo(panel, "clearanceCombo").getSelectedItem()); i++)
        {
            Thread.sleep(100);
        }
        assertEquals("Staff", combo(panel, "clearanceCombo").getSelectedItem());
        choose(panel, combo(panel, "readLabelCombo"), "Secret");
        choose(panel, combo(panel, "writeLabelCombo"), "Secret");

        final boolean[] saved = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                for (Enumeration e = shell.getPropertyBook().getPages(); e.hasMoreElements();)
                {
                    Object page = e.nextElement();
                    if (page instanceof SecurityPolicyClearanceSnapin)
                        saved[0] = ((SecurityPolicyClearanceSnapin)page).saveData();
                }
            }
        });
        assertTrue(saved[0]);

        SecurityPolicyClearancePanel again = open(shell, policy);
        choose(again, combo(again, "clearanceCombo"), "Staff");
        assertEquals("Staff", combo(again, "clearanceCombo").getSelectedItem());
        assertEquals("Secret", combo(again, "readLabelCombo").getSelectedItem());
        assertEquals("Secret", combo(again, "writeLabelCombo").getSelectedItem());
    }
}
