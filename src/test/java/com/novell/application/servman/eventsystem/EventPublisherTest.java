package com.novell.application.servman.eventsystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.novell.application.zenworks.services.console.Console;

import daldetec.xmlrpc.security.SignedWebServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.Properties;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The event publisher program fires a registered event through the event system service, which
 * hands it to the event's subscribers, all over XML-RPC on this machine.
 */
public class EventPublisherTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A subscriber's XML-RPC handler. */
    public static class Subscriber
    {
        public final Vector fired = new Vector();

        public Integer EventFired(String name, int num, String data)
        {
            fired.addElement(name + "/" + num + "/" + data);
            return new Integer(0);
        }
    }

    private String classPath;
    private File zws;
    private SignedWebServer server;

    private void writeZws(Properties p) throws Exception
    {
        OutputStream out = new FileOutputStream(zws);
        p.store(out, null);
        out.close();
    }

    @Before
    public void pointZwsConfigAtTmp() throws Exception
    {
        // ZWSConfig reads zws.properties from the folder of xmlrpcext.jar on the class path
        classPath = System.getProperty("java.class.path");
        System.setProperty("java.class.path", classPath + File.pathSeparator
            + new File(tmp.getRoot(), "xmlrpcext.jar").getPath());
        zws = new File(tmp.getRoot(), "zws.properties");
    }

    @After
    public void restore()
    {
        if (server != null)
            server.shutdown();
        System.setProperty("java.class.path", classPath);
    }

    @Test(timeout = 60000)
    public void publishedEventReachesItsSubscriber() throws Exception
    {
        EventSystem es = startEventSystem();

        Subscriber subscriber = new Subscriber();
        server.addHandler("TestSubscriber", subscriber);
        es.RegisterEvent("disk.full", 7, "80%");
        es.SubscribeToEvent("disk.full", "TestSubscriber");

        EventPublisher.main(new String[] { "disk.full", "95%" });

        assertEquals(1, subscriber.fired.size());
        assertEquals("disk.full/7/95%", subscriber.fired.elementAt(0));
    }

    private EventSystem startEventSystem() throws Exception
    {
        Properties p = new Properties();
        p.setProperty("XMLSecurityDir", new File(tmp.getRoot(), "security").getPath());
        writeZws(p);

        EventSystem es = new EventSystem();
        Field ws = es.getClass().getSuperclass().getDeclaredField("ws");
        ws.setAccessible(true);
        server = (SignedWebServer) ws.get(es);
        p.setProperty("port1", String.valueOf(server.getLocalPort()));
        writeZws(p);
        return es;
    }

    @Test(timeout = 60000)
    public void eventDataOfAnUnknownNameIsNull() throws Exception
    {
        EventSystem es = startEventSystem();
        es.RegisterEvent("disk.full", 7, "80%");

        assertNull(EventPublisher.GetEventData("disk.empty"));
        assertEquals(7, EventPublisher.GetEventData("disk.full").eventNum);
    }

    @Test(timeout = 60000)
    public void eventDataOfAnUnknownNumberIsNull() throws Exception
    {
        EventSystem es = startEventSystem();
        es.RegisterEvent("disk.full", 7, "80%");

        assertNull(EventPublisher.GetEventData(8));
        assertEquals("disk.full", EventPublisher.GetEventData(7).eventName);
    }

    @Test(timeout = 60000)
    public void firingAnUnknownEventNumberReportsAnError() throws Exception
    {
        EventSystem es = startEventSystem();
        es.RegisterEvent("disk.full", 7, "80%");
        Console.init("");
        EventSystemStatus status = new EventSystemStatus();

        assertTrue(status.EventFire("8").indexOf("<ErrorMsg>") >= 0);
        assertEquals("Successful", status.EventFire("7"));
    }

    @Test(timeout = 60000)
    public void shutdownWithoutTheServletFreesThePort() throws Exception
    {
        ServerSocket closed = new ServerSocket(0);
        Properties p = new Properties();
        p.setProperty("XMLSecurityDir", new File(tmp.getRoot(), "security").getPath());
        p.setProperty("port1", String.valueOf(closed.getLocalPort()));
        closed.close();
        writeZws(p);

        EventSystem es = new EventSystem();
        Field ws = es.getClass().getSuperclass().getDeclaredField("ws");
        ws.setAccessible(true);
        int port = ((SignedWebServer) ws.get(es)).getLocalPort();
        try
        {
            es.shutdown();
        }
        catch (Exception e)
        {
            // the servlet to sign off at is not there
        }
        new ServerSocket(port).close();
    }
}
