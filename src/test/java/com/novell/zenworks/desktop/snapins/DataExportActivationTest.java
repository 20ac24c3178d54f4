package com.novell.zenworks.desktop.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The data export keeps its last licence evaluation (export scope, -10 when it failed) for the
 * next console session; without a stored status nothing is restored.
 */
public class DataExportActivationTest
{
    private String userDir;
    private File dir;

    @Before
    public void useTempDir() throws Exception
    {
        userDir = System.getProperty("user.dir");
        dir = File.createTempFile("dataexport", "");
        dir.delete();
        dir.mkdirs();
        System.setProperty("user.dir", dir.getPath());
    }

    @After
    public void restoreDir()
    {
        System.setProperty("user.dir", userDir);
    }

    @Test
    public void lastStatusSurvivesTheSession() throws Exception
    {
        assertFalse(DataExportActivation.readInstallTypeLastStatus());

        DataExportActivation.setInstallTypeLastStatus(-10);
        Properties props = new Properties();
        props.put("DEInstallTypeLastStatus", DataExportActivation.getInstallTypeLastStatus());
        props.put("DEInstallType", "zfd");
        DataExportActivation.writeResults(props);

        DataExportActivation.setInstallTypeLastStatus(2);
        assertTrue(DataExportActivation.readInstallTypeLastStatus());
        assertEquals(-10, DataExportActivation.getInstallTypeNumeric());
    }
}
