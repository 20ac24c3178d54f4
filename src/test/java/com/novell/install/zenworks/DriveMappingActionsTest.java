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

public class DriveMappingActionsTest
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

    private Map variables(String component)
    {
        Map vars = new TreeMap();
        vars.put("DEBUG_LOG", new File(dir.getRoot(), "debug.log").getPath());
        vars.put("MACHINE_NAME", "SRV1");
        vars.put("ZFD_PLAT_NW", "Y");
        vars.put("COPY_FILES", "Y");
        vars.put("COMPONENT", component);
        return vars;
    }

    @Test
    public void mapDriveWithoutTheDatabaseChoiceFlagsTheSelectedComponentFatal() throws Exception
    {
        Map vars = variables("Inventory");
        vars.put("VOLUME_TO_MAP", "SYS");
        vars.put("ZFD_WSINV", "Y");
        RunAction.run(MapDrive.class.getName(), true, vars);
        assertEquals("Y", vars.get("MAP_FATAL_ERROR"));
        assertEquals("Y", vars.get("INV_FATAL_ERROR"));
        assertNull(vars.get("SYBASE_FATAL_ERROR"));
        assertNull(vars.get("INV_DRIVE"));
    }

    @Test
    public void mapDriveMapsTheNextDriveToTheServersVolume() throws Exception
    {
        // the drive mapping of the native library NativeDlls: FS1's volume SYS is in the directory
        Map vars = variables("Inventory");
        vars.put("MACHINE_NAME", "FS1");
        vars.put("VOLUME_TO_MAP", "SYS");
        vars.put("ZFD_WSINV", "Y");
        vars.put("ZFD_DATABASE", "N");
        RunAction.run(MapDrive.class.getName(), true, vars);
        assertEquals("F", vars.get("INV_DRIVE"));
        assertNull(vars.get("MAP_FATAL_ERROR"));
    }

    @Test
    public void unMapDriveFreesTheDriveMapDriveMapped() throws Exception
    {
        // the pre-copy maps a drive, the post-copy unmaps it: the next mapping gets the same drive again
        Map vars = variables("Inventory");
        vars.put("MACHINE_NAME", "FS1");
        vars.put("VOLUME_TO_MAP", "SYS");
        vars.put("ZFD_WSINV", "Y");
        vars.put("ZFD_DATABASE", "N");
        RunAction.run(MapDrive.class.getName(), true, vars);
        String drive = (String)vars.get("INV_DRIVE");
        assertNotNull(drive);
        RunAction.run(UnMapDrive.class.getName(), true, vars);
        RunAction.run(MapDrive.class.getName(), true, vars);
        assertEquals(drive, vars.get("INV_DRIVE"));
        RunAction.run(UnMapDrive.class.getName(), true, vars);
        // a drive that is no longer mapped cannot be unmapped
        RunAction.run(UnMapDrive.class.getName(), true, vars);
        String log = new String(java.nio.file.Files.readAllBytes(new File(dir.getRoot(), "debug.log").toPath()));
        assertEquals(2, log.split("deleteDrive code:0", -1).length - 1);
        assertTrue(log.contains("UnMapDrive: Failed to unmap drive " + drive));
    }

    @Test
    public void unMapDriveForTheDatabaseOnlyLeavesTheInventoryDrive() throws Exception
    {
        // without the inventory server selected, the database drive is the one unmapped; none is set
        Map vars = variables("Inventory");
        vars.put("ZFD_WSINV", "N");
        vars.put("INV_DRIVE", "P");
        RunAction.run(UnMapDrive.class.getName(), true, vars);
        assertEquals("P", vars.get("INV_DRIVE"));
    }
}
