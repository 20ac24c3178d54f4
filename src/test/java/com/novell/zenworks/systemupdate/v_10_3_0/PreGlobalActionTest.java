package com.novell.zenworks.systemupdate.v_10_3_0;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.novell.zenworks.core.configure.ConfigureRunnerDatabaseTest;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The 10.3.0 pre-global action's main: it reads the data model configuration (zdm.xml), logs in to the
 * zone database with the accounts the zone install writes and reads its plugin list from
 * META-INF/v_10_3_0/system-update.properties.
 */
public class PreGlobalActionTest
{
    private static String read(File f) throws Exception
    {
        return new String(Files.readAllBytes(f.toPath()), "UTF-8");
    }

    @Test
    public void mainReadsTheConfigurationAndThePluginList() throws Exception
    {
        File out = new File("target/preglobal.txt");
        ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
            System.getProperty("java.class.path"), "-Dzenworks.datamodel.confdir=043_v1030/datamodel",
            PreGlobalAction.class.getName());
        pb.redirectErrorStream(true).redirectOutput(out);
        pb.start().waitFor();
        String text = read(out);
        assertTrue(text, text.contains("Unable to find credentials for the identity: default"));
        assertFalse(text, text.contains("Unable to find system-update.properties"));
    }

    /**
     * On the zone the data model configure action made: the login and the plugins' version lookup
     * pass, and the first plugin stops at the policy service, which no file holds. The program stays up
     * after its main ends (the database pool's threads), so it is ended here.
     */
    @Test
    public void mainLogsInToTheZoneAndRunsItsPluginsUpToThePolicyService() throws Exception
    {
        ConfigureRunnerDatabaseTest.emptyZoneDatabase();
        File root = Files.createTempDirectory("zone").toFile();
        String result = ConfigureRunnerDatabaseTest.configure(root, new String[0], "DataModelConfigureAction");
        assertTrue(result, result.startsWith("0\n"));

        File out = new File("target/preglobal-zone.txt");
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", ConfigureRunnerDatabaseTest.programClassPath(),
            "-Dzenworks.datamodel.confdir=" + new File(root, "etc/opt/novell/zenworks/datamodel"),
            PreGlobalAction.class.getName()).redirectErrorStream(true).redirectOutput(out).start();
        String text = "";
        try
        {
            for (int i = 0; i < 1200 && !text.contains("Unknown service: Policies"); i++)
            {
                Thread.sleep(100);
                text = read(out);
            }
        }
        finally
        {
            p.destroy();
        }
        assertTrue(text, text.contains("Exception occured during ensuring default rights on administrators Unknown service: Policies"));
        assertFalse(text, text.contains("Unable to find credentials"));
        assertFalse(text, text.contains("is not mapped"));
    }
}
