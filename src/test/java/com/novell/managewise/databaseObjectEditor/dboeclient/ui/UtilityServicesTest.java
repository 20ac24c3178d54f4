package com.novell.managewise.databaseObjectEditor.dboeclient.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.novell.managewise.maps.atlasdb.HostedService;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

/** The node editor's service names: class names (and the IP services' port names) to display names. */
public class UtilityServicesTest
{
    @Test
    public void mapsClassNamesAndSkipsUnknownOnes()
    {
        HostedService[] services = {
            new HostedService(1, 10, "ManageWise_NCPFileService", "ncp"),
            new HostedService(2, 11, "CIM_TCPProtocolService", "ftp"),
            new HostedService(3, 12, "Some_OtherService", "x"),
            new HostedService(4, 13, "CIM_UDPProtocolService", "dns") };
        Vector names = Utility.mapServices(services);
        assertEquals(Arrays.asList(new String[] { "NCP File Service", "FTP", "DNS" }), names);
    }

    @Test
    public void anAddressInItsNetworkIsCompatible()
    {
        assertFalse(Utility.isNetNoSegCompatible("192.168.1.5", "255.255.255.0", "192.168.1.0"));
    }
}
