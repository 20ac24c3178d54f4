package com.novell.zenworks.desktop.inventory.upgradeService;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The enum tables' zip is looked for in the folder of the upgrade service's jar on the class path;
 * a jar named without a folder is in the current one.
 */
public class EnumMapTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void findsTheZipBesideAJarNamedWithoutAFolder()
    {
        String classPath = System.getProperty("java.class.path");
        System.setProperty("java.class.path", "UpgradeService.jar");
        try
        {
            assertEquals(".", new EnumMap(dir.getRoot().getPath() + "/").getZipFilePath());
        }
        finally
        {
            System.setProperty("java.class.path", classPath);
        }
    }
}
