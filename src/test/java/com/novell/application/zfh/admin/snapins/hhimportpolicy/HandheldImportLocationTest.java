package com.novell.application.zfh.admin.snapins.hhimportpolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.zfh.admin.snapins.registration.HandheldImportRegistration;

/**
 * The handheld import registration opens an import policy with its four platform pages; on the
 * Location tab importing is allowed and handhelds go to the associated object's container until
 * set otherwise, and a selected container (an absolute path) has no relative path to pick.
 */
public class HandheldImportLocationTest
{
    /** The pages' snap-ins start with the licence check: the tree holds an installed evaluation. */
    private Thread evaluation;

    @org.junit.Before
    public void installEvaluation() throws Exception
    {
        evaluation = com.novell.zenworks.licensing.InstalledEvaluation.install(((com.novell.admin.ns.nds.NDSNamespace)
            com.novell.application.console.snapin.MainShell.getInstance().getNamespaceSnapin(com.novell.admin.ns.nds.NDSNamespace.name)).getObjectEntry("Acme"));
    }

    @org.junit.After
    public void forgetEvaluation()
    {
        evaluation.interrupt();
        com.novell.zenworks.licensing.InstalledEvaluation.forget();
    }

    @After
    public void close()
    {
        for (Window w : Window.getWindows())
            w.dispose();
    }

    @Test(timeout = 60000)
    public void importPolicyOpensWithItsLocationChoices() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new HandheldImportRegistration());
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        final ObjectEntry entry = ns.getObjectEntry("zfhHandheldImport.Services.Acme");
        final List<String> pages = new ArrayList<String>();
        final Container[] location = new Container[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(entry);
                for (Enumeration e = shell.getPropertyBook().getPages(); e.hasMoreElements();)
                {
                    PageSnapin p = (PageSnapin)e.nextElement();
                    pages.add(p.getClass().getSimpleName());
                    if (p instanceof PlatformHHImportSnapin)
                        location[0] = (Container)find((Container)p.getPage(), HHLocationPanel.class);
                }
            }
        });
        assertEquals("[PlatformHHImportSnapin, PalmHHImportSnapin, WinCEHHImportSnapin, BlackBerryHHImportSnapin]",
            pages.toString());
        assertNotNull(location[0]);
        final JComboBox relativeTo = (JComboBox)find(location[0], JComboBox.class);
        final JButton browse = browseButton(location[0]);
        assertTrue(((JCheckBox)find(location[0], JCheckBox.class)).isSelected());
        assertEquals("Associated Object Container", relativeTo.getSelectedItem());
        assertTrue(browse.isEnabled());
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                relativeTo.setSelectedIndex(1);
            }
        });
        assertEquals("Selected Container", relativeTo.getSelectedItem());
        assertFalse(browse.isEnabled());
    }

    /** The button beside the path field ("..."), not the combo box's arrow. */
    private static JButton browseButton(Container c)
    {
        Component[] children = c.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (children[i] instanceof JButton && "...".equals(((JButton)children[i]).getText()))
                return (JButton)children[i];
            if (children[i] instanceof Container)
            {
                JButton b = browseButton((Container)children[i]);
                if (b != null)
                    return b;
            }
        }
        return null;
    }

    private static Component find(Container c, Class type)
    {
        Component[] children = c.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (type.isInstance(children[i]))
                return children[i];
            if (children[i] instanceof Container)
            {
                Component f = find((Container)children[i], type);
                if (f != null)
                    return f;
            }
        }
        return null;
    }
}
