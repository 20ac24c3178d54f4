package com.novell.zenworks.inventory.snapins.swdict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.zenworks.inventory.snapins.swdict.data.PathPatternDataType;
import com.novell.zenworks.inventory.snapins.swdict.data.PathPatternTableModel;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryTables;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryUtilities;

/**
 * The software dictionary pages (SWDictionaryRegistration): they are for inventory services of
 * 6.5 and later (DictInvService.Services.Acme, not InvService.Services.Acme); their dictionary
 * load finds the service's dictionary files (target/swdict-acme, which the build fills), makes its
 * id prefix from the workstation library's id hash of the server (zenWS) and parses the files.
 */
public class SWDictionaryLoadTest
{
    @Test
    public void aServiceOf65LoadsItsDictionary() throws Exception
    {
        NDSNamespace ns = (NDSNamespace)MainShell.getInstance().getNamespaceSnapin(NDSNamespace.name);
        NSObject service = ns.getDetails(ns.getObjectEntry("DictInvService.Services.Acme"));
        assertTrue(SWDictionaryUtilities.isInventoryServerSWDictionaryCompatiable(service));
        assertFalse(SWDictionaryUtilities.isInventoryServerSWDictionaryCompatiable(
            ns.getDetails(ns.getObjectEntry("InvService.Services.Acme"))));

        SWDictionaryFilesHandler handler = new SWDictionaryFilesHandler(service);
        SWDictionaryTables tables = handler.loadDictionary();
        assertEquals(1, handler.getDictionaryLoadStatus());
        assertNotNull(tables);
        // the private dictionary's own settings, read from its root element
        assertEquals(1, tables.getVectorForRule(SWDictionarySnapinConstants.GLOBAL_CONFIGURATION_RULE).size());
    }

    @Test
    public void anEditAfterACommitLeavesTheCommittedRowsAlone()
    {
        Vector rows = new Vector();
        rows.add(new PathPatternDataType());
        PathPatternTableModel model = new PathPatternTableModel(13, rows);
        model.setValueAt("a.exe", 0, 2);
        model.commitChanges();
        model.setValueAt("b.exe", 0, 2);
        assertEquals("a.exe", ((PathPatternDataType)rows.get(0)).getValue(2));
    }
}
