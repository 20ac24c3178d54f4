package com.novell.zenworks.desktop.inventory.selector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;

import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.utility.trace.Tracer;

/**
 * The inventory selector as its main starts it, in profiling mode (selector.properties of the
 * test resources names a scan, database and enterprise-merge folder below target/): it checks the
 * scan folder's STR files, deletes the ones whose first line is not the hash of their name, and
 * saves its synch table in stable/STABLE.SER.
 */
public class SelectorTest
{
    private static final File ROOT = new File("target/selector-test");

    private Selector selector;

    private static File scanFile(File dir, String name) throws Exception
    {
        File f = new File(dir, name);
        FileOutputStream out = new FileOutputStream(f);
        out.write("1234\r\nBITMAP\r\n[EOF]\r\n".getBytes("UTF-16BE"));
        out.close();
        return f;
    }

    @After
    public void stopSelector() throws Exception
    {
        Thread stopping = new Thread() {
            public void run()
            {
                SelectorServiceInit.getCheckPointObj().stop();
            }
        };
        stopping.setDaemon(true);
        stopping.start();
        if (selector != null)
            selector.join(20000);
    }

    /** A move that fails is error 401 (the file stays for the next listing), not a success. */
    @Test
    public void aFailedMoveIsAnError() throws Exception
    {
        // the tracer the selector's thread sets when it starts
        Field tracer = Selector.class.getDeclaredField("tracer");
        tracer.setAccessible(true);
        tracer.set(null, Tracer.getTracer("Z_Selector", "ZENInv - Selector", Tracer.BACKGROUND));
        File scan = new File(ROOT, "move");
        scan.mkdirs();
        File file = scanFile(scan, "00C04F9BB366_1007468598000_1.STR");
        File target = new File(new File(ROOT, "nofolder"), file.getName());
        try
        {
            Selector.createSelector(null).renameFile(file.getPath(), target.getPath());
            fail("the move into a missing folder succeeded");
        }
        catch (SelectorException e)
        {
            assertEquals(401, e.getErrorCode());
        }
        assertTrue(file.exists());
        file.delete();
    }

    @Test(timeout = 60000)
    public void deletesInvalidScanFilesAndSavesItsSynchTable() throws Exception
    {
        File scan = new File(ROOT, "scan");
        new File(ROOT, "db").mkdirs();
        new File(ROOT, "entmerge").mkdirs();
        scan.mkdirs();
        new File(scan, "stable/STABLE.SER").delete();
        File first = scanFile(scan, "00C04F9BB364_1007468598000_1.STR");
        File second = scanFile(scan, "00C04F9BB365_1007468598000_1.STR");

        selector = Selector.createSelector(new ServiceStatusChangeListener() {
            int state;
            public void setState(int s) { state = s; }
            public int getState() { return state; }
        });
        selector.setDaemon(true);
        selector.start();

        File table = new File(scan, "stable/STABLE.SER");
        while (first.exists() || second.exists() || !table.exists())
            Thread.sleep(200);
        assertFalse(first.exists());
        assertFalse(second.exists());
        assertTrue(table.length() > 0);
    }
}
