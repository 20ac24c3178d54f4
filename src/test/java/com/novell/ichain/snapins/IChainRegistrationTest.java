package com.novell.ichain.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Snapin;
import com.novell.ichain.registration.IChainRegistration;

/**
 * The access gateway registration in the console host stand-in: the service object's protected
 * resources page lists the resource stored in the directory with its name out of URI form, and
 * the row encodes back to the stored value.
 */
public class IChainRegistrationTest
{
    private static final String STORED = "\"2\" \"1\" \"Sales%20Portal\" \"http://portal.acme.example/sales/*\" \"1\" \"^#0\"";

    @After
    public void tearDown()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
    }

    @Test
    public void protectedResourcesPageListsTheStoredResource() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new IChainRegistration());
        final ObjectEntry service = LpoRegistrarTest.find(shell, "Gateway.Acme");
        assertNotNull(service);
        final IChainTable[] table = new IChainTable[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(service);
                table[0] = (IChainTable)LpoRegistrarTest.findComponent(
                    ((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane(), IChainTable.class);
            }
        });
        assertNotNull(table[0]);
        assertEquals(1, table[0].getRowCount());
        ISOProtectedResourceNode node = (ISOProtectedResourceNode)table[0].getNodeAt(0);
        assertEquals("Sales Portal", node.getResourceName());
        assertEquals("http://portal.acme.example/sales/*", node.getURLPrefix());
        assertEquals(STORED, node.encodeProtectedResource());
    }

    @Test
    public void serverObjectShowsTheAccessRuleListPage() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new IChainRegistration());
        ObjectEntry server = LpoRegistrarTest.find(shell, "FS1.Acme");
        assertNotNull(server);
        boolean found = false;
        Snapin[] pages = shell.loadPageSnapins(server);
        for (int i = 0; i < pages.length; i++)
        {
            found |= pages[i] instanceof RuleACLRuleListSnapin;
        }
        assertTrue("the server's pages hold the access rule list page", found);
    }
}
