package com.novell.gw.admin.gwcheck;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CheckMainTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void helpPrintsTheSwitchesAndStops() throws Exception
    {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try
        {
            CheckMain.main(new String[] { "-help", "-po=/no/such/po" });
        }
        finally
        {
            System.setOut(old);
        }
        String text = out.toString();
        assertTrue(text, text.startsWith("gwcheck --["));
        assertTrue(text, text.contains("batch, b -- "));
    }

    /** The stand-alone check as the Run button starts it: target, then run on the post office. */
    @Test
    public void standaloneCheckReportsAnEmptyDatabase() throws Exception
    {
        File po = tmp.newFolder("po1");
        write(new File(po, "wphost.db"), "host");
        new File(po, "ofuser").mkdir();
        write(new File(po, "ofuser/userabc.db"), "user");
        new File(po, "ofmsg").mkdir();
        new File(po, "ofmsg/msg0.db").createNewFile();

        GlueObject glue = new GlueObject(null, null, null, true);
        glue.setTargetStandalone(po.getPath(), "PO1", null, null, false);
        glue.setLogFileName("check.log");
        assertEquals(0, glue.run());

        String log = new String(Files.readAllBytes(new File(po, "check.log").toPath()), "UTF-8");
        assertTrue(log, log.contains("ok       " + new File(po, "ofuser/userabc.db").getPath()));
        assertTrue(log, log.contains("PROBLEM  " + new File(po, "ofmsg/msg0.db").getPath()));
        assertTrue(log, log.contains("Problems found: 1"));
    }

    @Test
    public void aClosedGlueObjectRunsNothingAndAnswersDefaults() throws Exception
    {
        GlueObject glue = new GlueObject(null, null, null, true);
        glue.close();
        assertEquals(0, glue.run());
        assertEquals(0, glue.save());
        assertEquals(-1, glue.getCkObjType());
    }

    @Test
    public void switchesNeedValuesAndKnownNames() throws Exception
    {
        String[][] bad = { { "-po" }, { "--=x" }, { "/colour=red" } };
        for (int i = 0; i < bad.length; i++)
        {
            try
            {
                new CommandLineParser(bad[i]).parse();
                fail("accepted " + bad[i][0]);
            }
            catch (GWCheckException e)
            {
                // expected
            }
        }
    }

    @Test
    public void quotedValuesEndAtAnUnquotedSpaceAndRelativePathsGoUnderHome() throws Exception
    {
        CommandLineParser p = new CommandLineParser(new String[] { "--po=\"/gw/my po\"/x y", "/pa=arch", "-B", "stray" });
        p.parse();
        assertEquals("/gw/my po/x", p.getPathToPo());
        assertEquals(System.getenv("HOME") + "/arch", p.getPathToArchive());
        assertTrue(p.getBatch());
        assertFalse(p.isHelp());
    }

    @Test
    public void aHyphenInAPathStaysInTheValue() throws Exception
    {
        CommandLineParser p = new CommandLineParser(new String[] { "-po=/gw/post-office" });
        p.parse();
        assertEquals("/gw/post-office", p.getPathToPo());
    }

    private static void write(File f, String s) throws Exception
    {
        FileWriter w = new FileWriter(f);
        w.write(s);
        w.close();
    }
}
