package com.novell.application.zenworks.ted.admin.tdw;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.ted.admin.registration.TDWRegistrator;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import stubs.directory.AttrDef;
import stubs.directory.Directory;

/**
 * The distribution wizard's item of the Tools menu opens the wizard on a
 * tree whose schema has the distribution agent data attribute.
 */
public class TDWRegistratorWizardTest
{
    @Test
    public void menuItemOpensTheWizardAtItsIntroduction() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new TDWRegistrator());
        final ObjectEntry acme = shell.getAllNamespaceSnapins()[0].getObjectEntry("Acme");
        // the distribution schema's agent data attribute
        NDSNamespace ns = (NDSNamespace)acme.getObjectType().getNamespace();
        Directory d = ns.getDirectory();
        d.putAttrDef(new AttrDef("zentedXMLAgentData", "SYN_CI_STRING", false));
        ((NDSSchemaDefinition)ns.getSchemaDefinition(acme)).refreshSchema();

        final JFrame[] frame = new JFrame[1];
        final JMenuItem[] item = new JMenuItem[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame[0] = shell.open(acme);
                item[0] = find(frame[0].getJMenuBar(), "Distribution Wizard...");
            }
        });
        assertNotNull("the wizard's menu item", item[0]);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                item[0].doClick();
            }
        });
        TEDDeploymentWizard wizard = null;
        for (int i = 0; i < 100 && wizard == null; i++)
        {
            Thread.sleep(100);
            Window[] windows = Window.getWindows();
            for (int w = 0; w < windows.length; w++)
                if (windows[w] instanceof TEDDeploymentWizard && windows[w].isShowing())
                    wizard = (TEDDeploymentWizard)windows[w];
        }
        try
        {
            assertNotNull("the wizard is shown", wizard);
            assertTrue(shownLabel(wizard, TDWRes.getString("introIntroKey")));
        }
        finally
        {
            if (wizard != null)
                wizard.dispose();
            frame[0].dispose();
        }
    }

    private static JMenuItem find(JMenuBar bar, String text)
    {
        for (int i = 0; i < bar.getMenuCount(); i++)
        {
            JMenuItem found = find(bar.getMenu(i), text);
            if (found != null)
                return found;
        }
        return null;
    }

    private static JMenuItem find(JMenu menu, String text)
    {
        for (int i = 0; i < menu.getItemCount(); i++)
        {
            JMenuItem mi = menu.getItem(i);
            if (mi instanceof JMenu)
            {
                JMenuItem found = find((JMenu)mi, text);
                if (found != null)
                    return found;
            }
            else if (mi != null && text.equals(mi.getText()))
                return mi;
        }
        return null;
    }

    private static boolean shownLabel(Container c, String text)
    {
        for (Component child : c.getComponents())
        {
            if (child instanceof JLabel && child.isShowing() && text.equals(((JLabel)child).getText()))
                return true;
            if (child instanceof Container && shownLabel((Container)child, text))
                return true;
        }
        return false;
    }
}
