package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;

import stubs.directory.Directory;

/** The image pages show a file server's paths as \\server\path: the server's OS decides. */
public class ImagePathDialogTest
{
    @After
    public void freshDirectory()
    {
        Directory.reset();
    }

    @Test
    public void theServerOsComesFromItsVersion() throws Exception
    {
        Directory.reset();
        ObjectEntry image = new NDSNamespace(Directory.getDirectory()).getObjectEntry("zenimgWorkstationImage.Services.Acme");
        assertEquals(ImagePathDialog.OS_NETWARE, ImagePathDialog.getServerOS("FS1.Acme", image));
        Directory.getDirectory().getObject("FS1.Acme").setValues("Version",
            Collections.singletonList("Windows NT 5.0"));
        assertEquals(ImagePathDialog.OS_NT, ImagePathDialog.getServerOS("FS1.Acme", image));
        // not a server, or no such object
        assertEquals(-1, ImagePathDialog.getServerOS("Sales.Acme", image));
        assertEquals(-1, ImagePathDialog.getServerOS("Nowhere.Acme", image));
    }
}
