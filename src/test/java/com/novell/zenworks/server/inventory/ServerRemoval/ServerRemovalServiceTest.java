package com.novell.zenworks.server.inventory.ServerRemoval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Hashtable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.servercommon.ServerConfig;

/**
 * The server removal service, started as the service loader starts it on the server configuration:
 * its worker reads the server DNs of ServerRemovalList.txt (in the folder FilePath of
 * /ServerRemoval.properties names; '#' lines and blank lines skipped), writes one delete STR file a
 * server into the inventory service's scan directory and then reports the service stopped.
 */
public class ServerRemovalServiceTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void writesADeleteFileForEachListedServer() throws Exception
    {
        File scan = tmp.newFolder("scan");
        write(list(), "# servers to remove\nCN=FS2.O=Acme.ACME_TREE\n\nCN=FS3.OU=Sales.O=Acme.ACME_TREE\n");
        assertEquals(0, run(scan));
        String[] names = scan.list();
        Arrays.sort(names);
        assertEquals(2, names.length);
        assertTrue(read(new File(scan, names[0])).indexOf("CN=FS2.O=Acme.ACME_TREE") > 0);
        assertTrue(read(new File(scan, names[1])).indexOf("CN=FS3.OU=Sales.O=Acme.ACME_TREE") > 0);
        assertTrue(read(new File(scan, names[1])).indexOf("DELETE") > 0);
    }

    /** Without a removal list nothing is written, and the service still reports itself stopped. */
    @Test
    public void aMissingListWritesNothing() throws Exception
    {
        File scan = tmp.newFolder("scan");
        list().delete();
        assertEquals(0, run(scan));
        assertEquals(0, scan.list().length);
    }

    /** src/test/resources/ServerRemoval.properties names this folder. */
    private static File list()
    {
        File dir = new File("target/server-removal");
        dir.mkdirs();
        return new File(dir, "ServerRemovalList.txt");
    }

    /** Starts the service on the scan directory and returns the state it ends in (-1: none in 20 s). */
    private static int run(File scan) throws Exception
    {
        Hashtable config = new Hashtable();
        config.put("InvServiceObj", new InventoryService(3, 0x15, "\\\\FS1\\" + scan.getPath(), "4.0 12 20040101"));
        Field invProp = ServerConfig.class.getDeclaredField("invProp");
        invProp.setAccessible(true);
        invProp.set(null, config);

        final int[] state = {-1};
        ServiceStatusChangeListener status = new ServiceStatusChangeListener()
        {
            public synchronized void setState(int s) { state[0] = s; notifyAll(); }
            public int getState() { return state[0]; }
        };
        synchronized (status)
        {
            ServerRemovalService.start(status, new String[0]);
            long end = System.currentTimeMillis() + 20000;
            while (state[0] != 0 && System.currentTimeMillis() < end)
                status.wait(500);
        }
        return state[0];
    }

    private static void write(File f, String text) throws Exception
    {
        FileWriter w = new FileWriter(f);
        w.write(text);
        w.close();
    }

    private static String read(File f) throws Exception
    {
        FileInputStream in = new FileInputStream(f);
        byte[] b = new byte[(int) f.length()];
        int n = 0;
        while (n < b.length)
            n += in.read(b, n, b.length - n);
        in.close();
        return new String(b, "UTF-16BE");
    }
}
