package com.novell.admin.nfs.nfsserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.After;
import org.junit.Test;

import com.novell.admin.nfs.NFS;
import com.novell.admin.nfs.comm.AdministeredServer;

/**
 * Web access is given to one export at a time: while an export of the exports file has it, a new
 * export's dialog offers no web access; once that export gives it up, the dialog offers it.
 */
public class NfsWebAccessRuleTest
{
    private ServerSocket listener;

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

    /** Answers the host list and the profile "NFS1#x#y#FS1". */
    private void serve() throws Exception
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
                    for (int n = 0; n < 2; n++)
                    {
                        byte[] header = new byte[8];
                        in.readFully(header);
                        in.readFully(new byte[((header[6] & 0xff) << 8) | (header[7] & 0xff)]);
                        String data = header[1] == 1 && header[2] == 2 ? "NFS1#x#y#FS1" : "";
                        out.write(new byte[] { header[0], header[1], header[2], header[3], 0, 0,
                            (byte)(data.length() >> 8), (byte)data.length() });
                        out.writeBytes(data);
                        out.flush();
                    }
                }
                catch (Exception e)
                {
                    // the test fails on the login
                }
            }
        }).start();
    }

    private static void write(File file, String text) throws Exception
    {
        FileOutputStream out = new FileOutputStream(file);
        out.write(text.getBytes());
        out.close();
    }

    @Test
    public void webAccessIsOfferedOnlyWhileNoExportHasIt() throws Exception
    {
        File root = new File(System.getProperty("java.io.tmpdir"), "nwfs-web-" + System.nanoTime());
        System.setProperty("nw.fs.root", root.getPath());
        File etc = new File(root, "FS1/sys/etc");
        assertTrue(etc.mkdirs());
        File exports = new File(etc, NFSServerConfigParams.EXPORTS_FILE);
        write(exports, "/vol1/home 512 0 1 1\r\n/vol1/pub 512 1 1 0 * 0 0\r\n");
        serve();
        NFS.admnServ = new AdministeredServer();
        NFS.admnServ.initializeConnection(InetAddress.getLocalHost().getHostName());
        assertEquals("FS1", AdministeredServer.FileServerName);

        ExportOptions dlg = new ExportOptions(null, "Export", false, ExportOptions.CREATE);
        assertFalse(dlg.web.isEnabled());
        dlg.dispose();

        write(exports, "/vol1/home 512 0 1 0\r\n/vol1/pub 512 1 1 0 * 0 0\r\n");
        dlg = new ExportOptions(null, "Export", false, ExportOptions.CREATE);
        assertTrue(dlg.web.isEnabled());
        dlg.dispose();
    }
}
