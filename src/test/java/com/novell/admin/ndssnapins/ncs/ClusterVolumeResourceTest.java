package com.novell.admin.ndssnapins.ncs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Test;

import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ndssnapins.ncs.registration.NCSRegistrator;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

import stubs.directory.Directory;

/**
 * Volume resources of the new cluster volume dialog: each cluster volume mounts with the highest
 * volume id no load script of the cluster holds yet, and a volume added to a pool resource is
 * mounted right after the pool's activation.
 */
public class ClusterVolumeResourceTest
{
    private final List<String> shipped = Directory.getDirectory().getObject("CL1.Acme").getValues("NCS:CRM Resource Priority");

    @After
    public void tearDown()
    {
        Directory.getDirectory().deleteObject("VOL1_SERVER.CL1.Acme");
        Directory.getDirectory().deleteObject("VOL2_SERVER.CL1.Acme");
        Directory.getDirectory().getObject("CL1.Acme").setValues("NCS:CRM Resource Priority", shipped);
    }

    private static String loadScript(ObjectEntry oe) throws Exception
    {
        NSObject details = ((AdminNamespace)oe.getObjectType().getNamespace()).getDetails(oe);
        return new String(((StreamValue)details.getAttribute("NCS:CRM Load Script").getValueComponents().nextElement()).getBytes());
    }

    @Test
    public void volumesTakeFreeIdsFromTheTop() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NCSRegistrator());
        ObjectEntry cluster = LpoRegistrarTest.find(shell, "CL1.Acme");
        assertNotNull(cluster);
        ObjectEntry first = NCSNDS.createVolumeResource(cluster, "VOL1_SERVER", "P1", "VOL1", "CL1_VOL1_SERVER", "127.0.0.31");
        ObjectEntry second = NCSNDS.createVolumeResource101(cluster, "VOL2_SERVER", "VOL2", "CL1_VOL2_SERVER", "127.0.0.32");
        assertTrue(loadScript(first), loadScript(first).startsWith("nss /poolactivate=P1\nmount VOL1 VOLID=254\n"));
        assertTrue(loadScript(second), loadScript(second).indexOf("mount VOL2 VOLID=253\n") >= 0);
        // after the master IP address resource and WEB
        assertEquals(4, NCSNDS.getResourcePriority(second));

        NCSNDS.updateVolumeResource(cluster, first, "DATA");
        assertTrue(loadScript(first), loadScript(first).startsWith("nss /poolactivate=P1\nmount DATA VOLID=252\nmount VOL1 VOLID=254\n"));
        assertEquals(1, NCSNDS.getResourceRevision(first));
    }
}
