package com.novell.zenworks.common.inventory.ifs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.common.inventory.ifs.common.FileTransferException;
import com.novell.zenworks.common.inventory.ifs.event.Event;
import com.novell.zenworks.common.inventory.ifs.event.EventAcceptor;
import com.novell.zenworks.common.inventory.ifs.server.event.FileTransferEvent;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Properties;
import java.util.Vector;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The file service's rules: a received file lands under the root directory only, at most
 * "transfers" files are open at once (the quench, 2342), and opening and closing a file publish
 * the started and completed events.
 */
public class FileServiceRulesTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private FileServiceImpl service;
    private Vector events = new Vector();

    @Before
    public void start() throws Exception
    {
        Properties p = new Properties();
        p.setProperty("servicename", "zeninvReceiverService");
        p.setProperty("rootdirectory", tmp.newFolder("ZipDir").getPath());
        p.setProperty("transfers", "1");
        service = new FileServiceImpl();
        service.initialize(new FileServerProperties(p), new EventAcceptor()
        {
            public void accept(Event event)
            {
                events.addElement(event);
            }
        }, new CheckPoint(), Tracer.getTracer("Z_IFS_Test", "IFS test", Tracer.BACKGROUND));
    }

    @Test
    public void receivesAFileUnderTheRootOnly() throws Exception
    {
        try
        {
            service.open("../outside.zip", 1);
            fail("a path outside the root was opened");
        }
        catch (FileTransferException e)
        {
            assertEquals(2344, e.getErrorCode());
        }

        int id = service.open("1#FS1#ACME_TREE#1.zip", 1);
        try
        {
            service.open("2#FS1#ACME_TREE#1.zip", 1);
            fail("a second transfer was let in");
        }
        catch (FileTransferException e)
        {
            assertEquals(2342, e.getErrorCode());
        }
        assertEquals(4, service.write(id, "scan".getBytes()));
        assertEquals(4, service.length(id));
        service.close(id);

        BufferedReader in = new BufferedReader(new FileReader(new File(tmp.getRoot(), "ZipDir/1#FS1#ACME_TREE#1.zip")));
        assertEquals("scan", in.readLine());
        in.close();
        assertEquals(2, events.size());
        assertEquals(1, ((FileTransferEvent) events.elementAt(0)).eventCode());
        assertEquals(2, ((FileTransferEvent) events.elementAt(1)).eventCode());
        assertEquals("1#FS1#ACME_TREE#1.zip", ((FileTransferEvent) events.elementAt(1)).getFileInfo().getName());
    }
}
