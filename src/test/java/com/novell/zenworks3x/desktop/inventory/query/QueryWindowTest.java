package com.novell.zenworks3x.desktop.inventory.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.novell.zenworks3x.desktop.inventory.api.MWDTTypeValue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Scanner;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The 3.x query window on the inventory database (PostgreSQL through the Sybase driver, as .ci/run
 * makes it): it opens, the attribute description (/Attribs.ser) gives the tree's classes their
 * attributes, and an advanced query row starts as Processor.Family with the families' codes.
 */
public class QueryWindowTest
{
    private static MainPanel window;

    @BeforeClass
    public static void open() throws Exception
    {
        Scanner sql = new Scanner(QueryWindowTest.class.getResourceAsStream("/inventory-db.sql"), "UTF-8").useDelimiter(";\\s*\n");
        Connection c = DriverManager.getConnection("jdbc:postgresql://localhost:5432/mgmtdb", "mw_dba", "invpass");
        Statement s = c.createStatement();
        while (sql.hasNext())
        {
            s.execute(sql.next());
        }
        c.close();
        window = new MainPanel("dn", "", "localhost", 1, "com.sybase.jdbc.SybDriver",
                "jdbc:sybase:Tds:localhost:5432?SERVICENAME=mgmtdb", "mw_dba", "invpass");
    }

    @AfterClass
    public static void close()
    {
        window.setVisible(false);
    }

    @Test
    public void theWindowOpensWithTheClassesAttributes()
    {
        assertTrue(window.isVisible());
        Vector attrs = window.inv.getColumnNames("ZENworks.ZENOperatingSystem");
        boolean version = false;
        for (int i = 0; i < attrs.size(); i++)
        {
            MWDTTypeValue t = (MWDTTypeValue) attrs.elementAt(i);
            version |= t.getAttrName().equals("Version") && t.getAttrType() == MWDTTypeValue.ATTR_TYPE_STRING;
        }
        assertTrue(version);
    }

    @Test
    public void anAdvancedRowQueriesAProcessorFamilyByItsCode()
    {
        AdvancedQueryPanel advanced = new AdvancedQueryPanel(null, window, 100, null, window.inv);
        // The first family in name order, "68000", is stored as code 98.
        assertEquals("(Processor.Family=98)", advanced.getQueryString());
    }
}
