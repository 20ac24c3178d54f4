package com.novell.zenworks.desktop.inventory.storer.api;

import static org.junit.Assert.assertArrayEquals;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.Test;

import com.novell.zenworks.desktop.inventory.dbexport.DBExportTest;

/**
 * The storer's inventory API on the test inventory (sites Provo 1 and Bangalore 2).
 */
public class KyotoInventoryTest
{
    @Test
    public void siteNamesGiveTheirSiteNumbers() throws Exception
    {
        DBExportTest.inventory();
        Connection c = DriverManager.getConnection("jdbc:postgresql://localhost:5432/mgmtdb", "mw_dba", "invpass");
        try
        {
            KyotoInventory inventory = new KyotoInventory(c);
            assertArrayEquals(new int[] { 2 }, inventory.getSiteNumbers(new String[] { "Bangalore" }));
        }
        finally
        {
            c.close();
        }
    }
}
