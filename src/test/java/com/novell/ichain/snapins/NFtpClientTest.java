package com.novell.ichain.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.ftp.WorkstationFtpAgent;

/** The gateway's FTP client against the workstation FTP agent stand-in. */
public class NFtpClientTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void commandAfterAFailedDownloadGetsItsOwnReply() throws Exception
    {
        File root = tmp.newFolder("proxy");
        FileOutputStream file = new FileOutputStream(new File(root, "current.nas"));
        file.write("set authentication oacrefresh = yes\n".getBytes("US-ASCII"));
        file.close();
        WorkstationFtpAgent agent = new WorkstationFtpAgent(root, 0, "config", "secret");
        new Thread(agent).start();
        try
        {
            NFtpClient client = new NFtpClient();
            client.setPassive(true);
            assertTrue(client.openServer("127.0.0.1", agent.getPort()));
            assertTrue(client.login("config", "secret"));
            // the local side of the transfer fails, as a full disk does
            OutputStream full = new OutputStream()
            {
                public void write(int b) throws IOException
                {
                    throw new IOException("disk full");
                }
            };
            assertFalse(client.get("current.nas", full));
            assertEquals("C:\\", client.currentDir());
            client.closeServer();
        }
        finally
        {
            agent.close();
        }
    }
}
