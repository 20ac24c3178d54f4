package com.novell.zenworks.desktop.inventory.upgradeService;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

/**
 * The migration zip the upgrade procedure finds on the class path (its log folder goes beside it, as
 * the SQL folder updater starts it) unpacks into the database trees the migration reads.
 */
public class MigrateZipTest
{
    @Test
    public void theShippedMigrationZipUnpacksItsTrees() throws Exception
    {
        MigUnzip zip = new MigUnzip(AlterProcedure.MIGRATE_ZIP);
        assertTrue(new File(zip.getZipFileDir()).isDirectory());
        zip.unzip();
        assertTrue(new File(zip.getGenSqlMigBaseDir(0)).isDirectory());
        assertTrue(new File(zip.getGenSqlMigBaseDir(1)).isDirectory());
        zip.cleanup();
    }
}
