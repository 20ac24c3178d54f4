package com.novell.application.zenworks.services.servlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.apache.xmlrpc.XmlRpcClient;
import daldetec.xmlrpc.security.SignedWebServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Properties;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mortbay.jetty.Server;
import org.mortbay.jetty.servlet.Context;
import org.mortbay.jetty.servlet.ServletHolder;

/**
 * The proxy servlet on localhost forwards a call to the XMLRPC service of a host, here a
 * SignedWebServer on this machine.
 */
public class XMLProxyServletTest
{
    /** The XMLRPC service that the proxy forwards to. */
    public static class Target
    {
        public boolean ping()
        {
            return true;
        }

        public String echo(String s, int n)
        {
            return s + n;
        }
    }

    private SignedWebServer target;
    private Server jetty;

    @Before
    public void start() throws Exception
    {
        target = new SignedWebServer(0);
        target.addHandler("XMLRPCServlet", new Target());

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
        root.addServlet(new ServletHolder(new XMLProxyServlet()), "/XMLProxyServlet");
        jetty.start();
    }

    @After
    public void stop() throws Exception
    {
        jetty.stop();
        target.shutdown();
    }

    private Object call(String method, Vector params) throws Exception
    {
        int port = jetty.getConnectors()[0].getLocalPort();
        return new XmlRpcClient("http://127.0.0.1:" + port + "/XMLProxyServlet").execute(method, params);
    }

    @Test
    public void forwardsTheCallToTheHost() throws Exception
    {
        Vector args = new Vector();
        args.addElement("abc");
        args.addElement(new Integer(7));
        Vector params = new Vector();
        params.addElement("127.0.0.1");
        params.addElement("XMLRPCServlet.echo");
        params.addElement(args);
        assertEquals("abc7", call("XMLProxyServlet.proxyCall", params));

        params.setElementAt("XMLRPCServlet.ping", 1);
        params.setElementAt(new Vector(), 2);
        assertEquals(Boolean.TRUE, call("XMLProxyServlet.proxyCall", params));
    }

    @Test
    public void unknownRemoteMethodComesBackAsFault() throws Exception
    {
        Vector params = new Vector();
        params.addElement("127.0.0.1");
        params.addElement("XMLRPCServlet.nothing");
        params.addElement(new Vector());
        try
        {
            call("XMLProxyServlet.proxyCall", params);
        }
        catch (org.apache.xmlrpc.XmlRpcException e)
        {
            assertTrue(e.getMessage(), e.getMessage().indexOf("nothing") >= 0);
            return;
        }
        throw new AssertionError("a fault was expected");
    }
}
