package com.novell.zenworks.desktop.inventory.senderreceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.novell.application.zenworks.services.servlets.XMLRPCServlet;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.common.NetAddress;
import com.novell.zenworks.desktop.inventory.senderreceiver.receiver.Receiver;
import com.novell.zenworks.desktop.inventory.senderreceiver.sender.Sender;
import com.novell.zenworks.desktop.inventory.servercommon.ServerConfig;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;

import daldetec.xmlrpc.security.SignedXmlRpcClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.mortbay.jetty.Server;
import org.mortbay.jetty.servlet.Context;
import org.mortbay.jetty.servlet.ServletHolder;

/**
 * A receiver and a sender on this machine: the receiver's base time and file services register
 * with the web services' XMLRPC servlet (in Jetty), which forwards the calls to them; the sender
 * packs the scan file of the merge directory (MoveAndCompress), asks the receiver's base time and
 * uploads the zip, which the receiver hands on to its database directory.
 */
public class SenderReceiverTransferTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String classPath;
    private Server jetty;
    private SignedXmlRpcClient master;
    private Receiver receiver;

    @Before
    public void configure() throws Exception
    {
        // ZWSConfig reads zws.properties from the folder of xmlrpcext.jar on the class path; the
        // servlet reads the same file (init parameter zws_properties)
        classPath = System.getProperty("java.class.path");
        System.setProperty("java.class.path", classPath + File.pathSeparator
            + new File(tmp.getRoot(), "xmlrpcext.jar").getPath());
        File zwsProperties = new File(tmp.getRoot(), "zws.properties");
        Properties zws = new Properties();
        zws.setProperty("XMLSecurityDir", tmp.newFolder("security").getPath());
        OutputStream out = new FileOutputStream(zwsProperties);
        zws.store(out, null);
        out.close();

        // the XMLRPC servlet where the web services deploy it, on a free port of this machine
        jetty = new Server(0);
        Context ctx = new Context(jetty, "/XMLRPCServlet");
        ServletHolder holder = new ServletHolder(new XMLRPCServlet());
        holder.setInitParameter("zws_properties", zwsProperties.getPath());
        ctx.addServlet(holder, "/servlet/XMLRPCServlet");
        jetty.start();
        int port = jetty.getConnectors()[0].getLocalPort();
        zws.setProperty("port1", String.valueOf(port));
        out = new FileOutputStream(zwsProperties);
        zws.store(out, null);
        out.close();
        master = new SignedXmlRpcClient("http://127.0.0.1:" + port + "/XMLRPCServlet/servlet/XMLRPCServlet");

        // the directory as the service manager opens it: the file store (an empty one here)
        File directoryData = tmp.newFile("DirectoryData.properties");
        System.setProperty("NDSTree", "ACME_TREE");
        System.setProperty("DirectoryProtocol", "Filesystem");
        System.setProperty("DirectoryData", directoryData.getPath());

        // what the service manager's ServerConfig reads from the directory: an inventory server with
        // a database and the enterprise role (0x15), rolling up to FS2 at this machine
        File scan = tmp.newFolder("scan");
        new File(scan, "EntMergeDir").mkdir();
        new File(scan, "EntPushDir").mkdir();
        new File(scan, "DbDir").mkdir();
        Hashtable config = new Hashtable();
        config.put("InvServiceObj", new InventoryService(3, 0x15, "\\\\FS1\\" + scan.getPath(), "4.0 12 20040101"));
        config.put("InventoryServerName", "FS1");
        config.put("InventoryServiceDN", "Inventory Service_FS1.Acme");
        config.put("InvNdsTree", "ACME_TREE");
        config.put("CascadeInitTime", new Long(0));
        Vector next = new Vector();
        next.addElement(new NetAddress(NetAddress.HOST, 0, "127.0.0.1"));
        config.put("NextLevelServerIPAddress", next);
        config.put("NextLevelServerDN", "FS2.Acme.ACME_TREE");
        config.put("PortNumberForXMLRPC", new Integer(port));
        Field invProp = ServerConfig.class.getDeclaredField("invProp");
        invProp.setAccessible(true);
        invProp.set(null, config);
    }

    @After
    public void stop() throws Exception
    {
        if (receiver != null)
            receiver.close(true);
        jetty.stop();
        System.setProperty("java.class.path", classPath);
    }

    @Test(timeout = 120000)
    public void senderMovesAScanFileToTheReceiver() throws Exception
    {
        File scan = new File(tmp.getRoot(), "scan");
        OutputStream out = new FileOutputStream(new File(scan, "EntMergeDir/WS1_20040101_1.STR"));
        out.write("scan data of WS1".getBytes());
        out.close();

        CheckPoint receiverControl = new CheckPoint();
        receiver = new Receiver(receiverControl);
        receiver.go();
        // the services register with the servlet from their own timer threads
        while (!isRegistered("zenInvCascadeBaseTimeService") || !isRegistered("zeninvReceiverService"))
            Thread.sleep(100);
        Sender.main(new String[0]);
        // the receiver's hand-on pass waits five minutes between passes; resume ends the wait
        receiverControl.resume();

        File dbDir = new File(scan, "DbDir");
        // the receiver's property file passes through the directory before the zip stands there alone
        while (dbDir.list().length != 1 || !dbDir.list()[0].endsWith(".zip"))
            Thread.sleep(200);
        String[] pushed = new File(scan, "EntPushDir").list();
        for (int i = 0; i < pushed.length; i++)
            assertTrue(pushed[i], !pushed[i].endsWith(".zip"));

        String[] received = dbDir.list();
        assertEquals(1, received.length);
        // time#FS1#ACME_TREE#status.zip, holding the property file and the zip of the scan files
        assertTrue(received[0], received[0].indexOf("#FS1#ACME_TREE#") > 0);
        ZipFile zip = new ZipFile(new File(dbDir, received[0]));
        Vector names = new Vector();
        for (Enumeration e = zip.entries(); e.hasMoreElements();)
            names.addElement(new File(((ZipEntry) e.nextElement()).getName()).getName());
        zip.close();
        assertEquals(2, names.size());
        assertTrue(names.toString(), ((String) names.elementAt(0)).endsWith("#FS1.prp"));
        assertTrue(names.toString(), ((String) names.elementAt(1)).endsWith("#FS1.zip"));
    }

    /** Whether the servlet lists a service of this name (XMLRPCServlet.getXMDF). */
    private boolean isRegistered(String name) throws Exception
    {
        Vector xmdf = (Vector) master.execute("XMLRPCServlet.getXMDF", new Vector());
        return ((String) xmdf.elementAt(0)).indexOf("<name>" + name + "</name>") > 0;
    }
}
