package com.novell.zenworks.zdc.boot;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;

public class BootstrapTest
{
    private static BootArgs fresh()
    {
        BootArgs.__instance = null;
        return BootArgs.getInstance();
    }

    @Test
    public void parsesModeSwitchesAndOptions() throws Exception
    {
        BootArgs args = fresh();
        args.parseArguments(new String[] { "verify", "-o", "x", "--f", "-n", "-5" });
        assertEquals(Bootstrap.MODE.verify, args.getCurrentMode());
        assertEquals("x", args.getSwitchValue("-o"));
        assertTrue(args.hasOptionFlag("--f"));
        assertTrue(args.hasSwitchFlag("-n"));
        assertTrue(args.hasSwitchFlag("-5"));
        assertNull(args.getArgAt(9));
    }

    @Test
    public void rejectsBadModesOptionsAndSwitches()
    {
        String[][] bad = {
            { "Verify" },                       // the mode is case sensitive
            { "collect", "-o", "x", "stray" },  // a bare token that is no value
            { "verify", "-c" },                 // -c only in command mode
            { "command", "-x" },                // command needs a name
            { "command", "-c", "-v" },          // -v not in command mode
        };
        for (String[] line : bad) {
            try {
                fresh().parseArguments(line);
                fail("accepted " + java.util.Arrays.asList(line));
            } catch (Exception expected) {
                assertFalse(expected.getMessage().startsWith("!"));
            }
        }
    }

    @Test
    public void runZDCReturnsCodesBeforeLoadingTheTool() throws Exception
    {
        assertEquals(Bootstrap.RET_NO_ARGUMENT_SUPPLIED, Bootstrap.runZDC(new String[0]));
        File home = new File("target/zdc-home");
        new File(home, "lib/java").mkdirs();
        System.setProperty("ZDC_HOME", home.getPath());
        try {
            fresh();
            assertEquals(Bootstrap.RET_ERROR_IN_ARGS, Bootstrap.runZDC(new String[] { "nomode" }));
        } finally {
            System.clearProperty("ZDC_HOME");
        }
    }

    @Test
    public void mainWithoutHomeExitsWithItsCode() throws Exception
    {
        ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
            System.getProperty("java.class.path"), Bootstrap.class.getName(), "collect");
        pb.environment().remove("ZDC_HOME");
        pb.redirectErrorStream(true).redirectOutput(new File("target/bootstrap-nohome.txt"));
        assertEquals(Bootstrap.RET_NO_ZDC_HOME, pb.start().waitFor());
    }
}
