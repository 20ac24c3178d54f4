package com.novell.managewise.maps.atlasdb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * A computer's map attributes as the map server sends them (an extensible struct in an Any): the
 * addresses of all its network interfaces merged without repeats, those of one segment, none as
 * null, and its locations as text.
 */
public class ComputerAttributesHelperTest
{
    private static NetworkInterfaceInfo nic(long segment, String ip, String ipx, String mac)
    {
        NetworkInterfaceInfo info = new NetworkInterfaceInfo();
        info.segmentId = segment;
        info.ipAddress = new String[] { ip };
        info.ipxAddress = new String[] { ipx };
        info.macAddress = new String[] { mac };
        return info;
    }

    @Test
    public void interfacesAndLocationsComeThroughTheHelper()
    {
        ComputerAttributes sent = new ComputerAttributes();
        sent.setObjectName("FS1");
        sent.addNetworkInfo(nic(10, "10.0.0.5", "0000ABCD:000000000001", "00A0C9112233"));
        sent.addNetworkInfo(nic(20, "10.0.1.5", "0000ABCD:000000000001", "00A0C9445566"));
        sent.setLocation(new Location[] {
            new Location(1, "Room 12", "", "B3", null, "Provo", null, "UT", "USA"), null });

        Any any = ORB.init().create_any();
        ComputerAttributesHelper.insert(any, sent);
        ComputerAttributes got = ComputerAttributesHelper.extract(any);

        assertEquals("FS1", got.getObjectName());
        assertEquals(2, got.getIPAddress().length);
        assertArrayEquals(new String[] { "0000ABCD:000000000001" }, got.getIPXAddress());
        assertArrayEquals(new String[] { "00A0C9445566" }, got.getMACAddress(20));
        assertNull(got.getMACAddress(30));
        assertNull(got.getInternalIPXAddress());
        assertArrayEquals(new String[] { "Room 12, B3, Provo, UT, USA", "" }, got.getLocationString());
    }
}
