package com.novell.zenworks.desktop.inventory.storer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The storer's copy tool (source and target directory as arguments): it copies the .zip and .ZIP
 * files of the source into the target with their content, and leaves other files.
 */
public class FileTimeSorterTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void copiesTheZipFilesIntoTheTarget() throws Exception
    {
        File source = dir.newFolder("source");
        File target = dir.newFolder("target");
        Files.write(new File(source, "ws1.zip").toPath(), "scan one".getBytes("UTF-8"));
        Files.write(new File(source, "WS2.ZIP").toPath(), "scan two".getBytes("UTF-8"));
        Files.write(new File(source, "notes.txt").toPath(), "not a scan".getBytes("UTF-8"));

        FileTimeSorter.main(new String[] { source.getPath(), target.getPath() });

        assertEquals("scan one", new String(Files.readAllBytes(new File(target, "ws1.zip").toPath()), "UTF-8"));
        assertEquals("scan two", new String(Files.readAllBytes(new File(target, "WS2.ZIP").toPath()), "UTF-8"));
        assertFalse(new File(target, "notes.txt").exists());
    }
}
