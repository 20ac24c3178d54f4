package com.novell.application.zfh.admin.snapins.hhimportpolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.application.zfh.admin.snapins.registration.HandheldImportRegistration;

/**
 * The handheld import registration registers an import policy's four platform pages; on the
 * platform independent page's Location tab importing is allowed and handhelds go to the associated
 * object's container until set otherwise, and a selected container (an absolute path) has no
 * relative path to pick. The pages' snap-ins ask the licence check first, which refuses here: the
 * test begins behind it, with the page the snap-in builds once the check has answered.
 */
public class HandheldImportLocationTest
{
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
        final PageParts parts = PageParts.of("zfhHandheldImport.Services.Acme");
        String p = "com.novell.application.zfh.admin.snapins.hhimportpolicy.";
        assertEquals(Arrays.asList(p + "PlatformHHImportSnapin", p + "PalmHHImportSnapin", p + "WinCEHHImportSnapin",
            p + "BlackBerryHHImportSnapin"), parts.registeredPages(new HandheldImportRegistration()));
        final Container[] location = new Container[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                HHImportPanel page = new HHImportPanel(parts.info, new PlatformHHImportSnapin(), parts.nsObj, "Platform Independent");
                parts.show(page);
                location[0] = (Container)find(page, HHLocationPanel.class);
            }
        });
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
