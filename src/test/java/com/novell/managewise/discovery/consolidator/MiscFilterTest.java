package com.novell.managewise.discovery.consolidator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;

/** The consolidator's address filter (the -filter file). */
public class MiscFilterTest
{
    /** Addresses of the filter file's IP section (single ones and ranges) are not valid network addresses. */
    @Test
    public void filteredAddressesAreInvalid() throws Exception
    {
        File f = File.createTempFile("filter", ".ini");
        f.deleteOnExit();
        FileOutputStream o = new FileOutputStream(f);
        o.write("[IP]\nRange1=10.0.0.1-10.0.0.9\nAddress1=192.168.1.5\n".getBytes());
        o.close();
        assertTrue(Misc.initFilter(f));
        try
        {
            assertFalse(Misc.isValidNetworkAddress("IP", "10.0.0.5"));
            assertFalse(Misc.isValidNetworkAddress("IP", "10.0.0.9"));
            assertTrue(Misc.isValidNetworkAddress("IP", "10.0.0.10"));
            assertFalse(Misc.isValidNetworkAddress("IP", "192.168.1.5"));
            assertTrue(Misc.isValidNetworkAddress("IPX", "0000ABCD:00A0C9000001"));
        }
        finally
        {
            Misc.cleanFilter();
        }
    }
}
