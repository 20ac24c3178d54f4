package com.novell.application.zenworks.admin.ndssnapins.classes.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.zenworks.licensing.InstalledEvaluation;

import stubs.directory.Directory;

/**
 * The user's Associated Workstations page (no registration of the project names it: registered here
 * for User pages, after the licence check's evaluation): a workstation added on the page is saved in
 * the user's WM:Workstation, and the workstation then names the user as its Operator.
 */
public class AssociatedWorkstationsPageTest
{
    @AfterClass
    public static void forgetTheEvaluation()
    {
        InstalledEvaluation.forget();
    }

    @Test
    public void addedWorkstationNamesTheUser() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new Registration()
        {
            public RegistrationItem[] getRegistration()
            {
                return new RegistrationItem[] { new RegistrationItem(
                    new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "User"),
                    "com.novell.application.zenworks.admin.ndssnapins.classes.user.AssociatedWorkstationsSnapin") };
            }
        });
        final NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        final ObjectEntry mkent = ns.getObjectEntry("mkent.Sales.Acme");
        final ObjectEntry ws2 = ns.getObjectEntry("WS2.Sales.Acme");
        Thread closer = InstalledEvaluation.install(mkent);
        final JFrame[] frame = new JFrame[1];
        final PageSnapin[] page = new PageSnapin[1];
        final boolean[] saved = new boolean[1];
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    frame[0] = shell.open(mkent);
                    for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
                    {
                        PageSnapin p = (PageSnapin)pages.nextElement();
                        if (p instanceof AssociatedWorkstationsSnapin)
                            page[0] = p;
                    }
                    ((JTabbedPane)shell.getPropertyBook().getComponent()).setSelectedComponent(page[0].getPage());
                    ((AssociatedWorkstationsPanel)page[0].getPage()).add(new ObjectEntry[] { ws2 });
                    saved[0] = shell.getPropertyBook().save();
                }
            });
            assertNotNull("the page is in the book", page[0]);
            assertTrue(saved[0]);
            Directory d = ns.getDirectory();
            assertEquals(Collections.singletonList("WS2.Sales.Acme"), d.getObject("mkent.Sales.Acme").getValues("WM:Workstation"));
            assertEquals(Arrays.asList("mkent.Sales.Acme"), d.getObject("WS2.Sales.Acme").getValues("Operator"));
        }
        finally
        {
            closer.interrupt();
            if (frame[0] != null)
                frame[0].dispose();
        }
    }
}
