package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.widgets.NList;
import com.novell.application.zfh.admin.snapins.registration.HandheldSnapinRegistration;

/**
 * A user's associated policy packages and effective policies pages, as the handheld registration
 * adds them in the console host stand-in: both are read for a user with no package, and the
 * associations page offers Add to an administrator.
 */
public class AssociatedPackageSnapinTest
{
    @After
    public void closeWindows()
    {
        for (Frame frame : Frame.getFrames())
            frame.dispose();
    }

    @Test
    public void userPagesReadTheAssociations() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new HandheldSnapinRegistration());
        final ObjectEntry user = shell.getAllNamespaceSnapins()[0].getObjectEntry("jdoe.Sales.Acme");
        final Object[] result = new Object[3];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(user);
                for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
                {
                    PageSnapin p = (PageSnapin)pages.nextElement();
                    ((JTabbedPane)shell.getPropertyBook().getComponent()).setSelectedComponent(p.getPage());
                    if (p instanceof AssociatedPackageSnapin)
                    {
                        Container page = (Container)p.getPage();
                        result[0] = Integer.valueOf(((NList)SwingSearch.find(page, NList.class)).getNumNodes());
                        result[1] = Boolean.valueOf(((JButton)SwingSearch.find(page, JButton.class, "Add...")).isEnabled());
                    }
                    if (p instanceof EffectivePolicySnapin)
                        result[2] = p;
                }
            }
        });
        assertEquals(Integer.valueOf(0), result[0]);
        assertEquals(Boolean.TRUE, result[1]);
        assertTrue("the effective policies page is in the book", result[2] != null);
    }
}
