package com.novell.install.zenworks;

import static org.junit.Assert.*;

import java.io.File;
import java.io.PrintStream;
import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.installer.RunAction;

public class DeleteLogFilesTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private final PrintStream out = System.out;
    private final PrintStream err = System.err;

    @After
    public void restoreStreams()
    {
        // the action's message log takes over System.out and System.err
        System.setOut(out);
        System.setErr(err);
    }

    @Test
    public void theInventoryLogIsDeletedFromTheTemporaryDirectory() throws Exception
    {
        File invlog = dir.newFile("invlog.txt");
        File debug = new File(dir.getRoot(), "debug.log");
        Map vars = new TreeMap();
        vars.put("TEMPDIR", dir.getRoot().getPath() + File.separator);
        vars.put("DEBUG_LOG", debug.getPath());
        RunAction.run(DeleteLogFiles.class.getName(), true, vars);
        assertFalse(invlog.exists());
        assertTrue(debug.length() > 0);
    }

    @Test
    public void withoutADebugLogNothingIsDeleted() throws Exception
    {
        File invlog = dir.newFile("invlog.txt");
        Map vars = new TreeMap();
        vars.put("TEMPDIR", dir.getRoot().getPath() + File.separator);
        RunAction.run(DeleteLogFiles.class.getName(), true, vars);
        assertTrue(invlog.exists());
    }
}
