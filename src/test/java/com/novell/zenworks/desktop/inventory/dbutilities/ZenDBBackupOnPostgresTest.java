package com.novell.zenworks.desktop.inventory.dbutilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The database backup sends the Sybase BACKUP statement through the Sybase driver (stand-in over
 * PostgreSQL, database from .ci/run); PostgreSQL rejects it, which the backup reports as code 204
 * with the server's SQL state.
 */
public class ZenDBBackupOnPostgresTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @After
    public void removeBackupLog()
    {
        // the backup keeps its log in the working directory
        new File("BackupSt.txt").delete();
    }

    @Test
    public void aRejectedBackupStatementIsReportedAsError204() throws Exception
    {
        ZenDBBackup backup = new ZenDBBackup("jdbc:sybase:Tds:localhost:5432?SERVICENAME=mgmtdb&JCONNECT_VERSION=4",
                "mw_dba", "invpass", "com.sybase.jdbc.SybDriver", 0);
        DBBackupErrorHandler result = backup.executeBackup(dir.getRoot().getPath());
        assertEquals(204, result.getErrorCode());
        assertTrue(result.getErrorMessage(), result.getErrorMessage().startsWith("42601 : "));
    }
}
