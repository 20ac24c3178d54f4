package com.novell.zenworks.desktop.inventory.zencommon;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Network addresses of a type other than TCP or URL still compare by type, text and port.
 */
public class NetAddressValueTest
{
    @Test
    public void comparesAddressesOfAnotherType() throws Exception
    {
        NetAddressValue ipx = new NetAddressValue(0, new byte[] { 1, 2, 3, 4 });
        assertTrue(ipx.equals(new NetAddressValue(0, new byte[] { 1, 2, 3, 4 })));
    }
}
