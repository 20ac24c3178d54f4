package com.novell.zenworks.desktop.inventory.api;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.novell.zenworks.desktop.inventory.dbexport.DBExportTest;

/**
 * The query API tells an empty inventory database by its inventory scanners: the test inventory,
 * with a scanner per workstation, is not empty and keeps the connection.
 */
public class KyotoInventoryEmptyTest
{
    @Test
    public void theTestInventoryIsNotEmpty() throws Exception
    {
        DBExportTest.inventory();
        KyotoInventory inventory = new KyotoInventory(KyotoInventory.SYBASE);
        inventory.setJdbcDriver("com.sybase.jdbc.SybDriver");
        inventory.setJdbcUrl("jdbc:sybase:Tds:localhost:5432?ServiceName=mgmtdb");
        inventory.setJdbcUser("mw_dba");
        inventory.setJdbcPassword("invpass");
        // DatabaseEmptyException, or the SQL error of a missing table, when there is no scanner
        inventory.reOpenConnection();
        assertNotNull(inventory.returnConnection());
    }
}
