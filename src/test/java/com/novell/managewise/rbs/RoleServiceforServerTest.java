package com.novell.managewise.rbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Vector;

import org.junit.Test;

import com.novell.managewise.utility.vbroker.VisiBrokerCORBADomainProvider;

/**
 * The server side of the role service finds the tree's management domain, the servers and database
 * url of its topology database service, and the CORBA domain provider takes the domain's naming
 * host from it; opening the database stops at the licence check, as no licence is installed.
 */
public class RoleServiceforServerTest
{
    @Test
    public void findsTheDomainsTopologyServerAndStopsAtTheLicenceCheck() throws Exception
    {
        RoleServiceforServer server = RoleServiceforServer.getInstance();
        assertEquals("NDS://ACME_TREE/SITEDOMAIN.SERVICES.ACME", server.findServerRBSContext());

        Vector ips = server.getIPAddresses();
        assertEquals("[127.0.0.1]", ips.toString());
        assertEquals(ips, server.getIPAddresses("OSAgent Service"));
        assertEquals("[jdbc://mw_dba:invpass@127.0.0.1/com.sybase.jdbc.SybDriver/jdbc:sybase:Tds:/:5432?SERVICENAME=mgmtdb]",
            server.getDatabaseURLforServer().toString());

        Vector hosts = server.getDNSNames("OSAgent Service");
        String host = hosts.isEmpty() ? "127.0.0.1" : (String) hosts.firstElement();
        assertEquals(host, new VisiBrokerCORBADomainProvider().getInstanceForServerDefaultDomain().getHostNameOrAddr());

        try
        {
            server.openMWDatabase();
            fail("connected without a licence");
        }
        catch (LicensingException e)
        {
            assertEquals("No license is present for this product.", e.getMessage());
            assertEquals(4, e.getStatus());
        }
    }
}
