package com.novell.zenworks.core.configure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.novell.zenworks.core.configure.actions.DataModelConfigureAction;
import com.novell.zenworks.core.configure.actions.DatabaseConfigureAction;
import com.novell.zenworks.core.configure.actions.ShouldCreateDBConfigureAction;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.configure.ConfigureRunner;

/**
 * The database configure action as the configure program runs it (runner stand-in), on an existing
 * external SQL Anywhere database, here the local PostgreSQL (mgmtdb) through the driver stand-in.
 */
public class ConfigureRunnerDatabaseTest
{
    private static File root;

    @BeforeClass
    public static void rootDir() throws Exception
    {
        root = Files.createTempDirectory("configure").toFile();
        System.setProperty("zenworks.rootdir", root.getAbsolutePath());
    }

    @Before
    public void clear()
    {
        ZENworksConfigure.getProperties().clear();
        ZENworksConfigure.setSilentIn(false);
    }

    private static String[] args(String password)
    {
        return new String[] { "-silent",
            "FirstServerConfigureAction.FIRST_SERVER=1", "IsEmbeddedDBConfigureAction.DATABASE_SYBASE=1",
            "ZoneNameConfigureAction.ZONE_NAME=Zone1", "database.server.address=127.0.0.1", "database.server.port=5432",
            "database.name=mgmtdb", "database.access.user=mw_dba", "database.access.password=" + password,
            "DatabaseConfigureAction" };
    }

    @Test
    public void configuresExistingDatabaseAndLeavesRollbackWithoutPasswordThatRollsBack() throws Exception
    {
        assertEquals(0, ConfigureRunner.run(args("invpass")));

        // remote SQL Anywhere without permission to create: the existing database is used
        assertFalse(ShouldCreateDBConfigureAction.shouldCreate());
        assertNotNull(ZENworksConfigure.getProperties().get(DatabaseConfigureAction.DATABASE_CONFIGURATION));

        File[] saved = new File(root, "etc/opt/novell/zenworks/rollback").listFiles();
        assertEquals(1, saved.length);
        Properties rollback = new Properties();
        FileInputStream in = new FileInputStream(saved[0]);
        rollback.load(in);
        in.close();
        assertEquals("mgmtdb", rollback.getProperty("database.name"));
        assertEquals("mw_dba", rollback.getProperty("database.access.user"));
        assertFalse(rollback.containsKey("database.access.password"));

        // a later rollback run reads the database type again from the file; the drop is refused here (no DBA login)
        ZENworksConfigure.getProperties().clear();
        assertEquals(1, ConfigureRunner.run(new String[] { "-rollback" }));
        saved[0].delete();
    }

    @Test
    public void refusedLoginStopsBeforeConfiguring() throws Exception
    {
        assertEquals(1, ConfigureRunner.run(args("wrong")));

        assertTrue(ZENworksConfigure.getProperties().get(DatabaseConfigureAction.DATABASE_CONFIGURATION) == null);
        String[] saved = new File(root, "etc/opt/novell/zenworks/rollback").list();
        assertTrue(saved == null || saved.length == 0);
    }

    @Test
    public void datamodelActionNeedsTheDatabaseConfiguration() throws Exception
    {
        try
        {
            new DataModelConfigureAction().configure(new Properties());
            throw new AssertionError("configured without a database configuration");
        }
        catch (ConfigureException e)
        {
            assertEquals("The configuration DatabaseConfigureAction.DATABASE_CONFIGURATION is missing.", e.getMessage());
        }
    }

    @Test
    public void datamodelActionMapsTheZoneAndReachesTheDatabase() throws Exception
    {
        // the program's class path: the test component of the test resources stays out
        StringBuffer cp = new StringBuffer();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
            if (!entry.endsWith("test-classes"))
                cp.append(entry).append(File.pathSeparator);
        java.util.List<String> command = new java.util.ArrayList<String>(java.util.Arrays.asList(
            System.getProperty("java.home") + "/bin/java", "-cp", cp.toString(),
            "-Dzenworks.rootdir=" + Files.createTempDirectory("datamodel"), ConfigureRunner.class.getName()));
        String[] a = args("invpass");
        a[a.length - 1] = "DataModelConfigureAction";
        command.addAll(java.util.Arrays.asList(a));
        File out = new File(root, "datamodel.txt");
        Process p = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(out).start();
        assertEquals(1, p.waitFor());
        // the zone is mapped; this database holds no zone tables
        String printed = new String(Files.readAllBytes(out.toPath()), "UTF-8");
        assertTrue(printed, printed.contains("relation \"zzenobject\" does not exist"));
    }
}
