package com.novell.zenworks.desktop.inventory.common;

import static org.junit.Assert.*;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.zencommon.AttributesReturn;
import com.novell.zenworks.desktop.inventory.zencommon.DirectoryAttribute;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;

/**
 * The inventory service manager's first step with the file-based directory store
 * (DirectoryProtocol=Filesystem): the service object's role and host server.
 */
public class InventoryFileStoreTest
{
    @Test
    public void theServiceManagerReadsRoleAndHostServerFromTheFileStore() throws Exception
    {
        File data = File.createTempFile("DirectoryData", ".properties");
        data.deleteOnExit();
        FileWriter w = new FileWriter(data);
        w.write("# typeless name . attribute = value\n");
        w.write("InvSvc.Acme.zeninvRole=25\n");
        w.write("InvSvc.Acme.zeninvHostServer=FS1.Acme\n");
        w.close();
        System.setProperty("DirectoryData", data.getPath());
        InventoryAuthUtilities.setDirectoryProtocol("Filesystem");
        Tracer tracer = Tracer.getTracer("InventoryFileStoreTest", "InventoryFileStoreTest");

        AttributesReturn found = InventoryAuthUtilities.getAttributes("InvSvc.Acme",
                new String[] { "zeninvRole", "zeninvHostServer" }, tracer);
        assertEquals(100, found.returnValue);
        assertEquals("25", ((DirectoryAttribute) found.directoryAttributes.elementAt(0)).get());
        assertEquals("FS1.Acme", ((DirectoryAttribute) found.directoryAttributes.elementAt(1)).get());

        // the service configuration matches the values by position: a missing one keeps its place
        AttributesReturn partial = InventoryAuthUtilities.getAttributes("InvSvc.Acme",
                new String[] { "zeninvScanFilePath", "zeninvRole" }, tracer);
        assertTrue(partial.returnValue != 100);
        assertNull(((DirectoryAttribute) partial.directoryAttributes.elementAt(0)).getAttribute());
        assertEquals("25", ((DirectoryAttribute) partial.directoryAttributes.elementAt(1)).get());
    }
}
