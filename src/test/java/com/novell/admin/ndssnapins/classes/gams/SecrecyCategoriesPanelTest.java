package com.novell.admin.ndssnapins.classes.gams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;

import javax.swing.AbstractButton;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * The security policy's secrecy categories page of GAMSRegistrator in the console host stand-in: on
 * a policy with no secrecy category it lists none, Add names a category of one's own, and the save
 * keeps it (it is listed when the policy is opened again).
 */
public class SecrecyCategoriesPanelTest
{
    @After
    public void tearDown()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
    }

    /** Opens the policy and shows its secrecy categories tab, as a click on the tab does. */
    private static SecrecyCategoriesPanel open(final MainShell shell, final ObjectEntry policy) throws Exception
    {
        final SecrecyCategoriesPanel[] panel = new SecrecyCategoriesPanel[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(policy);
                JTabbedPane tabs = ((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane();
                panel[0] = (SecrecyCategoriesPanel)LpoRegistrarTest.findComponent(tabs, SecrecyCategoriesPanel.class);
                for (int i = 0; i < tabs.getTabCount(); i++)
                {
                    if (SwingUtilities.isDescendingFrom(panel[0], tabs.getComponentAt(i)))
                        tabs.setSelectedIndex(i);
                }
            }
        });
        return panel[0];
    }

    private static ListModel names(SecrecyCategoriesPanel panel)
    {
        return ((JList)SwingSearch.find(panel, JList.class)).getModel();
    }

    @Test(timeout = 60000)
    public void aNewCategoryIsKept() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new GAMSRegistrator());
        ObjectEntry policy = LpoRegistrarTest.find(shell, "MASVSecurityPolicy.Services.Acme");
        SecrecyCategoriesPanel panel = open(shell, policy);
        assertNotNull(panel);
        assertEquals(0, names(panel).getSize());

        final AbstractButton add = (AbstractButton)SwingSearch.find(panel, AbstractButton.class, "Add category button");
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                add.doClick();
            }
        });
        final Dialog dialog = SwingSearch.showingDialog("Add category title");
        assertNotNull(dialog);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ((JTextField)SwingSearch.find(dialog, JTextField.class)).setText("Alpha");
                ((AbstractButton)SwingSearch.find(dialog, AbstractButton.class, "OK")).doClick();
            }
        });
        final boolean[] saved = new boolean[1];
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                saved[0] = shell.getPropertyBook().save();
            }
        });
        // leaving the page on OK, it asks whether to save the changed categories: Yes
        final Dialog ask = SwingSearch.showingDialog(gams.getString("SAVE_DATA_TITLE"));
        assertNotNull(ask);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ((AbstractButton)SwingSearch.find(ask, AbstractButton.class, "Yes")).doClick();
            }
        });
        for (int i = 0; i < 50 && !saved[0]; i++)
            Thread.sleep(100);
        assertTrue(saved[0]);

        ListModel again = names(open(shell, policy));
        assertEquals(1, again.getSize());
        assertEquals("Alpha", again.getElementAt(0).toString());
    }
}
