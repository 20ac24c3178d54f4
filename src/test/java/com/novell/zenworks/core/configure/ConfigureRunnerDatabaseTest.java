package com.novell.zenworks.core.configure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.novell.zenworks.core.configure.actions.DataModelConfigureAction;
import com.novell.zenworks.core.configure.actions.DatabaseConfigureAction;
import com.novell.zenworks.datamodel.utils.hibernate.HashedStringType;
import com.novell.zenworks.datamodel.utils.hibernate.HibernateShell;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.configure.ConfigureRunner;

/**
 * The zone database's configure actions as the configure program runs them (runner stand-in), on an
 * existing external SQL Anywhere database, here the empty PostgreSQL database zonedb of .ci/run through
 * the driver stand-in. The program runs as a user starts it, on the build's class path (the test
 * component of the test resources stays out).
 */
public class ConfigureRunnerDatabaseTest
{
    /** The empty database .ci/run makes for the zone. */
    public static final String ZONE_DB = "zonedb";

    private static File root;

    @BeforeClass
    public static void rootDir() throws Exception
    {
        root = Files.createTempDirectory("configure").toFile();
        System.setProperty("zenworks.rootdir", root.getAbsolutePath());
    }

    @Before
    public void clear() throws Exception
    {
        ZENworksConfigure.getProperties().clear();
        ZENworksConfigure.setSilentIn(false);
        emptyZoneDatabase();
    }

    /** Drops every table of the zone database. */
    public static void emptyZoneDatabase() throws Exception
    {
        Connection c = zoneDatabase();
        Statement s = c.createStatement();
        s.execute("DROP SCHEMA public CASCADE");
        s.execute("CREATE SCHEMA public");
        c.close();
    }

    public static Connection zoneDatabase() throws Exception
    {
        return DriverManager.getConnection("jdbc:postgresql://localhost:5432/" + ZONE_DB, "mw_dba", "invpass");
    }

    private static String[] args(String password)
    {
        return new String[] { "-silent",
            "FirstServerConfigureAction.FIRST_SERVER=1", "IsEmbeddedDBConfigureAction.DATABASE_SYBASE=1",
            "ZoneNameConfigureAction.ZONE_NAME=LibZone", "database.server.address=127.0.0.1", "database.server.port=5432",
            "database.name=" + ZONE_DB, "database.access.user=mw_dba", "database.access.password=" + password };
    }

    /** The class path a program of the build runs on: the test's, without the test classes and resources. */
    public static String programClassPath()
    {
        StringBuffer cp = new StringBuffer();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
            if (!entry.endsWith("test-classes"))
                cp.append(entry).append(File.pathSeparator);
        return cp.toString();
    }

    /**
     * Runs the configure program with the zone database's settings, the options and the given action(s)
     * under the root folder; the first line of the result is its exit code, then what it printed.
     */
    public static String configure(File rootDir, String[] options, String actions) throws Exception
    {
        List<String> command = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java", "-cp",
            programClassPath(), "-Dzenworks.rootdir=" + rootDir));
        List<String> rest = new ArrayList<String>(Arrays.asList(args("invpass")));
        for (String option : options)
        {
            if (option.startsWith("-D"))
                command.add(option);
            else
                rest.add(option);
        }
        command.add(ConfigureRunner.class.getName());
        command.addAll(rest);
        command.add(actions);
        File out = File.createTempFile("configure", ".txt");
        Process p = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(out).start();
        int code = p.waitFor();
        String printed = new String(Files.readAllBytes(out.toPath()), "UTF-8");
        out.delete();
        return code + "\n" + printed;
    }

    private static List<String> tables() throws Exception
    {
        Connection c = zoneDatabase();
        ResultSet rs = c.getMetaData().getTables(null, "public", "%", new String[] { "TABLE" });
        List<String> names = new ArrayList<String>();
        while (rs.next())
            names.add(rs.getString("TABLE_NAME"));
        c.close();
        return names;
    }

    @Test
    public void configuresTheEmptyDatabaseAndLeavesRollbackWithoutPasswordThatRollsBack() throws Exception
    {
        String result = configure(root, new String[0], "DatabaseConfigureAction");
        assertTrue(result, result.startsWith("0\n"));
        assertTrue(result, result.contains("The database has been configured."));

        // the database has none of the configurator's tables (sysobjects): the zone tables are made
        List<String> tables = tables();
        assertTrue(tables.toString(), tables.containsAll(Arrays.asList("zzenobject", "zzone", "zadministrator")));

        File[] saved = new File(root, "etc/opt/novell/zenworks/rollback").listFiles();
        assertEquals(1, saved.length);
        Properties rollback = new Properties();
        FileInputStream in = new FileInputStream(saved[0]);
        rollback.load(in);
        in.close();
        assertEquals(ZONE_DB, rollback.getProperty("database.name"));
        assertEquals("mw_dba", rollback.getProperty("database.access.user"));
        assertFalse(rollback.containsKey("database.access.password"));

        // a later rollback run reads the database type again from the file; the drop is refused here (no DBA login)
        assertEquals(1, ConfigureRunner.run(new String[] { "-rollback" }));
        saved[0].delete();
    }

    @Test
    public void aDatabaseToCreateThatIsThereIsUsed() throws Exception
    {
        // remote creation allowed: the configurator finds the database among the server's (sa_db_info)
        String result = configure(root, new String[] { "-Dremote.sybase.create=true", "ShouldCreateDBConfigureAction.CREATE_DB=1",
            "database.admin.user=mw_dba", "database.admin.password=invpass" }, "DatabaseConfigureAction");
        assertTrue(result, result.startsWith("0\n"));
        assertTrue(result, result.contains("The database has been configured."));
        assertTrue(tables().toString(), tables().contains("zzenobject"));
        for (File f : new File(root, "etc/opt/novell/zenworks/rollback").listFiles())
            f.delete();
    }

    @Test
    public void refusedLoginStopsBeforeConfiguring() throws Exception
    {
        String[] args = args("wrong");
        args = Arrays.copyOf(args, args.length + 1);
        args[args.length - 1] = "DatabaseConfigureAction";
        assertEquals(1, ConfigureRunner.run(args));

        assertTrue(ZENworksConfigure.getProperties().get(DatabaseConfigureAction.DATABASE_CONFIGURATION) == null);
        String[] saved = new File(root, "etc/opt/novell/zenworks/rollback").list();
        assertTrue(saved == null || saved.length == 0);
        assertTrue(tables().isEmpty());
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
    public void datamodelActionMakesTheZoneAndItsAdministrator() throws Exception
    {
        File dir = Files.createTempDirectory("datamodel").toFile();
        String result = configure(dir, new String[] { "dm.admin.password=secret" }, "DataModelConfigureAction");
        assertTrue(result, result.startsWith("0\n"));
        assertTrue(result, result.contains("The zone administrator has been created."));
        assertTrue(new File(dir, "etc/opt/novell/zenworks/datamodel/zdm.xml").isFile());

        Connection c = zoneDatabase();
        Statement s = c.createStatement();
        ResultSet rs = s.executeQuery("SELECT o.InternalName, o.PrimaryType, a.LoginName, a.SuperAdministrator, h.data"
            + " FROM zZENObject o LEFT JOIN zAdministrator a ON a.ZUID = o.ZUID LEFT JOIN zHashedData h ON h.objectUID = o.ZUID"
            + " ORDER BY o.PrimaryType");
        assertTrue(rs.next());
        assertEquals("Administrator", rs.getString(1));
        assertEquals("Administrator", rs.getString(2));
        assertEquals("Administrator", rs.getString(3));
        assertTrue(rs.getBoolean(4));
        // the password is kept as its hash only
        assertEquals(HashedStringType.hash("secret"), rs.getString(5));
        assertTrue(rs.next());
        assertEquals("LibZone", rs.getString(1));
        assertEquals("Zone", rs.getString(2));
        assertFalse(rs.next());
        c.close();
    }

    @Test
    public void theQueryShellRunsAQueryWrittenOnTwoLines() throws Exception
    {
        File dir = Files.createTempDirectory("datamodel").toFile();
        String result = configure(dir, new String[] { "dm.admin.password=secret" }, "DataModelConfigureAction");
        assertTrue(result, result.startsWith("0\n"));

        File in = File.createTempFile("hql", ".txt");
        Files.write(in.toPath(), "select a.LoginName\nfrom Administrator a;\n".getBytes("UTF-8"));
        File out = File.createTempFile("shell", ".txt");
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", programClassPath(),
            HibernateShell.class.getName(), new File(dir, "etc/opt/novell/zenworks/datamodel/zdm.xml").getPath())
            .redirectErrorStream(true).redirectInput(in).redirectOutput(out).start();
        // the shell prompts again once the query has run; it stays up (the database pool's threads)
        String printed = "";
        for (int i = 0; i < 240 && printed.indexOf("HQL> ") == printed.lastIndexOf("HQL> "); i++)
        {
            Thread.sleep(500);
            printed = new String(Files.readAllBytes(out.toPath()), "UTF-8");
        }
        p.destroyForcibly().waitFor();
        in.delete();
        out.delete();
        assertTrue(printed, printed.contains("HQL>   Administrator"));
    }
}
