package com.novell.utility.servicemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.novell.utility.servicemanager.ServiceManagerPackage.NoSuchClassException;
import com.novell.utility.servicemanager.ServiceManagerPackage.ServiceManagerException;

/**
 * The service loader's engine reads its service list, and the List/Start commands' client talks
 * to it over the loader's socket server.
 */
public class ServiceManagerTest
{
    /** A service started through its main; records its arguments. */
    public static class MarkerService
    {
        static final CountDownLatch started = new CountDownLatch(1);
        static String[] arguments;

        public static void main(String[] args)
        {
            arguments = args;
            started.countDown();
        }
    }

    private ServiceManagerServer server;
    private ServiceManagerClient client;

    @Before
    public void startLoader() throws Exception
    {
        System.setProperty("MgrPropName", "InvTestServices.properties");
        ServiceManagerEngine engine = new ServiceManagerEngine("InvTest");
        engine.initLoader();
        server = new ServiceManagerServer(new ServiceLoader(engine));
        Thread serving = new Thread()
        {
            public void run()
            {
                try
                {
                    server.startServer();
                }
                catch (ServiceManagerException e)
                {
                }
            }
        };
        serving.setDaemon(true);
        serving.start();
        client = new ServiceManagerClient(server.getServerInfo());
    }

    @After
    public void stopLoader()
    {
        server.close();
        System.clearProperty("MgrPropName");
    }

    private ServiceData find(String name) throws Exception
    {
        ServiceData[] list = client.getServiceList();
        for (int i = 0; i < list.length; i++)
        {
            if (list[i].serviceName.equals(name))
            {
                return list[i];
            }
        }
        fail("no service " + name);
        return null;
    }

    @Test(timeout = 30000)
    public void listsAndStartsAServiceFromTheList() throws Exception
    {
        assertEquals(2, client.getServiceList().length);
        assertEquals(ServiceDescriptor.STOPPED, find("Marker").state);

        client.startService("marker");

        assertTrue(MarkerService.started.await(10, TimeUnit.SECONDS));
        assertEquals("two", MarkerService.arguments[1]);
    }

    @Test(timeout = 30000)
    public void aServiceWhoseClassIsMissingIsRefused() throws Exception
    {
        try
        {
            client.startService("Broken");
            fail("started a service without a class");
        }
        catch (NoSuchClassException e)
        {
        }
        try
        {
            client.startService("Unknown");
            fail("started a service not in the list");
        }
        catch (ServiceManagerException e)
        {
        }
    }
}
