package com.novell.application.zenworks.nal.common.lib.aot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.File;

import org.junit.After;
import org.junit.Test;

import com.novell.admin.ns.NSUtil;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

import stubs.directory.DirObject;
import stubs.directory.Directory;

/**
 * Application template files as the console joins them (the export wizard's export, the New
 * Application wizard's creation from a file): Notepad's properties and environment settings
 * written to a template, which reads back its name and path, and a new application created from
 * it with the same values.
 */
public class ApplicationTemplateTest
{
    private final File file = new File(System.getProperty("java.io.tmpdir"), "NOTEPAD" + System.nanoTime() + ".AOT");

    @After
    public void tearDown()
    {
        file.delete();
        Directory.getDirectory().deleteObject("NotepadCopy.Sales.Acme");
    }

    @Test
    public void anExportedTemplateCreatesAnApplicationWithTheSameValues() throws Exception
    {
        NDSNamespace ns = (NDSNamespace)MainShell.getInstance().getNamespaceSnapin(NDSNamespace.name);
        ObjectEntry notepad = ns.getObjectEntry("Notepad.Services.Acme");
        new CreateAppExportFuncs().appXportAOT(notepad, file.getPath(), 0x1 | 0x40, null);

        AOTFile template = new AOTFile(file.getPath());
        assertEquals("Notepad", template.getName());
        assertEquals("c:\\windows\\notepad.exe", template.getPath());

        new CreateAppImportFuncs().nwappCreateObjectAOT(ns.getObjectEntry("Sales.Acme"), "NotepadCopy", file.getPath(), "", "", null);
        DirObject original = Directory.getDirectory().getObject("Notepad.Services.Acme");
        DirObject copy = Directory.getDirectory().getObject("NotepadCopy.Sales.Acme");
        assertNotNull("the application is created from the template", copy);
        assertEquals("App:Application", copy.getClassName());
        assertEquals(text(original, "App:Path"), text(copy, "App:Path"));
        assertEquals("c:\\temp", text(copy, "App:Working Directory"));
        assertEquals(original.getValues("App:Flags"), copy.getValues("App:Flags"));
    }

    private static String text(DirObject object, String attribute)
    {
        return new String(NSUtil.fromHexString(object.getValues(attribute).get(0)));
    }
}
