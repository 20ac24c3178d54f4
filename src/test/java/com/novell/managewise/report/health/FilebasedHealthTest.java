package com.novell.managewise.report.health;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.util.Vector;

import org.junit.Test;

/**
 * A report section of the health configuration file and the node sections its addresses name;
 * entries left out take their defaults.
 */
public class FilebasedHealthTest
{
    @Test
    public void leftOutEntriesTakeTheirDefaults() throws Exception
    {
        File ini = File.createTempFile("health", ".ini");
        ini.deleteOnExit();
        FileWriter out = new FileWriter(ini);
        out.write("[Disk]\nIp_Add=10.0.0.1\n[10.0.0.1]\nMac_Add=00AA00BB00CC\n");
        out.close();
        FilebasedHealth health = new FilebasedHealth();
        health.loadConfigurationFile(ini.getPath());
        Vector nodes = health.getConfigVector("Disk");
        assertEquals(1, nodes.size());
        FileHealthConfig node = (FileHealthConfig) nodes.elementAt(0);
        assertEquals("10.0.0.1", node.getNodeDisplayName());
        assertEquals("public", node.getReadCommunity());
        assertEquals("public", node.getWriteCommunity());
        assertEquals("CUSTOM_REPORT_Disk", health.getHealthConfigurations("Disk").getContainerName());
    }
}
