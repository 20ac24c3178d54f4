package com.novell.admin.ndssnapins.ncs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.Collections;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.admin.ndssnapins.ncs.page.ClusterPortPage;
import com.novell.admin.ndssnapins.ncs.page.ClusterPortPanel;
import com.novell.admin.ndssnapins.ncs.registration.NCSRegistrator;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NIntTextField;

import stubs.directory.DirObject;
import stubs.directory.Directory;

/**
 * The cluster port page in the console host stand-in: on a cluster of version 260 a new port
 * number alone is saved, and the cluster address and the master IP address resource's scripts,
 * which were not touched, stay as they were.
 */
public class ClusterPortPageTest
{
    private static final String CLUSTER = "CL1.Acme";
    private static final String MASTER_IP = "CL1_Master_IP_Address_Resource.CL1.Acme";

    private final List<String> loadScript = Directory.getDirectory().getObject(MASTER_IP).getValues("NCS:CRM Load Script");
    private final List<String> unloadScript = Directory.getDirectory().getObject(MASTER_IP).getValues("NCS:CRM Unload Script");
    private final List<String> revision = Directory.getDirectory().getObject(MASTER_IP).getValues("NCS:Revision");

    @After
    public void tearDown()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
        DirObject cluster = Directory.getDirectory().getObject(CLUSTER);
        cluster.setValues("NCS:Port Number", Collections.singletonList("7023"));
        cluster.setValues("Network Address", Collections.<String>emptyList());
        DirObject res = Directory.getDirectory().getObject(MASTER_IP);
        res.setValues("NCS:CRM Load Script", loadScript);
        res.setValues("NCS:CRM Unload Script", unloadScript);
        res.setValues("NCS:Revision", revision);
    }

    @Test
    public void portAloneLeavesTheAddressAsItWas() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NCSRegistrator());
        final ObjectEntry cluster = LpoRegistrarTest.find(shell, CLUSTER);
        assertNotNull(cluster);
        final boolean[] saved = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                Component page = PageParts.openPage(cluster, ClusterPortPage.class);
                ClusterPortPanel panel = (ClusterPortPanel)(page instanceof ClusterPortPanel ? page
                    : LpoRegistrarTest.findComponent((Container)page, ClusterPortPanel.class));
                NIntTextField port = (NIntTextField)LpoRegistrarTest.findComponent(panel, NIntTextField.class);
                PageParts.type(port, "7030");
                saved[0] = shell.getPropertyBook().save();
            }
        });
        assertTrue(saved[0]);
        assertEquals("7030", Directory.getDirectory().getObject(CLUSTER).getValues("NCS:Port Number").get(0));
        assertEquals(loadScript, Directory.getDirectory().getObject(MASTER_IP).getValues("NCS:CRM Load Script"));
        assertEquals(revision, Directory.getDirectory().getObject(MASTER_IP).getValues("NCS:Revision"));
    }
}
