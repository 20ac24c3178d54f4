package com.novell.zenworks.system.inventory.InventoryRemoval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;

import org.junit.Test;

/**
 * The removal worker writes one delete STR file a DN into the scan directory: the file name's
 * hash on the first line, the DELETE record with the DN, [EOF] last, two bytes a character; two
 * files written in a row get distinct names.
 */
public class InventoryRemovalWorkerTest
{
    @Test
    public void writesOneDeleteFilePerSystem() throws Exception
    {
        File scanDir = File.createTempFile("scandir", "");
        scanDir.delete();
        scanDir.mkdirs();
        InventoryRemovalWorker worker = new InventoryRemovalWorker(scanDir.getPath());
        worker.createDeleteSTRFile("CN=WS1.OU=Sales.O=Acme.ACME_TREE");
        worker.createDeleteSTRFile("CN=WS2.O=Acme.ACME_TREE");

        String[] names = scanDir.list();
        Arrays.sort(names);
        assertEquals(2, names.length);
        assertFalse(names[0].equals(names[1]));
        for (int i = 0; i < names.length; i++)
        {
            assertTrue(names[i].matches("123456789012_\\d+_001\\.STR"));
            String text = read(new File(scanDir, names[i]));
            String firstLine = text.substring(0, text.indexOf(System.getProperty("line.separator")));
            assertEquals(InventoryRemovalUtils.formatOffset(InventoryRemovalUtils.getHashCode(names[i])), firstLine);
            assertTrue(text.indexOf("DELETE") > 0);
            assertTrue(text.trim().endsWith("[EOF]"));
        }
        assertTrue(read(new File(scanDir, names[0])).indexOf("CN=WS1.OU=Sales.O=Acme.ACME_TREE") > 0);
        assertTrue(read(new File(scanDir, names[1])).indexOf("CN=WS2.O=Acme.ACME_TREE") > 0);
    }

    private static String read(File f) throws Exception
    {
        InputStream in = new FileInputStream(f);
        byte[] b = new byte[(int) f.length()];
        int n = 0;
        while (n < b.length)
            n += in.read(b, n, b.length - n);
        in.close();
        return new String(b, "UTF-16BE");
    }
}
