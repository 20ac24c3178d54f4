package com.novell.application.zfh.admin.snapins.hhpolicies.security;

import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.util.Enumeration;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.zfh.admin.snapins.registration.HandheldPolicyRegistration;

import stubs.directory.DirObject;
import stubs.directory.Directory;

/**
 * The Windows CE security policy's Self destruct page, registered by the handheld policy
 * registration: a bad password limit turned on is saved in the policy's data.
 */
public class SelfDestructPageTest
{
    private static final String POLICY = "zfhWinCESecPolicy.Services.Acme";

    @Test(timeout = 60000)
    public void savesTheBadPasswordLimit() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new HandheldPolicyRegistration());
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        Thread evaluation = com.novell.zenworks.licensing.InstalledEvaluation.install(ns.getObjectEntry("Acme"));
        final ObjectEntry entry = ns.getObjectEntry(POLICY);
        final boolean[] saved = new boolean[2];
        DirObject o = Directory.getDirectory().getObject(POLICY);
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    JFrame frame = shell.open(entry);
                    for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
                    {
                        PageSnapin p = (PageSnapin)pages.nextElement();
                        if (p instanceof WinCESelfDestructSnapin)
                        {
                            saved[0] = true;
                            Container page = (Container)p.getPage();
                            ((JTabbedPane)shell.getPropertyBook().getComponent()).setSelectedComponent(page);
                            ((JCheckBox)SwingSearch.find(page, JCheckBox.class)).doClick();
                            saved[1] = shell.getPropertyBook().save();
                        }
                    }
                    frame.dispose();
                }
            });
            assertTrue("the self destruct page is in the book", saved[0]);
            assertTrue(saved[1]);
            assertTrue(String.valueOf(o.getValues("zfhPolicyData")), o.getValues("zfhPolicyData").toString().indexOf("BADPWD=\"5\"") >= 0);
        }
        finally
        {
            evaluation.interrupt();
            com.novell.zenworks.licensing.InstalledEvaluation.forget();
            o.setValues("zfhPolicyData", java.util.Collections.<String>emptyList());
        }
    }
}
