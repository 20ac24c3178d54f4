package com.novell.application.zfh.admin.snapins.registration;

import static org.junit.Assert.assertEquals;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;

/**
 * The handheld policy registration's pages of a Windows CE configuration policy open with the
 * texts of their packages' bundles.
 */
public class HandheldWinCEConfigPolicyPagesTest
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

    @Test(timeout = 60000)
    public void winCEConfigPolicyOpensWithItsPages() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new HandheldPolicyRegistration());
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        final ObjectEntry entry = ns.getObjectEntry("zfhWinCECfgPolicy.Services.Acme");
        final List<String> tabs = new ArrayList<String>();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JFrame frame = shell.open(entry);
                for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
                    tabs.add(((PageSnapin)pages.nextElement()).getTabName());
                frame.dispose();
            }
        });
        assertEquals("[Buttons, Program, Applications, Power, File deletion, Policy Status]", tabs.toString());
    }
}
