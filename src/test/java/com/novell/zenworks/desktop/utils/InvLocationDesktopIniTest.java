package com.novell.zenworks.desktop.utils;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The inventory locations come from the company folder's Desktop.ini; the image folder gets a slash. */
public class InvLocationDesktopIniTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void readsTheLocationsOfDesktopIni() throws Exception
    {
        FileWriter w = new FileWriter(new File(dir.getRoot(), "Desktop.ini"));
        w.write("[Common]\nInventoryServerLocation=/srv/inv\nImageLocation=/srv/img\n"
                + "[InventoryInfo]\nMachineID=WS1-0001\n[InventoryQuery]\nInventoryIniLocation=/srv/ini\n");
        w.close();
        new InvLocation(dir.getRoot().getPath());
        assertEquals("WS1-0001", InvLocation.machineID);
        assertEquals("/srv/inv", InvLocation.InvServerLocation);
        assertEquals("/srv/img/", InvLocation.InvGifLocation);
        assertEquals("/srv/ini/", InvLocation.InvIniLocation);
    }
}
