package com.novell.zenworks.systemupdate.v_10_3_0;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The 10.3.0 pre-global action's main with the part's data model configuration (zdm.xml): it reads
 * the session configuration, goes to the database login (whose accounts the zone install writes)
 * and reads its plugin list from META-INF/v_10_3_0/system-update.properties.
 */
public class PreGlobalActionTest
{
    @Test
    public void mainReadsTheConfigurationAndThePluginList() throws Exception
    {
        File out = new File("target/preglobal.txt");
        ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
            System.getProperty("java.class.path"), "-Dzenworks.datamodel.confdir=043_v1030/datamodel",
            PreGlobalAction.class.getName());
        pb.redirectErrorStream(true).redirectOutput(out);
        pb.start().waitFor();
        String text = new String(Files.readAllBytes(out.toPath()), "UTF-8");
        assertTrue(text, text.contains("Unable to find credentials for the identity: default"));
        assertFalse(text, text.contains("Unable to find system-update.properties"));
    }
}
