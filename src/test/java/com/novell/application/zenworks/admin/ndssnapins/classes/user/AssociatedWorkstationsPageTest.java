package com.novell.application.zenworks.admin.ndssnapins.classes.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.util.Arrays;
import java.util.Collections;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.application.console.snapin.ObjectEntry;

import stubs.directory.Directory;

/**
 * The user's Associated Workstations page (no registration of the project names it): a workstation
 * added on the page is saved in the user's WM:Workstation, and the workstation then names the user
 * as its Operator. The page's snap-in asks the licence check first, which refuses here: the test
 * begins behind it, with the page the snap-in builds once the check has answered.
 */
public class AssociatedWorkstationsPageTest
{
    @Test
    public void addedWorkstationNamesTheUser() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final PageParts parts = PageParts.of("mkent.Sales.Acme");
        final ObjectEntry ws2 = parts.shell.getNamespaceSnapin(com.novell.admin.ns.nds.NDSNamespace.name).getObjectEntry("WS2.Sales.Acme");
        final JFrame[] frame = new JFrame[1];
        final boolean[] saved = new boolean[1];
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    AssociatedWorkstationsPanel page = new AssociatedWorkstationsPanel(parts.info, new AssociatedWorkstationsSnapin(), parts.nsObj);
                    frame[0] = parts.show(page);
                    page.add(new ObjectEntry[] { ws2 });
                    try
                    {
                        // the snap-in's save: the page's, then the workstations' side
                        saved[0] = parts.save(page);
                        page.syncWithOthers();
                    }
                    catch (Exception e)
                    {
                        throw new RuntimeException(e);
                    }
                }
            });
            assertTrue(saved[0]);
            Directory d = Directory.getDirectory();
            assertEquals(Collections.singletonList("WS2.Sales.Acme"), d.getObject("mkent.Sales.Acme").getValues("WM:Workstation"));
            assertEquals(Arrays.asList("mkent.Sales.Acme"), d.getObject("WS2.Sales.Acme").getValues("Operator"));
        }
        finally
        {
            if (frame[0] != null)
                frame[0].dispose();
        }
    }
}
