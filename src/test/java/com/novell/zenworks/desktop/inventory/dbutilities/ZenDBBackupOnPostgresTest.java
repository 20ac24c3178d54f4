package com.novell.zenworks.desktop.inventory.dbutilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Vector;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.zenworks.desktop.inventory.common.NetAddress;
import com.novell.zenworks.desktop.inventory.servercommon.ZenDatabaseObject;

/**
 * The database backup sends the Sybase BACKUP statement through the Sybase driver (stand-in over
 * PostgreSQL, database from .ci/run), which writes the backup with PostgreSQL's dump tool; a folder
 * it cannot write is reported as code 204 with the tool's message.
 */
public class ZenDBBackupOnPostgresTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void removeBackupLog()
    {
        // the backup keeps its log in the working directory
        new File("BackupSt.txt").delete();
    }

    @Test
    public void aFolderTheToolCannotWriteIsReportedAsError204() throws Exception
    {
        ZenDBBackup backup = new ZenDBBackup("jdbc:sybase:Tds:localhost:5432?SERVICENAME=mgmtdb&JCONNECT_VERSION=4",
                "mw_dba", "invpass", "com.sybase.jdbc.SybDriver", 0);
        // the test database has no housekeeping table (an older database), whose check is avoided
        backup.avoidHKCheck(true);
        DBBackupErrorHandler result = backup.executeBackup("/proc/backup");
        assertEquals(204, result.getErrorCode());
        assertTrue(result.getErrorMessage(), result.getErrorMessage().startsWith("HY000 : pg_dump: error: could not open output file"));
    }

    @Test
    public void aBackupChecksTheHousekeepingTableUnlessAskedNotTo() throws Exception
    {
        ZenDBBackup backup = new ZenDBBackup("jdbc:sybase:Tds:localhost:5432?SERVICENAME=mgmtdb&JCONNECT_VERSION=4",
                "mw_dba", "invpass", "com.sybase.jdbc.SybDriver", 0);
        // no housekeeping table: the check reports an older database (102) and no backup is made
        assertEquals(102, backup.executeBackup("/proc/backup").getErrorCode());
    }

    @Test
    public void theBackupServiceWritesIntoAFolderWhoseNameHasAQuote() throws Exception
    {
        Vector addr = new Vector();
        addr.add(new NetAddress(NetAddress.TCP_IP, 5432, new byte[] { 127, 0, 0, 1 }));
        ZenDatabaseObject db = new ZenDatabaseObject("mw_dba", "invpass".getBytes("ISO8859-1"), "com.sybase.jdbc.SybDriver",
                "jdbc:", "sybase:", "Tds:", null, 5432, 0, addr, 0);
        DBBackup.serviceStatus = new ServiceStatusChangeListener()
        {
            public void setState(int state) {}
            public int getState() { return 0; }
        };
        new DBBackupWorker(db, tmp.getRoot().getPath(), "o'brien").run();
        assertTrue(new File(tmp.getRoot(), "o'brien/mgmtdb.sql").isFile());
    }
}
