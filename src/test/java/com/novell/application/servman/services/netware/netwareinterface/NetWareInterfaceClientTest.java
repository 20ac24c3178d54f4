package com.novell.application.servman.services.netware.netwareinterface;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.novell.orb.service.naming.NamingServer;
import com.novell.orb.service.naming.NamingService;

import java.net.InetAddress;
import java.util.Properties;

import org.junit.Test;
import org.omg.CORBA.ORB;

/**
 * The network OS interface client finds the server's service through the naming server of the host
 * ("ZFS/NetWareInterface") and calls it over the ORB: the SET parameter categories, a category's
 * parameters and a parameter's number; the service's failure comes back as its exception.
 */
public class NetWareInterfaceClientTest
{
    static class Service extends _NetWareInterfaceImplBase
    {
        public String[] GetCategories()
        {
            return new String[] { "Communications", "Memory" };
        }

        public setParamInfo[] GetParams(String name) throws NetwareInterfaceCORBAException
        {
            if (!name.equals("Memory"))
                throw new NetwareInterfaceCORBAException();
            return new setParamInfo[] { new setParamInfo(3, 0, "Garbage Collection Interval", 1, 0, 3,
                "Minutes between collections", null, 5, 1, 60) };
        }

        public int GetParamNum(String name)
        {
            return name.length();
        }
    }

    @Test(timeout = 60000)
    public void callsTheServiceTheNamingServerGives() throws Exception
    {
        NamingServer.main(new String[] { "-host", "127.0.0.1" });
        ORB orb = ORB.init(new String[0], new Properties());
        NamingService ns = null;
        for (int i = 0; ns == null; i++)
        {
            try
            {
                ns = new NamingService(orb, InetAddress.getByName("127.0.0.1"));
            }
            catch (Exception e)
            {
                if (i == 50)
                    throw e;
                Thread.sleep(200);
            }
        }
        Service service = new Service();
        orb.connect(service);
        ns.rebind("ZFS/NetWareInterface", service);
        try
        {
            NetWareInterfaceClient client = new NetWareInterfaceClient("127.0.0.1");
            assertArrayEquals(new String[] { "Communications", "Memory" }, client.GetCategories());
            setParamInfo[] params = client.GetParams("Memory");
            assertEquals(1, params.length);
            assertEquals("Garbage Collection Interval", params[0].rParameterName);
            assertEquals(5, params[0].rCurrentValueInt);
            assertEquals(60, params[0].rUpperLimit);
            assertEquals(6, client.GetParamNum("Memory"));
            try
            {
                client.GetParams("Disk");
                fail("an unknown category is the service's failure");
            }
            catch (NetwareInterfaceCORBAException expected)
            {
            }
        }
        finally
        {
            ns.unbind("ZFS/NetWareInterface");
        }
    }
}
