package com.novell.managewise.lsm.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.novell.utility.trace.Tracer;

import org.junit.Test;

/**
 * The LAN monitoring name cache: a station the user added is shown by its name, an unknown MAC
 * address as itself (its lookup queued), and so each address of a list; a node cached under
 * several addresses is dropped under all of them when removed under one, so a changed node put
 * back is found by its new addresses.
 */
public class GenericCacheInterfaceTest
{
    @Test
    public void userAddedStationShowsByNameAndUnknownAddressAsItself()
    {
        GenericCacheInterface names = new GenericCacheInterface(Tracer.getTracer("LSMCache", "LSMCache"));
        names.addNewNode(new Node("printer", "00AA00BB00CC"));
        assertEquals("printer", names.getComputerNameForMacAddr("00AA00BB00CC", null));
        assertEquals("00AA00BB00DD", names.getComputerNameForMacAddr("00AA00BB00DD", null));
    }

    @Test
    public void everyAddressOfTheListGetsItsName()
    {
        GenericCacheInterface names = new GenericCacheInterface(Tracer.getTracer("LSMCache", "LSMCache"));
        names.addNewNode(new Node("printer", "00AA00BB00CC"));
        java.util.Vector macs = new java.util.Vector();
        macs.addElement("00AA00BB00DD");
        macs.addElement("00AA00BB00CC");
        assertEquals("[00AA00BB00DD, printer]", names.getComputerNamesForMacAddrs(macs, null).toString());
    }

    @Test
    public void removingUnderOneKeyDropsAllEntriesOfTheNode()
    {
        GenericCache cache = new GenericCache(10, 100);
        cache.setKey("macAddr");
        cache.setKey("ipAddr");
        Node node = new Node("fs1", "00AA00BB00CC");
        node.ipAddr = "10.0.0.5";
        cache.put(node);
        assertSame(node, cache.get("10.0.0.5"));
        cache.remove("00AA00BB00CC");
        assertNull(cache.get("10.0.0.5"));
        node.ipAddr = "10.0.0.6";
        cache.put(node);
        assertSame(node, cache.get("10.0.0.6"));
        assertSame(node, cache.get("00AA00BB00CC"));
    }
}
