package com.novell.zenworks.desktop.inventory.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;

/**
 * The dictionary update policy page (DictionaryUpdatePolicyRegistration): for a policy that has no
 * rollup setting stored, the rollup server box is off and the source server fields are editable.
 */
public class DictionaryUpdatePageTest
{
    @Test
    public void withoutAStoredSettingTheSourceServerIsEditable() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new DictionaryUpdatePolicyRegistration());
        final ObjectEntry policy = shell.getAllNamespaceSnapins()[0].getObjectEntry("DictionaryUpdate.Services.Acme");

        final JFrame[] frame = new JFrame[1];
        final PageSnapin[] page = new PageSnapin[1];
        final AbstractButton[] rollup = new AbstractButton[1];
        final AbstractButton[] browse = new AbstractButton[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame[0] = shell.open(policy);
                for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
                {
                    PageSnapin p = (PageSnapin)pages.nextElement();
                    if (p instanceof DictionaryUpdatePolicySnapin)
                    {
                        page[0] = p;
                    }
                }
                rollup[0] = (AbstractButton)find((Container)page[0].getPage(), "Use the Rollup Server as the update source");
                browse[0] = (AbstractButton)find((Container)page[0].getPage(), "Browse");
            }
        });
        try
        {
            assertNotNull(page[0]);
            assertFalse(rollup[0].isSelected());
            assertTrue(browse[0].isEnabled());
        }
        finally
        {
            frame[0].dispose();
        }
    }

    @Test
    public void readingTheDataAgainKeepsOneListenerOnTheRollupBox() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new DictionaryUpdatePolicyRegistration());
        final ObjectEntry policy = shell.getAllNamespaceSnapins()[0].getObjectEntry("DictionaryUpdate.Services.Acme");
        final JFrame[] frame = new JFrame[1];
        final int[] listeners = new int[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame[0] = shell.open(policy);
                for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
                {
                    PageSnapin p = (PageSnapin)pages.nextElement();
                    if (p instanceof DictionaryUpdatePolicySnapin)
                    {
                        DictionaryUpdatePolicyPage page = (DictionaryUpdatePolicyPage)p.getPage();
                        page.readData();
                        page.readData();
                        AbstractButton rollup = (AbstractButton)find(page, "Use the Rollup Server as the update source");
                        for (java.awt.event.ActionListener l : rollup.getActionListeners())
                        {
                            listeners[0] += l == page ? 1 : 0;
                        }
                    }
                }
            }
        });
        frame[0].dispose();
        assertEquals(1, listeners[0]);
    }

    private static Component find(Container c, String text)
    {
        for (Component child : c.getComponents())
        {
            if (child instanceof AbstractButton && text.equals(((AbstractButton)child).getText()))
            {
                return child;
            }
            if (child instanceof Container)
            {
                Component found = find((Container)child, text);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }
}
