package com.novell.zenworks.desktop.inventory.storer;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The standalone storer (Loader): its main thread reads the map and association tables before it
 * goes to the database, and stops when a table cannot be read.
 */
public class LoaderTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void stopsWhenTheMapCannotBeRead() throws Exception
    {
        File temp = dir.newFolder("str");
        File map = new File(dir.getRoot(), "map.ser");
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try
        {
            Loader.main(new String[] { "-temp", temp.getPath(), "-map", map.getPath(), "-dbloc", "localhost", "-once" });
            Thread[] threads = new Thread[Thread.activeCount() + 5];
            int n = Thread.enumerate(threads);
            for (int i = 0; i < n; i++)
            {
                if ("Storer Main Thread".equals(threads[i].getName()))
                    threads[i].join(20000);
            }
        }
        finally
        {
            System.setOut(out);
        }
        String text = buf.toString();
        assertTrue(text, text.contains("Map file=   " + map.getPath()));
        assertTrue(text, text.contains("Storer: could not read the map file " + map.getPath()));
        assertTrue(text, !text.contains("Trying to connect"));
    }
}
