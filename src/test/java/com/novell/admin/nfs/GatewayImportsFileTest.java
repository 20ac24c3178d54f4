package com.novell.admin.nfs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.After;
import org.junit.Test;

import com.novell.admin.nfs.comm.AdministeredServer;
import com.novell.admin.nfs.nfsgateway.ImportedDir;
import com.novell.admin.nfs.nfsgateway.NFSGatewayConfigParams;

/**
 * A new imported path of the NFS gateway, saved as the Import Volumes dialog saves it: the
 * imports file in the server's configuration folder (served from a local folder) gets its line,
 * the server is told to reread it, and the gateway reads the entry back as an ImportedDir.
 */
public class GatewayImportsFileTest
{
    private ServerSocket listener;
    private final int[] gatewayRequests = new int[1];

    @After
    public void tearDown() throws Exception
    {
        if (NFS.admnServ != null)
        {
            NFS.admnServ.closeAll();
            NFS.admnServ = null;
        }
        System.clearProperty("nw.fs.root");
        if (listener != null)
        {
            listener.close();
        }
    }

    /** Answers with no error: the host list empty, the profile "NFS1#x#y#FS1". */
    private void serve(final int requests) throws Exception
    {
        listener = new ServerSocket(2967);
        new Thread(new Runnable()
        {
            public void run()
            {
                try
                {
                    Socket socket = listener.accept();
                    DataInputStream in = new DataInputStream(socket.getInputStream());
                    DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                    for (int n = 0; n < requests; n++)
                    {
                        byte[] header = new byte[8];
                        in.readFully(header);
                        in.readFully(new byte[((header[6] & 0xff) << 8) | (header[7] & 0xff)]);
                        if (header[1] == 4 && header[2] == 3)
                        {
                            gatewayRequests[0]++;
                        }
                        String data = header[1] == 1 && header[2] == 2 ? "NFS1#x#y#FS1" : "";
                        out.write(new byte[] { header[0], header[1], header[2], header[3], 0, 0,
                            (byte)(data.length() >> 8), (byte)data.length() });
                        out.writeBytes(data);
                        out.flush();
                    }
                    socket.close();
                }
                catch (Exception e)
                {
                    // the test fails on what the gateway saved
                }
            }
        }).start();
    }

    @Test
    public void newImportedPathIsSavedToTheImportsFileAndReadBack() throws Exception
    {
        File root = new File(System.getProperty("java.io.tmpdir"), "nwfs-test-" + System.nanoTime());
        System.setProperty("nw.fs.root", root.getPath());
        serve(3);
        NFS.admnServ = new AdministeredServer();
        NFS.admnServ.initializeConnection(InetAddress.getLocalHost().getHostName());
        assertEquals("FS1", AdministeredServer.FileServerName);
        File etc = new File(root, "FS1/sys/etc");
        assertTrue(etc.mkdirs());

        ImportedDir dir = new ImportedDir("unixhost", "/export/home", 1);
        dir.setVolName("HOME");
        NFSGatewayConfigParams.setImportedDirInfo(dir);
        NFSGatewayConfigParams.flushImportedDirs();

        byte[] saved = new byte[(int)new File(etc, NFSGatewayConfigParams.IMPORTS_FILE).length()];
        FileInputStream in = new FileInputStream(new File(etc, NFSGatewayConfigParams.IMPORTS_FILE));
        in.read(saved);
        in.close();
        assertTrue(new String(saved), new String(saved).startsWith("unixhost /export/home HOME "));
        assertEquals(1, gatewayRequests[0]);

        ImportedDir read = NFSGatewayConfigParams.getImportedDirInfo("HOME");
        assertNotNull(read);
        assertEquals("unixhost", read.getrmHostName());
        assertEquals("/export/home", read.getrmPath());
    }
}
