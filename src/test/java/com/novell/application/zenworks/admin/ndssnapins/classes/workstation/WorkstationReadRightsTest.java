package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

import stubs.directory.Directory;

/**
 * Giving a user read rights to a workstation (what the imaging pages do for the workstation's
 * users): browse on the object and read and compare on its properties are OR-ed into the rights
 * the user already has, and the ACL is written back.
 */
public class WorkstationReadRightsTest
{
    @Test
    public void addsBrowseAndReadToTheRightsAlreadyHeld() throws Exception
    {
        Directory d = new Directory(new java.io.BufferedReader(new java.io.InputStreamReader(
            Directory.class.getClassLoader().getResourceAsStream(Directory.RESOURCE), "UTF-8")));
        d.getObject("WS1.Sales.Acme").setValues("ACL", Arrays.asList(
            "[Entry Rights]#admin.Acme#4", "[All Attributes Rights]#[Public]#4", "Description#admin.Acme#2"));
        NDSNamespace nds = new NDSNamespace(d);
        ObjectEntry ws = nds.getObjectEntry("WS1.Sales.Acme");
        ObjectEntry admin = nds.getObjectEntry("admin.Acme");

        Workstation.addReadRights(MainShell.getInstance(), admin, ws);

        // delete (4) is kept and browse (1) added; [Public]'s write (4) counts to the effective
        // property rights, so the new entry gets write, read and compare
        assertEquals(Arrays.asList("[Entry Rights]#admin.Acme#5", "[All Attributes Rights]#[Public]#4",
            "Description#admin.Acme#2", "[All Attributes Rights]#admin.Acme#7"),
            d.getObject("WS1.Sales.Acme").getValues("ACL"));
    }
}
