package com.novell.application.zenworks.ted.util;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The distributor's look-up of gather temp directories left from an earlier run. */
public class TEDUtilTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void tempDirectoriesBesidePlainFiles() throws Exception
    {
        File work = tmp.newFolder("work");
        File dist = new File(work, "acme_tree~pricelists.services.acme");
        File temp = new File(dist, "1500000000000_TEMP");
        temp.mkdirs();
        new File(dist, "1500000000001_TEMP").createNewFile();
        new File(work, "acme_tree.log").createNewFile();

        assertArrayEquals(new File[] { temp }, TEDUtil.getTempDirectories(work.getPath(), "ACME_TREE"));
    }
}
