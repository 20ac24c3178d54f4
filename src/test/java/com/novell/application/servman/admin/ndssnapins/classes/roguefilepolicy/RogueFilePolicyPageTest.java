package com.novell.application.servman.admin.ndssnapins.classes.roguefilepolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.DataInputStream;
import java.util.Enumeration;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.servman.admin.ndssnapins.registration.PolicyRegistrator;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.RogueEntry;
import com.novell.application.zenworks.services.dsobject.MultiValuedOctetString;

/**
 * The prohibited file policy's page saves its settings as an XML document in a rogue policy
 * entry (CMF type 1101) of the policy's stream value.
 */
public class RogueFilePolicyPageTest
{
    /** The page's snap-in starts with the licence check: the tree holds an installed evaluation. */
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
    public void savesItsSettingsAsXml() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new PolicyRegistrator());
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        final ObjectEntry entry = ns.getObjectEntry("RogueFiles.Services.Acme");
        final PageSnapin[] page = new PageSnapin[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(entry);
                for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
                {
                    PageSnapin p = (PageSnapin)pages.nextElement();
                    if (p instanceof RogueFilePolicyPageSnapin)
                        page[0] = p;
                }
            }
        });
        assertNotNull(page[0]);
        assertTrue(page[0].saveData());

        DataInputStream in = new MultiValuedOctetString(entry).getInputStream("zenzfsGenericPolicy");
        Entry.VerifyStream(in);
        Entry header = new Entry();
        header.ReadHeader(in);
        assertEquals(RogueEntry.TYPE_ROGUE_POLICY, header.GetType());
        RogueEntry rogue = new RogueEntry(header);
        rogue.Read(in, false);
        assertTrue(rogue.getXMLData(), rogue.getXMLData().startsWith("<?xml"));
    }
}
