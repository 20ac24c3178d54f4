package com.novell.managewise.database.migrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.BufferedInputStream;
import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.util.ResourceBundle;
import java.util.Scanner;

import org.junit.Test;

import com.novell.managewise.rbs.RoleService;

import stubs.directory.Directory;

/**
 * Migrate's start as its main runs it before the scanner: it opens the domain's topology database
 * as the signed-in user (mwadmin.Services.Acme has the service's account) and refuses a database
 * that already holds objects, as on a second run (error 3, "Database is not Empty").
 */
public class MigrateStartTest
{
    @Test
    public void aDatabaseThatHoldsObjectsIsRefused() throws Exception
    {
        String data = new Scanner(Directory.class.getClassLoader().getResourceAsStream(Directory.RESOURCE), "UTF-8").useDelimiter("\\A").next();
        File dir = File.createTempFile("directory", ".txt");
        dir.deleteOnExit();
        Files.write(dir.toPath(), data.replaceAll("(?m)^login .*$", "login mwadmin.Services.Acme").getBytes("UTF-8"));
        System.setProperty(Directory.FILE_PROPERTY, dir.getPath());
        Directory.reset();

        Migrate.Resource = ResourceBundle.getBundle(Migrate.RESOURCE_BUNDLE_NAME);
        File in = File.createTempFile("migrateIn", ".ini");
        File out = File.createTempFile("migrateOut", ".ini");
        in.deleteOnExit();
        out.deleteOnExit();
        Connection conn = RoleService.getInstance().openMWDatabase("SiteDomain.Services.Acme", "MW_DBA");
        try
        {
            MigrateTest.runSql(conn);
            new Context(new BufferedInputStream(MigrateStartTest.class.getResourceAsStream("export.txt")), conn,
                new FileControl(in.getPath(), out.getPath())).parse();

            try
            {
                new Migrate("SiteDomain.Services.Acme", new FileControl(in.getPath(), out.getPath())).setupEnvironment();
                fail("the start took a database that holds objects");
            }
            catch (MigrateException e)
            {
                assertEquals("3", e.getMessage());
            }
        }
        finally
        {
            MigrateTest.runSql(conn);
            conn.createStatement().execute("DELETE FROM mw_dba.t$class WHERE id IN (4000, 4001)");
            conn.close();
        }
    }
}
