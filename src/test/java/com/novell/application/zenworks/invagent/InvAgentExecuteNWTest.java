package com.novell.application.zenworks.invagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.novell.application.zenworks.services.servlets.XMLRPCServlet;
import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.zenworks.common.inventory.scancollector.ScanCollector;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.selector.FileData;
import com.novell.zenworks.desktop.inventory.servercommon.ServerConfig;
import com.novell.zenworks.desktop.inventory.utility.synchronization.Synch;

import org.apache.xmlrpc.XmlRpcException;
import daldetec.xmlrpc.security.SignedXmlRpcClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.mortbay.jetty.Server;
import org.mortbay.jetty.servlet.Context;
import org.mortbay.jetty.servlet.ServletHolder;

/**
 * The network OS inventory agent's enforcer as "InvAgentExecuteNW start" runs it, and the agent's
 * readScanPolicy handler under the policy enforcer.
 */
public class InvAgentExecuteNWTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * In its working folder (the volume sys: with the settings file INVSETUP.INI) the agent scans
     * this machine into a server scan file and sends it to the inventory server's scan collector
     * service (its file service in the XMLRPC servlet on this machine), which keeps it in the scan
     * directory, where the selector accepts it; the agent's own copy goes.
     */
    @Test(timeout = 120000)
    public void startScansThisMachineAndSendsTheScanFileToTheCollector() throws Exception
    {
        // ZWSConfig reads zws.properties beside xmlrpcext.jar on the class path: the agent's port
        // and credentials folder, and the file service's and the servlet's settings
        String classPath = System.getProperty("java.class.path");
        System.setProperty("java.class.path", classPath + File.pathSeparator + new File(tmp.getRoot(), "xmlrpcext.jar").getPath());
        File zwsProperties = tmp.newFile("zws.properties");
        Properties zws = new Properties();
        zws.setProperty("XMLSecurityDir", tmp.newFolder("security").getPath());
        OutputStream out = new FileOutputStream(zwsProperties);
        zws.store(out, null);
        out.close();
        Server jetty = new Server(0);
        Context ctx = new Context(jetty, "/XMLRPCServlet");
        ServletHolder holder = new ServletHolder(new XMLRPCServlet());
        holder.setInitParameter("zws_properties", zwsProperties.getPath());
        ctx.addServlet(holder, "/servlet/XMLRPCServlet");
        jetty.start();
        ManageableService collector = null;
        ServiceStatusChangeListener status = new ServiceStatusChangeListener()
        {
            int state;
            public void setState(int s) { state = s; }
            public int getState() { return state; }
        };
        try
        {
            zws.setProperty("port1", String.valueOf(jetty.getConnectors()[0].getLocalPort()));
            out = new FileOutputStream(zwsProperties);
            zws.store(out, null);
            out.close();

            // the scan collector service as the service loader starts it, on the scan directory of
            // the server configuration (what the Server Configuration Service reads from the directory)
            File scanDir = tmp.newFolder("scandir");
            Hashtable config = new Hashtable();
            config.put("InvServiceObj", new InventoryService(3, 0x19, "\\\\FS1\\" + scanDir.getPath(), "4.0"));
            Field invProp = ServerConfig.class.getDeclaredField("invProp");
            invProp.setAccessible(true);
            invProp.set(null, config);
            collector = ScanCollector.start(status, new String[0]);
            assertEquals(2, status.getState());

            // the agent's volume and settings: the inventory server at this machine
            File work = tmp.newFolder("agent");
            new File(work, "sys:").mkdir();
            File system = new File(work, "sys:\\system");
            system.mkdir();
            Files.write(new File(system, "INVSETUP.INI").toPath(),
                "invServerDN=127.0.0.1\ninvServerXmlServiceName=zenInvScanCollector\ninvDisableScan=false\n".getBytes());

            String output = run(work, "start");

            String[] received = scanDir.list();
            assertEquals(output, 1, received.length);
            String host = InetAddress.getLocalHost().getHostName();
            assertTrue(received[0], received[0].startsWith(host + "_") && received[0].endsWith("_0.STR"));
            FileData scan = new FileData(new File(scanDir, received[0]).getPath(), "r", true, true);
            try
            {
                assertEquals("FULL", scan.getTypeofScan());
                assertEquals("2300", scan.getStrFileVersion());
                assertEquals(host, scan.getWorkStationDN());
                assertEquals("127.0.0.1", scan.getServerName());
                assertEquals(scan.getActualFileLength(), scan.getStoredFileLength());
                // identification, computer system and processors
                assertTrue(scan.getBitMapString(), scan.getBitMapString().startsWith("1111"));
            }
            finally
            {
                scan.closeFileHandle();
            }
            assertEquals(0, new File(work, "sys:\\system\\invscan").list(new java.io.FilenameFilter()
            {
                public boolean accept(File dir, String name)
                {
                    return name.endsWith(".STR");
                }
            }).length);
            String log = new String(Files.readAllBytes(new File(work, "sys:\\etc/INVAGENT.LOG").toPath()));
            assertTrue(log, log.contains("INFORMATION:2089: "));
            assertTrue(log, log.contains("INFORMATION:2084: "));
            assertFalse(log, log.contains("ERROR"));

            // the collector locks the files it receives under its lock seed, which the selector
            // shares: a file the selector holds is not opened for a transfer
            Synch.getSynchObject("ScanSelectorLock").getLock(new File(scanDir, received[0]));
            Vector open = new Vector();
            open.addElement(received[0]);
            open.addElement(new Integer(1));
            try
            {
                new SignedXmlRpcClient("http://127.0.0.1:" + zws.getProperty("port1") + "/XMLRPCServlet/servlet/XMLRPCServlet")
                    .execute("zenInvScanCollector.open", open);
                fail("a file the selector holds was opened");
            }
            catch (XmlRpcException e)
            {
                // a fault's text may start with the name of the exception a server answered with
                assertTrue(e.getMessage(), e.getMessage().indexOf("Unable to obtain a lock") >= 0);
            }
        }
        finally
        {
            if (collector != null)
            {
                collector.stop(status);
            }
            jetty.stop();
            System.setProperty("java.class.path", classPath);
        }
    }

    /** "stop" with no scan running in the agent's process: nothing is terminated. */
    @Test
    public void stopWithoutARunningScanTerminatesNothing() throws Exception
    {
        String output = run(tmp.newFolder("agent"), "stop");
        assertEquals("Inventory(InvAgent): terminating execution...", output);
    }

    /** Runs the enforcer in its working folder, as ./run does there; its output. */
    private String run(File work, String command) throws Exception
    {
        // xmlrpcext.jar names the folder of zws.properties
        String classPath = new File("target/classes").getAbsolutePath() + File.pathSeparator
            + new String(Files.readAllBytes(new File("target/classpath.txt").toPath()), "UTF-8").trim()
            + File.pathSeparator + new File(tmp.getRoot(), "xmlrpcext.jar").getPath();
        ProcessBuilder builder = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-Djava.library.path=" + new File("target/native").getAbsolutePath(), "-cp", classPath,
            InvAgentExecuteNW.class.getName(), command);
        builder.directory(work);
        builder.redirectErrorStream(true);
        Process process = builder.start();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        InputStream in = process.getInputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0;)
        {
            output.write(buffer, 0, n);
        }
        assertEquals(output.toString(), 0, process.waitFor());
        return output.toString().trim();
    }

    /**
     * The handler finds readScanPolicy(String) by the shared directory's class and reads the
     * [POLICY] section the agent wrote into INVSCAN.INT, up to its blank line.
     */
    @Test
    public void policyHandlerReadsThePolicySection() throws Exception
    {
        File shared = tmp.newFolder("invscan");
        InvAgentPolicyHandler handler = new InvAgentPolicyHandler(new InvAgentPolicy());
        Vector params = new Vector();
        params.addElement(shared.getPath());
        assertNull(handler.execute("readScanPolicy", params));

        Files.write(new File(shared, "INVSCAN.INT").toPath(),
            "[POLICY]\ninvScanType=1\ninvServerXmlServiceName = InvSrv=1\n\n[OTHER]\ninvDisableScan=true\n".getBytes());
        Hashtable policy = (Hashtable)handler.execute("readScanPolicy", params);
        assertEquals(2, policy.size());
        assertEquals("1", policy.get("invScanType"));
        assertEquals("InvSrv=1", policy.get("invServerXmlServiceName"));
    }
}
