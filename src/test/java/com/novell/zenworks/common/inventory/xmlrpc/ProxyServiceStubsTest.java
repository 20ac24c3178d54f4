package com.novell.zenworks.common.inventory.xmlrpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.novell.application.zenworks.services.servlets.XMLProxyServlet;
import com.novell.zenworks.common.inventory.cbtservice.client.XmlRpcProxyCBTServiceStub;
import com.novell.zenworks.common.inventory.ifs.client.XmlRpcProxyFileServiceStub;
import com.novell.zenworks.common.inventory.ifs.common.FileTransferException;
import com.novell.zenworks.common.inventory.ifs.common.InventoryException;

import daldetec.xmlrpc.security.SignedWebServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mortbay.jetty.Server;
import org.mortbay.jetty.servlet.Context;
import org.mortbay.jetty.servlet.ServletHolder;

/**
 * The proxy stubs of the inventory file service and the cascading base time service call their
 * service through the XML proxy servlet (firewall proxy host and port) with the secure client; the
 * servlet forwards each call to the XML-RPC server of the service's host, here on this machine.
 */
public class ProxyServiceStubsTest
{
    public static class FileService
    {
        public boolean noop()
        {
            return true;
        }

        public int open(String path, int mode) throws InterruptedException
        {
            if (path.equals("slow"))
                Thread.sleep(3000);
            return path.length() * 10 + mode;
        }
    }

    public static class BaseTimeService
    {
        public Date getCascadingBaseTime()
        {
            return new Date(1000000000000L);
        }
    }

    private SignedWebServer target;
    private Server jetty;

    @Before
    public void start() throws Exception
    {
        target = new SignedWebServer(0);
        target.addHandler("zeninvReceiverService", new FileService());
        target.addHandler("zenInvCascadeBaseTimeService", new BaseTimeService());

        File dir = new File("target/zws-test");
        dir.mkdirs();
        Properties zws = new Properties();
        zws.setProperty("port1", String.valueOf(target.getLocalPort()));
        zws.setProperty("XMLSecurityDir", new File(dir, "security").getAbsolutePath());
        OutputStream out = new FileOutputStream(new File(dir, "zws.properties"));
        zws.store(out, null);
        out.close();

        jetty = new Server(0);
        Context root = new Context(jetty, "/");
        root.addServlet(new ServletHolder(new XMLProxyServlet()), "/XMLProxyServlet/servlet/XMLProxyServlet");
        jetty.start();
    }

    @After
    public void stop() throws Exception
    {
        jetty.stop();
        target.shutdown();
    }

    private Properties settings(String serviceName)
    {
        Properties p = new Properties();
        p.setProperty("serviceName", serviceName);
        p.setProperty("serverAddress", "127.0.0.1");
        p.setProperty("firewallProxyHost", "127.0.0.1");
        p.setProperty("firewallProxyPort", String.valueOf(jetty.getConnectors()[0].getLocalPort()));
        return p;
    }

    @Test
    public void callsGoThroughTheProxyServletToTheService() throws Exception
    {
        XmlRpcProxyFileServiceStub files = new XmlRpcProxyFileServiceStub(settings("zeninvReceiverService"));
        try
        {
            assertTrue(files.noop());
            assertEquals(123, files.open("ZipDir/a.zip", 3));
        }
        finally
        {
            files.shutdown();
        }

        XmlRpcProxyCBTServiceStub baseTime = new XmlRpcProxyCBTServiceStub(settings("zenInvCascadeBaseTimeService"));
        try
        {
            assertEquals(new Date(1000000000000L), baseTime.getCascadingBaseTime());
        }
        finally
        {
            baseTime.shutdown();
        }
    }

    @Test
    public void aCallEndsWhenTheTransferTimeoutPasses() throws Exception
    {
        XmlRpcProxyFileServiceStub files = new XmlRpcProxyFileServiceStub(settings("zeninvReceiverService"));
        try
        {
            files.setTransferTimeout(500);
            files.open("slow", 1);
            fail("no reply within the timeout");
        }
        catch (FileTransferException e)
        {
        }
        finally
        {
            files.shutdown();
        }
    }

    @Test
    public void theServerAddressAndTheProxyHostAreRequired() throws Exception
    {
        Properties p = settings("zeninvReceiverService");
        p.remove("serverAddress");
        try
        {
            new XmlRpcProxyFileServiceStub(p);
            fail("no server address");
        }
        catch (InventoryException e)
        {
            assertEquals(2329, e.getErrorCode());
        }
        p = settings("zeninvReceiverService");
        p.remove("firewallProxyHost");
        try
        {
            new XmlRpcProxyFileServiceStub(p);
            fail("no firewall proxy host");
        }
        catch (InventoryException e)
        {
            assertEquals(2332, e.getErrorCode());
        }
    }
}
