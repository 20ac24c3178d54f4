package com.novell.emframe.servlet;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mortbay.jetty.Server;
import org.mortbay.jetty.servlet.Context;
import org.mortbay.jetty.servlet.ServletHolder;

/**
 * The framework servlet on localhost registers the plugin documents under Plugins.path and runs
 * the task a request names.
 */
public class EmfServletRequestTest
{
    private Server jetty;

    @Before
    public void start() throws Exception
    {
        File dir = new File("target/emf-test");
        File plugins = new File(dir, "plugins");
        File module = new File(plugins, "fw");
        module.mkdirs();
        FileWriter w = new FileWriter(new File(module, "history.xml"));
        w.write("<task><id>fw.HistoryResults</id>"
            + "<class-name>com.novell.emframe.fw.HistoryResultsTask</class-name>"
            + "<merge-template>fw.HistoryResults</merge-template></task>");
        w.close();
        File cfg = new File(dir, "emframe.cfg");
        w = new FileWriter(cfg);
        w.write("Plugins.path=" + plugins.getAbsolutePath().replace('\\', '/') + "\n");
        w.close();

        jetty = new Server(0);
        Context root = new Context(jetty, "/", Context.SESSIONS);
        ServletHolder holder = new ServletHolder(new eMFrameServlet());
        holder.setInitParameter("configFile", cfg.getAbsolutePath());
        holder.setInitParameter("webappHome", dir.getAbsolutePath());
        root.addServlet(holder, "/webacc");
        jetty.start();
    }

    @After
    public void stop() throws Exception
    {
        jetty.stop();
    }

    private String get(String query) throws Exception
    {
        int port = jetty.getConnectors()[0].getLocalPort();
        InputStream in = new URL("http://127.0.0.1:" + port + "/webacc?" + query).openStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0;)
            out.write(b, 0, n);
        in.close();
        return out.toString("UTF-8");
    }

    @Test
    public void runsTheRegisteredTask() throws Exception
    {
        String r = get("taskId=fw.HistoryResults&nextState=initialState");
        assertTrue(r, r.contains("ok=\"true\""));
        assertTrue(r, r.contains("merge=\"fw.HistoryResults\""));
        assertTrue(r, r.contains("<string key=\"Results.Count\">0</string>"));
    }

    @Test
    public void requestWithoutTaskGetsError() throws Exception
    {
        String r = get("x=1");
        assertTrue(r, r.contains("ok=\"false\""));
        assertTrue(r, r.contains("Missing taskid"));
    }
}
