package com.novell.application.zenworks.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.novell.application.zenworks.services.servlets.XMLRPCServlet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Properties;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.mortbay.jetty.Server;
import org.mortbay.jetty.servlet.Context;
import org.mortbay.jetty.servlet.ServletHolder;

/**
 * Before an XML-RPC call to a server, the security helper asks the server's ZWS (at the port of
 * zws.properties) whether it is secured and which port to use; a ZWS that does not answer is an
 * error.
 */
public class XMLRPCSecurityUtilTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String classPath;
    private Server jetty;
    private int port;

    @Before
    public void start() throws Exception
    {
        Properties servletProps = new Properties();
        servletProps.setProperty("XMLSecurityDir", tmp.newFolder("security").getAbsolutePath());
        File props = new File(tmp.getRoot(), "servlet.properties");
        write(props, servletProps);

        jetty = new Server(0);
        Context ctx = new Context(jetty, "/XMLRPCServlet");
        ServletHolder holder = new ServletHolder(new XMLRPCServlet());
        holder.setInitParameter("zws_properties", props.getAbsolutePath());
        ctx.addServlet(holder, "/servlet/XMLRPCServlet");
        new Context(jetty, "/nps").addServlet(new ServletHolder(new CAServlet()), "/servlet/portalservice");
        jetty.start();
        port = jetty.getConnectors()[0].getLocalPort();

        // zws.properties beside xmlrpcext.jar on the class path names the ZWS port
        classPath = System.getProperty("java.class.path");
        System.setProperty("java.class.path", classPath + File.pathSeparator
            + new File(tmp.getRoot(), "xmlrpcext.jar").getPath());
        Properties zws = new Properties();
        zws.setProperty("port1", String.valueOf(port));
        write(new File(tmp.getRoot(), "zws.properties"), zws);
    }

    @After
    public void stop() throws Exception
    {
        System.setProperty("java.class.path", classPath);
        jetty.stop();
    }

    private static void write(File f, Properties p) throws Exception
    {
        OutputStream out = new FileOutputStream(f);
        p.store(out, null);
        out.close();
    }

    @Test
    public void unsecuredServerGivesItsPortAndADownOneAnError() throws Exception
    {
        XMLRPCSecurityUtil util = new XMLRPCSecurityUtil(null, "127.0.0.1");
        assertEquals(port, util.prepareForCall(false));
        assertFalse(util.isSecure());

        jetty.stop();
        assertEquals(XMLRPCSecurityUtil.ZWS_ERROR, new XMLRPCSecurityUtil(null, "127.0.0.1").prepareForCall(false));
    }

    @Test
    public void passwordWithAnAmpersandReachesTheCA() throws Exception
    {
        SecurityState state = new XMLRPCSecurityUtil(null, "127.0.0.1")
            .authenticateToCA("127.0.0.1", String.valueOf(port), "ACME_TREE", "admin", "a&b", false);
        assertEquals(0, state.state);
    }

    /** The CA servlet: the CA's name for the one password it knows. */
    public static class CAServlet extends HttpServlet
    {
        protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws java.io.IOException
        {
            if ("a&b".equals(req.getParameter("password")))
            {
                resp.getWriter().println("ZENworks Server Management Certificate Authority");
            }
            else
            {
                resp.getWriter().println("Bad credentials");
            }
        }
    }
}
