package com.novell.zenworks3x.desktop.inventory.senderreceiver.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.novell.zenworks.desktop.inventory.common.InventoryAuthUtilities;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.servercommon.ServerConfig;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;
import com.novell.zenworks.desktop.inventory.utility.StringHash;
import com.novell.zenworks.desktop.inventory.zencommon.FileAuthUtilities;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.global.SenderReceiverUtility;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.packet.DataSizePacket;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.packet.HelloPacket;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.packet.OkPacket;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.packet.ParamExchangePacket;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.packet.ReceiverNegotiatePacket;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.packet.SenderNegotiatePacket;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.Socket;
import java.util.Hashtable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The 3.x TCP receiver as the service manager starts it on a 4.x server whose conversion of 3.x
 * files is complete: a 3.x sender's zip (hello, parameter exchange, file name, size and data,
 * sanity check answer) lands in EntPushDir/RecvConv, and the receiver's converter thread turns it
 * into a 4.x zip in EntPushDir/ZipDir.
 */
public class ReceiverTest
{
    static final String STR = "WS1_1004969068647_7.STR";
    static final String ZIP = "1004969068647_TESTSERVER_100_INDIA.zip";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private CheckPoint control;
    private Receiver receiver;

    @Before
    public void configure() throws Exception
    {
        // what ServerConfig reads from the directory: an inventory server with a database and the
        // enterprise role (0x15)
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
        Field invProp = ServerConfig.class.getDeclaredField("invProp");
        invProp.setAccessible(true);
        invProp.set(null, config);
        Method init = SenderReceiverUtility.class.getDeclaredMethod("initialize", new Class[0]);
        init.setAccessible(true);
        init.invoke(null, new Object[0]);

        // the directory (the file store): the service's component status says the conversion of
        // the 3.x files is complete
        if (System.getProperty("DirectoryData") == null)
            System.setProperty("DirectoryData", tmp.newFile("DirectoryData.properties").getPath());
        InventoryAuthUtilities.setDirectoryProtocol("Filesystem");
        Field data = FileAuthUtilities.class.getDeclaredField("directoryData");
        data.setAccessible(true);
        ((Hashtable) data.get(null)).put("Inventory Service_FS1.Acme.zeninvComponentStatus", "octetstring;4.0 12 20040101");
    }

    @After
    public void stop() throws Exception
    {
        if (control != null)
            control.stop();
        if (receiver != null)
            receiver.close();
    }

    static byte[] zip3x() throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipOutputStream out = new ZipOutputStream(bytes);
        String prp = "1004969068647_TESTSERVER.prp";
        out.putNextEntry(new ZipEntry(prp));
        out.write(("ServiceDN=Inventory Service_FS3.Acme\nScheduleTime=1004969068647\nSiteID=100\nSiteName=India\nSignature="
            + Long.toHexString(StringHash.getHashCode(prp)) + "\n").getBytes());
        out.closeEntry();
        out.putNextEntry(new ZipEntry(STR));
        InputStream in = ReceiverTest.class.getResourceAsStream("/strconverter/" + STR);
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0)
            out.write(buf, 0, n);
        in.close();
        out.closeEntry();
        out.close();
        return bytes.toByteArray();
    }

    @Test(timeout = 120000)
    public void receivesA3xZipAndConvertsIt() throws Exception
    {
        control = new CheckPoint();
        receiver = new Receiver(control);
        new Thread("receiver under test")
        {
            public void run()
            {
                receiver.go();
            }
        }.start();
        while (receiver.receiverEnd == null)
            Thread.sleep(100);
        int port = receiver.receiverEnd.getLocalPort();
        // the converter thread's first pass over the empty receive directory
        Thread.sleep(1000);

        byte[] zip = zip3x();
        Socket socket = new Socket("127.0.0.1", port);
        BufferedInputStream in = new BufferedInputStream(socket.getInputStream());
        BufferedOutputStream out = new BufferedOutputStream(socket.getOutputStream());
        new HelloPacket("FS3").writeToOutputStream(out);
        ParamExchangePacket params = new ParamExchangePacket(in);
        assertEquals("FS1", params.getServerName());
        new SenderNegotiatePacket(ZIP).writeToOutputStream(out);
        assertEquals(0, new ReceiverNegotiatePacket(in).getStartingOffset());
        new DataSizePacket(zip.length).writeToOutputStream(out);
        out.write(zip);
        out.flush();
        assertTrue(new OkPacket(in).getStatus());
        socket.close();

        // the converter waits between passes; resume ends the wait
        control.resume();
        File zipDir = new File(tmp.getRoot(), "scan/EntPushDir/ZipDir");
        while (zipDir.list() == null || zipDir.list().length == 0)
            Thread.sleep(200);
        // stored status 0: a file received over TCP is stored here
        assertEquals("1004969068647#TESTSERVER#ACME_TREE#0.zip", zipDir.list()[0]);
        assertFalse(new File(tmp.getRoot(), "scan/EntPushDir/RecvConv/" + ZIP).exists());
    }
}
