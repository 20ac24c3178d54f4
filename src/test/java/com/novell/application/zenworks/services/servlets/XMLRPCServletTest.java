package com.novell.application.zenworks.services.servlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.apache.xmlrpc.XmlRpcException;
import daldetec.xmlrpc.security.SignedWebServer;
import daldetec.xmlrpc.security.SignedXmlRpcClient;
import daldetec.xmlrpc.security.XMLCertificate;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.CertificateFactory;
import java.util.Date;
import java.util.Properties;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mortbay.jetty.Server;
import org.mortbay.jetty.servlet.Context;
import org.mortbay.jetty.servlet.ServletHolder;

/**
 * The XMLRPC servlet in Jetty: services register their port with it and get their calls routed;
 * the certificate server's certificate and this host's signed certificate are stored through it.
 */
public class XMLRPCServletTest
{
    /** A worker service the servlet routes calls to. */
    public static class Echo
    {
        public String echo(String s)
        {
            return "echo:" + s;
        }
    }

    // one security directory for the JVM: the security engine is a singleton
    private static final File DIR = new File("target/xmlrpcservlet-test");

    private Server jetty;
    private SignedWebServer service;
    private SignedXmlRpcClient client;

    @BeforeClass
    public static void fresh()
    {
        File[] files = new File(DIR, "security").listFiles();
        for (int i = 0; files != null && i < files.length; i++)
            files[i].delete();
    }

    @Before
    public void start() throws Exception
    {
        new File(DIR, "security").mkdirs();
        Properties zws = new Properties();
        zws.setProperty("XMLSecurityDir", new File(DIR, "security").getAbsolutePath());
        File props = new File(DIR, "zws.properties");
        OutputStream out = new FileOutputStream(props);
        zws.store(out, null);
        out.close();

        jetty = new Server(0);
        Context ctx = new Context(jetty, "/XMLRPCServlet");
        ServletHolder holder = new ServletHolder(new XMLRPCServlet());
        holder.setInitParameter("zws_properties", props.getAbsolutePath());
        ctx.addServlet(holder, "/servlet/XMLRPCServlet");
        jetty.start();
        client = new SignedXmlRpcClient("http://127.0.0.1:" + jetty.getConnectors()[0].getLocalPort()
            + "/XMLRPCServlet/servlet/XMLRPCServlet");

        service = new SignedWebServer(0);
        service.addHandler("Echo", new Echo());
    }

    @After
    public void stop() throws Exception
    {
        jetty.stop();
        service.shutdown();
    }

    private Vector params(Object a, Object b)
    {
        Vector v = new Vector();
        v.addElement(a);
        if (b != null)
            v.addElement(b);
        return v;
    }

    @Test
    public void registeredServiceGetsItsCalls() throws Exception
    {
        assertEquals(Boolean.TRUE, client.execute("XMLRPCServlet.ping", new Vector()));
        String xmdf = "<service><name>Echo</name><port>" + service.getLocalPort() + "</port></service>";
        Double id = (Double) client.execute("XMLRPCServlet.addXMDF", params(xmdf, "<xss/>"));
        assertTrue(id.doubleValue() > 0);

        assertEquals("echo:abc", client.execute("Echo.echo", params("abc", null)));
        Vector all = (Vector) client.execute("XMLRPCServlet.getXMDF", new Vector());
        assertTrue((String) all.elementAt(0), ((String) all.elementAt(0)).indexOf("<name>Echo</name>") > 0);

        try
        {
            client.execute("Nothing.echo", params("abc", null));
            throw new AssertionError("a fault was expected");
        }
        catch (XmlRpcException e)
        {
            assertTrue(e.getMessage(), e.getMessage().indexOf("XmlRpc Server for Nothing not found") >= 0);
        }
    }

    @Test
    public void methodNameWithoutServiceIsNotFound() throws Exception
    {
        try
        {
            client.execute("echo", params("abc", null));
            throw new AssertionError("a fault was expected");
        }
        catch (XmlRpcException e)
        {
            assertTrue(e.getMessage(), e.getMessage().indexOf("Requested service not found") >= 0);
        }
    }

    @Test
    public void removedServiceGetsNoMoreCalls() throws Exception
    {
        String xmdf = "<service><name>Echo</name><port>" + service.getLocalPort() + "</port></service>";
        client.execute("XMLRPCServlet.addXMDF", params(xmdf, "<xss/>"));
        assertEquals("echo:abc", client.execute("Echo.echo", params("abc", null)));

        assertEquals(Boolean.TRUE, client.execute("XMLRPCServlet.removeXMDF", params("Echo", null)));
        assertEquals(Boolean.FALSE, client.execute("XMLRPCServlet.removeXMDF", params("Echo", null)));
        try
        {
            client.execute("Echo.echo", params("abc", null));
            throw new AssertionError("a fault was expected");
        }
        catch (XmlRpcException e)
        {
            assertTrue(e.getMessage(), e.getMessage().indexOf("XmlRpc Server for Echo not found") >= 0);
        }
    }

    @Test
    public void certificateSignedByTheStoredServerCertificatePassesTheTests() throws Exception
    {
        CertificateFactory cf = CertificateFactory.getInstance("XMLRPC");
        XMLCertificate csr = (XMLCertificate) cf.generateCertificate(new ByteArrayInputStream(
            (byte[]) client.execute("XMLRPCServlet.getCSR", new Vector())));
        assertTrue(csr.isSelfSigned());

        KeyPairGenerator gen = KeyPairGenerator.getInstance("DSA");
        gen.initialize(512);
        KeyPair caKeys = gen.genKeyPair();
        XMLCertificate ca = new XMLCertificate("TestCA", "TestCA", caKeys.getPublic(),
            new Date(System.currentTimeMillis() + 86400000L), "DSA");
        ca.sign("DSA", caKeys.getPrivate());
        csr.sign("DSA", ca.getIssuer(), caKeys.getPrivate());

        assertEquals(Boolean.TRUE, client.execute("XMLRPCServlet.storeCert", params(ca.getEncoded(), "CSCERT")));
        assertEquals(Boolean.TRUE, client.execute("XMLRPCServlet.storeCert", params(csr.getEncoded(), "XMLCERT")));
        assertEquals(Boolean.TRUE, client.execute("XMLRPCServlet.validateCerts", params(ca.getEncoded(), csr.getEncoded())));

        // another certificate server's certificate is not the stored one
        XMLCertificate other = new XMLCertificate("OtherCA", "OtherCA", caKeys.getPublic(),
            new Date(System.currentTimeMillis() + 86400000L), "DSA");
        other.sign("DSA", caKeys.getPrivate());
        assertEquals(Boolean.FALSE, client.execute("XMLRPCServlet.validateCerts", params(other.getEncoded(), csr.getEncoded())));
    }
}
