package com.novell.admin.ndssnapins.loginMethods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.Enumeration;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.admin.ndssnapins.loginMethods.WorkstationAccess.NmasWksAccessData;
import com.novell.admin.ndssnapins.loginMethods.WorkstationAccess.NmasWksSeq;
import com.novell.admin.ndssnapins.loginMethods.WorkstationAccess.WksAccess;
import com.novell.admin.ndssnapins.loginMethods.WorkstationAccess.WksAccessRegistrator;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;

/**
 * The workstation access registration in the console host stand-in: the post-login method whose
 * identifier is the workstation access method (0x10) gets the Workstation Access page, another
 * post-login method does not. The page reads its settings through the native login method library (its
 * stand-in keeps them on the directory entry): settings saved for a login sequence read back, and the
 * object opens again.
 */
public class WksAccessRegistratorTest
{
    @After
    public void tearDown()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
    }

    private static PageSnapin open(final MainShell shell, final ObjectEntry entry, final Throwable[] failure)
        throws Exception
    {
        final PageSnapin[] page = new PageSnapin[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                try
                {
                    shell.open(entry);
                }
                catch (Throwable t)
                {
                    failure[0] = t;
                }
                for (Enumeration e = shell.getPropertyBook().getPages(); e.hasMoreElements();)
                {
                    PageSnapin p = (PageSnapin)e.nextElement();
                    if ("Workstation Access".equals(p.getTabName()))
                        page[0] = p;
                }
                // another registration's page may come first (the NMAS registration's Login Method page):
                // the page is shown, as a click on its tab does
                if (page[0] != null && failure[0] == null)
                {
                    try
                    {
                        page[0].setActive(true);
                    }
                    catch (Throwable t)
                    {
                        failure[0] = t;
                    }
                }
            }
        });
        return page[0];
    }

    @Test
    public void onlyTheWorkstationAccessMethodGetsThePage() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new WksAccessRegistrator());
        ObjectEntry other = LpoRegistrarTest.find(shell, "sasPostLoginMethod.Services.Acme");
        assertNotNull(other);
        Throwable[] failure = new Throwable[1];
        assertEquals(null, open(shell, other, failure));
        ObjectEntry method = LpoRegistrarTest.find(shell, "Workstation Access.Authorized Post-Login Methods.Security");
        assertNotNull(method);
        assertNotNull(open(shell, method, failure));
        assertEquals(null, failure[0]);

        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        String dn = "Workstation Access.Authorized Post-Login Methods.Security";
        NmasWksAccessData data = new NmasWksAccessData();
        assertTrue(data.loadData(ns, "ACME_TREE", dn));
        NmasWksSeq seq = data.getSeq(WksAccess.DefaultTag);
        seq.useDefaults = false;
        seq.timeout = 600;
        seq.logoutWksFlag = true;
        seq.accessEnabledFlag = true;
        assertEquals(0, data.saveData("ACME_TREE", dn));
        NmasWksAccessData read = new NmasWksAccessData();
        assertTrue(read.loadData(ns, "ACME_TREE", dn));
        seq = read.getSeq(WksAccess.DefaultTag);
        assertEquals(600, seq.timeout);
        assertTrue(seq.logoutWksFlag && seq.accessEnabledFlag);
        // the object opens again with its page after the save
        assertNotNull(open(shell, method, failure));
        assertEquals(null, failure[0]);
    }
}
