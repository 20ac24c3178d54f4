package com.novell.managewise.pingconsole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The ping target address fields take only an address their rules allow. */
public class PingAddressControlTest
{
    @Test
    public void ipAddressKeepsValidOctetsOnly()
    {
        PingIPAddressControl control = new PingIPAddressControl();
        control.setIPAddress("192.168.010.20");
        assertEquals("192.168.010.20", control.getIPAddress());

        // an octet above 255 leaves the fields as they were
        control.setIPAddress("10.1.2.300");
        assertEquals("192.168.010.20", control.getIPAddress());

        // a fourth octet of four digits does not fit its field, which stays empty
        control.setIPAddress(null);
        control.setIPAddress("1.2.3.0004");
        assertNull(control.getIPAddress());
    }

    @Test
    public void ipxAddressTakesHexDigitsOnly()
    {
        PingIPXAddressControl control = new PingIPXAddressControl();
        control.setIPXAddress("0000ABCD:00001B2C3D4E");
        assertEquals("0000ABCD:00001B2C3D4E", control.getIPXAddress());

        control.setIPXAddress("0000ABCG:00001B2C3D4E");
        assertNull(control.getIPXAddress());
    }

    @Test
    public void ipxAddressWithAFurtherColonClearsTheFields()
    {
        PingIPXAddressControl control = new PingIPXAddressControl();
        control.setIPXAddress("0000ABCD:00001B2C3D4E");
        // a socket after the node
        control.setIPXAddress("0000ABCD:00001B2C3D4E:0451");
        assertNull(control.getIPXAddress());
    }
}
