package com.novell.admin.ndssnapins.ncs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.Collections;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.admin.ndssnapins.ncs.page.ResourceNodesPage;
import com.novell.admin.ndssnapins.ncs.registration.NCSRegistrator;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

import stubs.directory.DirObject;
import stubs.directory.Directory;

/**
 * The resource nodes page in the console host stand-in: opening it for a master-only resource
 * stores every node of the cluster as preferred, here the one node CL1_FS1 (node number 0).
 */
public class ResourceNodesPageTest
{
    private static final String RESOURCE = "WEB.CL1.Acme";
    private static final String NODE_0_ONLY = "00" + new String(new char[62]).replace('\0', 'F');

    @After
    public void tearDown()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
        DirObject res = Directory.getDirectory().getObject(RESOURCE);
        res.setValues("NCS:Revision", Collections.singletonList("3"));
        res.setValues("NCS:CRM Failover Mode", Collections.singletonList("1"));
        res.setValues("NCS:CRM Preferred Nodes", Collections.<String>emptyList());
    }

    @Test
    public void masterOnlyResourceKeepsItsNodes() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        DirObject res = Directory.getDirectory().getObject(RESOURCE);
        // master only (0x20), offline
        res.setValues("NCS:CRM Failover Mode", Collections.singletonList("32"));
        res.setValues("NCS:CRM Preferred Nodes", Collections.singletonList(NODE_0_ONLY));
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NCSRegistrator());
        final ObjectEntry resource = LpoRegistrarTest.find(shell, RESOURCE);
        assertNotNull(resource);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                PageParts.openPage(resource, ResourceNodesPage.class);
            }
        });
        assertEquals(NODE_0_ONLY, res.getValues("NCS:CRM Preferred Nodes").get(0).toUpperCase());
    }
}
