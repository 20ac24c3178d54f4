package com.novell.zenworks.desktop.inventory.upgradeService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * GenSql's rules: a script directory named after a class gets its templates filled in for that
 * class (the superclass id as parentClassNumber, the hex id joined with '^'), any other directory
 * is copied byte for byte, and a template ScriptMaker cannot read stops the generation.
 */
public class GenSqlTest
{
    private static final String URL = "jdbc:postgresql://localhost:5432/mgmtdb";

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private Connection conn;

    @Before
    public void classes() throws Exception
    {
        conn = DriverManager.getConnection(URL, "mw_dba", "invpass");
        Statement st = conn.createStatement();
        st.execute("CREATE TABLE IF NOT EXISTS mw_dba.t$class (id integer, classname varchar(128))");
        st.execute("ALTER TABLE mw_dba.t$class ADD COLUMN IF NOT EXISTS superclassid integer");
        st.execute("DELETE FROM mw_dba.t$class WHERE id IN (60, 61)");
        st.execute("INSERT INTO mw_dba.t$class (id, classname, superclassid) VALUES (60, 'CIM.GenTestDevice', NULL),"
            + " (61, 'ZENworks.GenTestPort', 60)");
    }

    @After
    public void dropClasses() throws Exception
    {
        conn.createStatement().execute("DELETE FROM mw_dba.t$class WHERE id IN (60, 61)");
        conn.close();
    }

    @Test
    public void fillsClassDirectoriesAndCopiesTheOthers() throws Exception
    {
        write("ZENworks_GenTestPort_3/move_data_1.sql",
            "UPDATE zenworks.gentestport SET id$ = id$ WHERE parent = parentClassNumber AND oid < 'thisOid^ff';\n");
        write("plain_1/alter_1.sql", "SELECT 1.5\tFROM t WHERE a = 'thisOid';\n");

        GenSql gen = new GenSql(0, conn, dir.getRoot().getPath(), null);
        gen.createClass$List();
        gen.createOutFiles();
        GenSql.close();

        assertEquals("UPDATE zenworks.gentestport SET id$ = id$ WHERE parent = 60 AND oid < '0000003Dff';\n",
            read("output/ZENworks_GenTestPort_3/move_data_1.sql"));
        assertEquals("SELECT 1.5\tFROM t WHERE a = 'thisOid';\n", read("output/plain_1/alter_1.sql"));
    }

    @Test
    public void keepsTheTabsOfATemplate() throws Exception
    {
        write("ZENworks_GenTestPort_3/move_data_1.sql", "UPDATE\tzenworks.gentestport\tSET id$ = thisClassId;\n");

        GenSql gen = new GenSql(0, conn, dir.getRoot().getPath(), null);
        gen.createClass$List();
        gen.createOutFiles();
        GenSql.close();

        assertEquals("UPDATE\tzenworks.gentestport\tSET id$ = 61;\n", read("output/ZENworks_GenTestPort_3/move_data_1.sql"));
    }

    @Test
    public void stopsAtATemplateItCannotRead() throws Exception
    {
        write("CIM_GenTestDevice_1/grant_1.sql", "GRANT SELECT ON cim.gentestdevice TO user@host;\n");

        GenSql gen = new GenSql(0, conn, dir.getRoot().getPath(), null);
        gen.createClass$List();
        try
        {
            gen.createOutFiles();
            fail("generated a template with a character ScriptMaker does not map");
        }
        catch (IOException expected)
        {
        }
        finally
        {
            GenSql.close();
        }
    }

    private void write(String path, String text) throws IOException
    {
        File f = new File(dir.getRoot(), path);
        f.getParentFile().mkdirs();
        FileWriter w = new FileWriter(f);
        w.write(text);
        w.close();
    }

    private String read(String path) throws IOException
    {
        return new String(Files.readAllBytes(new File(dir.getRoot(), path).toPath()), "UTF-8");
    }
}
