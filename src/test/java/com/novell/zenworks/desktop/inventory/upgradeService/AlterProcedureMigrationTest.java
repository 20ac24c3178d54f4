package com.novell.zenworks.desktop.inventory.upgradeService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.novell.zenworks.desktop.inventory.common.NetAddress;
import com.novell.zenworks.desktop.inventory.servercommon.ZenDatabaseObject;

import java.io.File;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Scanner;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The upgrade service's database migration (AlterProcedure.doMigration) on the inventory database,
 * here PostgreSQL: the migration zip (migrate.zip on the class path, written here beside the test
 * classes) is unpacked, GenSql writes its scripts to output/ (the template of one class's
 * directory filled in from mw_dba.t$Class), the schema pass and the data pass run them,
 * and the unpacked folder is removed. The database object is of type 2, which opens only the
 * mw_dba account (Sybase also logs in as dba, Oracle as three more users, which the test database
 * does not have); its URL carries the ";SelectMethod=Cursor" that type gets.
 */
public class AlterProcedureMigrationTest
{
    private static final String URL = "jdbc:postgresql://localhost:5432/mgmtdb";

    private File classes;

    @Before
    public void migrationZip() throws Exception
    {
        Connection c = DriverManager.getConnection(URL, "mw_dba", "invpass");
        Statement st = c.createStatement();
        Scanner sql = new Scanner(getClass().getResourceAsStream("/storer-db.sql"), "UTF-8").useDelimiter(";\\s*\n");
        while (sql.hasNext())
            st.execute(sql.next());
        st.execute("ALTER TABLE mw_dba.t$class ADD COLUMN IF NOT EXISTS superclassid integer");
        st.execute("CREATE SCHEMA IF NOT EXISTS zenworks");
        st.execute("DROP TABLE IF EXISTS zenworks.upgtest");
        c.close();

        classes = new File(getClass().getProtectionDomain().getCodeSource().getLocation().toURI());
        writeZip(null);
    }

    private void writeZip(String emptyScript) throws Exception
    {
        ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(classes, AlterProcedure.MIGRATE_ZIP)));
        String[][] entries = {
            { "oracle/", null },
            { "oracle/schema_1/", null },
            { "oracle/schema_1/create_1.sql",
                "CREATE TABLE zenworks.upgtest (id integer, parent integer, name varchar(64), oid varchar(16));\n" },
            { "oracle/ZENworks_InstalledProduct_2/", null },
            { "oracle/ZENworks_InstalledProduct_2/insert_data_1.sql",
                "INSERT INTO zenworks.upgtest VALUES (thisClassId, parentClassNumber, thisClassName, 'thisOid');\nCOMMIT;\n" },
            { "oracle/indytoprom_26/", null } };
        for (int i = 0; i < entries.length; i++)
        {
            zip.putNextEntry(new ZipEntry(entries[i][0]));
            if (entries[i][1] != null)
                zip.write(entries[i][1].getBytes("UTF-8"));
            zip.closeEntry();
        }
        if (emptyScript != null)
            zip.putNextEntry(new ZipEntry(emptyScript));
        zip.close();
    }

    @After
    public void dropZip() throws Exception
    {
        new File(classes, AlterProcedure.MIGRATE_ZIP).delete();
        Connection c = DriverManager.getConnection(URL, "mw_dba", "invpass");
        c.createStatement().execute("DROP TABLE IF EXISTS zenworks.upgtest");
        c.close();
    }

    private boolean migrate() throws Exception
    {
        Vector addr = new Vector();
        addr.addElement(new NetAddress(NetAddress.TCP_IP, 5432, "localhost"));
        ZenDatabaseObject db = new ZenDatabaseObject("mw_dba", "invpass".getBytes(), "org.postgresql.Driver", "jdbc",
            ":postgresql", null, null, 5432, 0, addr, 2, URL + "?ApplicationName=upgrade;SelectMethod=Cursor");
        AlterProcedure ap = new AlterProcedure(db, null);
        boolean done = ap.doMigration();
        ap.closeDbConnection();
        return done;
    }

    @Test
    public void migratesWithTheGeneratedScripts() throws Exception
    {
        assertTrue(migrate());

        Connection c = DriverManager.getConnection(URL, "mw_dba", "invpass");
        ResultSet rs = c.createStatement().executeQuery("SELECT id, parent, name, oid FROM zenworks.upgtest");
        assertTrue(rs.next());
        assertEquals(45, rs.getInt(1));
        rs.getInt(2);
        assertTrue(rs.wasNull());
        assertEquals("ZENworks.InstalledProduct", rs.getString(3));
        assertEquals("0000002D", rs.getString(4));
        assertFalse(rs.next());
        c.close();
        assertFalse(new File(classes, "migrate").exists());
    }

    @Test(timeout = 60000)
    public void migratesPastAnEmptyScript() throws Exception
    {
        writeZip("oracle/schema_1/create_2.sql");
        assertTrue(migrate());
        assertFalse(new File(classes, "migrate").exists());
    }
}
