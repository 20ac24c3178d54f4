package com.novell.zenworks.desktop.inventory.dbexport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Properties;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The custom views' configuration store (DBUtils): a view's .exp and .cfg properties and its
 * column filter, kept compressed in MW_DBA.ZENViewsConfig and read back by the view's name in
 * any case.
 */
public class DBUtilsTest
{
    private static final String URL = "jdbc:postgresql://localhost:5432/mgmtdb";

    @BeforeClass
    public static void viewsConfig() throws Exception
    {
        Connection c = DriverManager.getConnection(URL, "mw_dba", "invpass");
        Statement s = c.createStatement();
        s.execute("CREATE SCHEMA IF NOT EXISTS mw_dba");
        s.execute("DROP TABLE IF EXISTS mw_dba.zenviewsconfig");
        s.execute("CREATE TABLE mw_dba.zenviewsconfig (owner varchar(32), view_name varchar(128), "
            + "exp_config bytea, cfg_config bytea, ser_config bytea)");
        c.close();
    }

    private static DBUtils utils()
    {
        return new DBUtils("SYBASE", 0, "localhost", "5432", "mw_dba", "invpass", "", "org.postgresql.Driver", URL);
    }

    @Test
    public void aStoredViewConfigurationComesBackByItsName() throws Exception
    {
        Properties exp = new Properties();
        exp.setProperty("DBVendor", "SYBASE");
        Properties cfg = new Properties();
        cfg.setProperty("IncludeEntriesWhere", "(ZENOperatingSystem.Name!='x')");
        Vector filter = new Vector();
        filter.addElement("OS Name");
        utils().storeViewConfiguration("SalesView", exp, cfg, filter);

        Vector back = utils().retrieveViewConfiguration("SALESVIEW");
        assertEquals(3, back.size());
        assertEquals(exp, back.elementAt(0));
        assertEquals(cfg, back.elementAt(1));
        assertEquals(filter, back.elementAt(2));
    }

    @Test
    public void aViewNeverStoredIsReportedMissing() throws Exception
    {
        try
        {
            utils().retrieveViewConfiguration("NoSuchView");
            fail("no configuration stored for NoSuchView");
        }
        catch (DBExportException e)
        {
            assertEquals(1137, e.getExceptionNumber());
        }
    }

    /** The list of custom views is the same when asked for again. */
    @Test
    public void theCustomViewsListedAgainAreTheSame() throws Exception
    {
        Connection c = DriverManager.getConnection(URL, "mw_dba", "invpass");
        Statement s = c.createStatement();
        s.execute("CREATE TABLE IF NOT EXISTS mw_dba.zenviews (owner varchar(128), view_name varchar(128), "
            + "category varchar(32), other_views varchar(2048))");
        s.execute("INSERT INTO mw_dba.zenviews (owner, view_name, category) VALUES ('MW_DBA', 'ListedView', 'custom')");
        try
        {
            DBUtils utils = utils();
            Vector first = new Vector(utils.getCustomViewsList());
            assertEquals(first, utils.getCustomViewsList());
        }
        finally
        {
            s.execute("DELETE FROM mw_dba.zenviews WHERE view_name = 'ListedView'");
            c.close();
        }
    }
}
