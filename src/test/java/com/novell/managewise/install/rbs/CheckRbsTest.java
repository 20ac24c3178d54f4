package com.novell.managewise.install.rbs;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

import stubs.directory.Directory;

/**
 * CheckRbs reads the tree from the profile; the signed-in administrator has the supervisor right
 * on the tree root, the role schema is not there, and the management schema conflicts with the
 * tree's domain class, which aborts before the profile is written back (the file is unchanged).
 */
public class CheckRbsTest
{
    @Before
    public void freshDirectory()
    {
        Directory.reset();
    }

    @Test
    public void aConflictingManagementSchemaLeavesTheProfileUnchanged() throws Exception
    {
        File profile = File.createTempFile("schema", ".ini");
        FileWriter w = new FileWriter(profile);
        w.write("[tree]\nname=ACME_TREE\n");
        w.close();

        CheckRbs.main(new String[] { profile.getPath() });

        assertEquals("[tree]\nname=ACME_TREE\n", new String(Files.readAllBytes(profile.toPath())));
    }
}
