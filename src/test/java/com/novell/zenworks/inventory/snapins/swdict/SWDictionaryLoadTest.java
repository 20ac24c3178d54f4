package com.novell.zenworks.inventory.snapins.swdict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.After;
import org.junit.Test;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryUtilities;

/**
 * The software dictionary pages (SWDictionaryRegistration): they are for inventory services of
 * 6.5 and later (DictInvService.Services.Acme, not InvService.Services.Acme); their dictionary
 * load finds the service's dictionary files (target/swdict-acme), makes its id prefix from the
 * workstation library's id hash of the server (zenWS) and parses the files: empty files do not
 * parse (status 9).
 */
public class SWDictionaryLoadTest
{
    private final File dir = new File("target/swdict-acme");

    @After
    public void remove()
    {
        for (File f : dir.listFiles())
        {
            f.delete();
        }
        dir.delete();
    }

    @Test
    public void aServiceOf65LoadsItsDictionaryUpToTheParse() throws Exception
    {
        NDSNamespace ns = (NDSNamespace)MainShell.getInstance().getNamespaceSnapin(NDSNamespace.name);
        NSObject service = ns.getDetails(ns.getObjectEntry("DictInvService.Services.Acme"));
        assertTrue(SWDictionaryUtilities.isInventoryServerSWDictionaryCompatiable(service));
        assertFalse(SWDictionaryUtilities.isInventoryServerSWDictionaryCompatiable(
            ns.getDetails(ns.getObjectEntry("InvService.Services.Acme"))));

        dir.mkdirs();
        new File(dir, "privatedictionary.xml").createNewFile();
        new File(dir, "generaldictionary.xml").createNewFile();
        SWDictionaryFilesHandler handler = new SWDictionaryFilesHandler(service);
        handler.loadDictionary();
        assertEquals(9, handler.getDictionaryLoadStatus());
    }
}
