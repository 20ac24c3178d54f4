package com.novell.application.zenworks.ted.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.novell.application.zenworks.services.ftp.NFtpClient;

import java.io.File;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.ftp.WorkstationFtpAgent;

/** The FTP agent's reading of a server's long listing lines: entry names and entry kinds. */
public class FTPUtilTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void namesFromUnixAndServerListings()
    {
        assertEquals("my file", FTPUtil.nameFromFtpString("-rw-r--r-- 1 u g 120 Jan 05 12:00 my file"));
        assertEquals("current", FTPUtil.nameFromFtpString("lrwxrwxrwx 1 u g 7 Jan 05 2001 current -> v2"));
        assertEquals("report 2001.txt", FTPUtil.nameFromFtpString("1 10-05-01 12:00 report 2001.txt"));
        assertEquals("short line", FTPUtil.nameFromFtpString("short line"));
    }

    @Test
    public void entryKinds()
    {
        FTPUtil ftp = new FTPUtil("localhost", "anonymous", "");
        assertTrue(ftp.isElementDirectory("drwxr-xr-x 2 u g 4096 Jan 05 12:00 pub"));
        assertTrue(ftp.isElementDirectory("0 10-05-01 12:00 <DIR> pub"));
        assertFalse(ftp.isElementFile("0 10-05-01 12:00 <DIR> pub"));
        assertTrue(ftp.isElementFile("-rw-r--r-- 1 u g 120 Jan 05 12:00 a.txt"));
        assertTrue(ftp.isElementSymbolicLink("lrwxrwxrwx 1 u g 7 Jan 05 2001 current -> v2"));
        assertFalse(ftp.isElementFile("lrwxrwxrwx 1 u g 7 Jan 05 2001 current -> v2"));
    }

    @Test
    public void currentDirectoryWithASpace() throws Exception
    {
        File root = tmp.newFolder("ws");
        new File(root, "My Reports").mkdir();
        WorkstationFtpAgent agent = new WorkstationFtpAgent(root, 0, "mwdtuser", "secret");
        new Thread(agent).start();
        try
        {
            FTPUtil ftp = new FTPUtil("127.0.0.1", "mwdtuser", "secret");
            ftp.m_ftpClient = new NFtpClient();
            assertTrue(ftp.m_ftpClient.openServer("127.0.0.1", agent.getPort()));
            assertTrue(ftp.m_ftpClient.login("mwdtuser", "secret"));
            assertTrue(ftp.cd("My Reports"));
            assertEquals("C:\\My Reports", ftp.pwd());
            ftp.m_ftpClient.closeServer();
        }
        finally
        {
            agent.close();
        }
    }

    @Test
    public void largerLogKeepsOnlyMessages() throws Exception
    {
        WorkstationFtpAgent agent = new WorkstationFtpAgent(tmp.newFolder("ws"), 0, "mwdtuser", "secret");
        new Thread(agent).start();
        try
        {
            NFtpClient client = new NFtpClient();
            client.setLogSize(50);
            assertTrue(client.openServer("127.0.0.1", agent.getPort()));
            assertTrue(client.login("mwdtuser", "secret"));
            String[] log = client.getLogMessages(false);
            assertFalse(Arrays.asList(log).toString(), Arrays.asList(log).contains(null));
            client.closeServer();
        }
        finally
        {
            agent.close();
        }
    }
}
