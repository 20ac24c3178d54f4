package com.novell.zenworks.desktop.inventory.InvSyncService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.Hashtable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.servercommon.ServerConfig;

/**
 * The inventory sync service, started and stopped as the service loader does on the server
 * configuration: it reports its start and its stop on the console.
 */
public class ManagableSyncServiceTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private void configure() throws Exception
    {
        File scan = tmp.newFolder("scan");
        Hashtable config = new Hashtable();
        config.put("InvServiceObj", new InventoryService(3, 0x15, "\\\\FS1\\" + scan.getPath(), "4.0 12 20040101"));
        config.put("InventoryServiceDN", "InvService.Services.Acme");
        Field invProp = ServerConfig.class.getDeclaredField("invProp");
        invProp.setAccessible(true);
        invProp.set(null, config);
    }

    @Test
    public void theServiceStartsAndStops() throws Exception
    {
        configure();
        final int[] state = {-1};
        ServiceStatusChangeListener status = new ServiceStatusChangeListener()
        {
            public void setState(int s) { state[0] = s; }
            public int getState() { return state[0]; }
        };
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(console, true));
        try
        {
            ManageableService service = ManagableSyncService.start(status, new String[0]);
            assertNotNull(service);
            for (int i = 0; i < 50 && console.toString().indexOf("started") < 0; i++)
            {
                Thread.sleep(100);
            }
            service.stop(status);
        }
        finally
        {
            System.setOut(out);
        }
        assertEquals(0, state[0]);
        assertTrue(console.toString(), console.toString().indexOf("Inventory Sync Service started") >= 0);
        assertTrue(console.toString(), console.toString().indexOf("Inventory Sync Service stopped") >= 0);
    }

    @Test
    public void theWaitingWorkerEndsWhenTheServiceStops() throws Exception
    {
        configure();
        ServiceStatusChangeListener status = new ServiceStatusChangeListener()
        {
            public void setState(int s) {}
            public int getState() { return 0; }
        };
        ManageableService service = ManagableSyncService.start(status, new String[0]);
        Field worker = ManagableSyncService.class.getDeclaredField("sync_worker");
        worker.setAccessible(true);
        Thread thread = (Thread)worker.get(null);
        // the worker waits for a trigger
        for (int i = 0; i < 50 && thread.getState() != Thread.State.WAITING; i++)
        {
            Thread.sleep(100);
        }
        service.stop(status);
        thread.join(5000);
        assertFalse(thread.isAlive());
    }
}
