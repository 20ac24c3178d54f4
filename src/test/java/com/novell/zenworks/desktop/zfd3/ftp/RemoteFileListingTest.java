package com.novell.zenworks.desktop.zfd3.ftp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.ftp.WorkstationFtpAgent;

/**
 * The file transfer window's remote side (FileTransferClient opens it through
 * RemoteFileListing.createRemoteFileListing): it logs in to the workstation's FTP agent (the
 * stand-in, on this machine), takes the Windows NT listing for an agent that names the product in
 * its greeting, reads the DIR lines of drive C: (folders, file sizes) and makes a folder there.
 */
public class RemoteFileListingTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private WorkstationFtpAgent agent;

    @Before
    public void startAgent() throws Exception
    {
        File root = tmp.newFolder("ws");
        new File(root, "Reports").mkdir();
        FileWriter w = new FileWriter(new File(root, "autoexec.bat"));
        w.write("@echo off\r\n");
        w.close();
        agent = new WorkstationFtpAgent(root, 0, "mwdtuser", "secret");
        new Thread(agent).start();
    }

    @After
    public void stopAgent() throws Exception
    {
        agent.close();
    }

    @Test
    public void listsDriveCAndMakesAFolder() throws Exception
    {
        RemoteFileListing listing = RemoteFileListing.createRemoteFileListing("127.0.0.1", agent.getPort(), "mwdtuser", "secret");
        assertTrue(listing instanceof RemoteNTFileListing);
        listing.changeDirectory("C:\\");
        Map<String, Long> sizes = names(listing);
        assertEquals(sizes.toString(), 2, sizes.size());
        assertEquals(Long.valueOf(11), sizes.get("autoexec.bat"));
        assertTrue(sizes.containsKey("Reports"));

        listing.mkd("C:\\Backup");
        listing.changeDirectory("C:\\");
        assertTrue(names(listing).containsKey("Backup"));
    }

    @Test
    public void fileFetchedForViewingArrivesAndAMissingOneLeavesNoFile() throws Exception
    {
        RemoteFileListing listing = RemoteFileListing.createRemoteFileListing("127.0.0.1", agent.getPort(), "mwdtuser", "secret");
        File local = new File(tmp.getRoot(), "view.bat");
        // as FileListing's view does: the file is fetched to a temporary file, with no transfer dialog
        String reply = listing.sc.recv(new TransferStatus("C:\\autoexec.bat", local.getPath(), "console", 11, true));
        assertTrue(reply, reply.startsWith("226"));
        assertEquals(11, local.length());

        File missing = new File(tmp.getRoot(), "missing.txt");
        try
        {
            listing.sc.recv(new TransferStatus("C:\\missing.txt", missing.getPath(), "console", 0, true));
            fail();
        }
        catch (ReplyException e)
        {
            assertTrue(e.getMessage(), e.getMessage().startsWith("550"));
        }
        assertFalse(missing.exists());
    }

    @Test
    public void fileDatesKeepTheirCentury() throws Exception
    {
        RemoteFileListing listing = RemoteFileListing.createRemoteFileListing("127.0.0.1", agent.getPort(), "mwdtuser", "secret");
        listing.changeDirectory("C:\\");
        for (int i = 0; i < listing.getNumFiles(); i++)
        {
            if (listing.getFile(i).getName().equals("autoexec.bat"))
            {
                assertEquals(new SimpleDateFormat("MM-dd-yyyy").format(new Date(new File(tmp.getRoot(), "ws/autoexec.bat").lastModified())),
                        listing.getFile(i).getDate());
                return;
            }
        }
        fail("autoexec.bat not listed");
    }

    @Test
    public void localShortNameCountsExistingUpperCaseShortNames() throws Exception
    {
        File dir = tmp.newFolder("local");
        File existing = new File(dir, "LONGFI~1.HTM");
        existing.createNewFile();
        LocalW3xFileListing listing = new LocalW3xFileListing(dir.getPath(), false);
        // the entry as a drive's listing names it
        listing.f = new FileIfc[] { new LocalFile(existing.getPath()) };
        listing.nfiles = 1;
        assertEquals("LongFi~2.htm", listing.getCompatibleName("LongFile.html"));
    }

    @Test(expected = FtpException.class)
    public void wrongPasswordIsRefused() throws Exception
    {
        RemoteFileListing.createRemoteFileListing("127.0.0.1", agent.getPort(), "mwdtuser", "wrong");
    }

    private static Map<String, Long> names(FileListing listing) throws Exception
    {
        Map<String, Long> names = new HashMap<String, Long>();
        for (int i = 0; i < listing.getNumFiles(); i++)
        {
            names.put(listing.getFile(i).getName(), Long.valueOf(listing.getFile(i).getSize()));
        }
        return names;
    }
}
