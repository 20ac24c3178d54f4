package com.novell.utility.servicemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.novell.utility.servicemanager.ServiceManagerPackage.ServiceManagerException;
import com.novell.utility.servicemanager.ui.List;
import com.novell.utility.servicemanager.ui.Start;
import com.novell.utility.servicemanager.ui.Stop;

/**
 * The Start, List and Stop commands find a running loader through the server information it
 * recorded and start, list or stop its services (their mains end the JVM, so the tests run the
 * step each main calls; the loader is built as ServiceLoader.main builds it, which needs this
 * package).
 */
public class StopCommandTest
{
    /** A service whose main starts a thread that runs until the service is stopped. */
    public static class WaitingService
    {
        static final CountDownLatch started = new CountDownLatch(1);
        static Thread thread;

        public static void main(String[] args)
        {
            thread = new Thread()
            {
                public void run()
                {
                    try
                    {
                        Thread.sleep(60000);
                    }
                    catch (InterruptedException e)
                    {
                    }
                }
            };
            thread.start();
            started.countDown();
        }
    }

    private ServiceManagerServer server;
    private ServiceManagerServerInfo info;

    @Before
    public void startLoader() throws Exception
    {
        System.setProperty("MgrName", "StopTest");
        server = serve("InvTestServices.properties");
        info = server.getServerInfo();
        info.recordInfo();
    }

    /** Builds a loader over the service list and serves it as ServiceLoader.main does. */
    private static ServiceManagerServer serve(String serviceList) throws Exception
    {
        System.setProperty("MgrPropName", serviceList);
        ServiceManagerEngine engine = new ServiceManagerEngine("StopTest");
        engine.initLoader();
        final ServiceManagerServer server = new ServiceManagerServer(new ServiceLoader(engine));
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
        return server;
    }

    @After
    public void stopLoader()
    {
        server.close();
        info.deleteInfo();
        System.clearProperty("MgrPropName");
        System.clearProperty("MgrName");
    }

    @Test(timeout = 30000)
    public void stopsAStartedServiceOfTheRecordedLoader() throws Exception
    {
        ServiceManagerClient client = new ServiceManagerClient(info);
        client.startService("Marker");
        assertEquals(ServiceDescriptor.RUNNING, state(client, "Marker"));

        Stop.stopService("Marker", "StopTest", null);

        assertEquals(ServiceDescriptor.STOPPED, state(client, "Marker"));
    }

    @Test(timeout = 30000)
    public void stoppingAServiceThroughItsThreadsLeavesTheLoaderRunning() throws Exception
    {
        ServiceManagerServer waiting = serve("WaitingServices.properties");
        try
        {
            waiting.getServerInfo().recordInfo();
            Start.startService("Waiting", "StopTest", null);
            assertTrue(WaitingService.started.await(10, TimeUnit.SECONDS));

            Stop.stopService("Waiting", "StopTest", null);
            WaitingService.thread.join(10000);

            assertEquals(ServiceDescriptor.STOPPED, state(new ServiceManagerClient(waiting.getServerInfo()), "Waiting"));
        }
        finally
        {
            waiting.close();
        }
    }

    @Test(timeout = 30000)
    public void startAndListCommandsReachTheRecordedLoader() throws Exception
    {
        Start.startService("Marker", "StopTest", null);

        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try
        {
            List.listServices(null, "StopTest", null);
        }
        finally
        {
            System.setOut(out);
        }
        String listing = printed.toString();
        assertTrue(listing, listing.contains(" 1) Service Name = 'Marker'\n     Service Type = 'User' (0)\n     State = 'Running' (2)"));
        assertTrue(listing, listing.contains("Number of services = 2"));
    }

    private static int state(ServiceManagerClient client, String name) throws Exception
    {
        ServiceData[] list = client.getServiceList();
        for (int i = 0; i < list.length; i++)
        {
            if (list[i].serviceName.equals(name))
            {
                return list[i].state;
            }
        }
        throw new AssertionError("no service " + name);
    }
}
