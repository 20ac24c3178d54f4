package com.novell.application.rbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import stubs.directory.AttrDef;
import stubs.directory.ClassDef;
import stubs.directory.Directory;

/** The schema program extends the directory with the NT Server class; checkSchema then finds it. */
public class NTServerSchemaTest
{
    @Before
    public void freshDirectory()
    {
        Directory.reset();
    }

    @Test
    public void addsTheClassAndItsAttributesOnceEvenWhenRunTwice() throws Exception
    {
        RbsContext root = (RbsContext) RbsStoreSet.getInstance("Check").lookup("nds://ACME_TREE").lookup("[Root]");
        assertEquals(RbsContext.SCHEMA_NOT_FOUND, root.checkSchema(new NTServerSchema()));

        NTServerSchema.main(new String[] { "ACME_TREE" });
        NTServerSchema.main(new String[] { "ACME_TREE" });

        ClassDef nt = Directory.getDirectory().getClassDef("NT Server");
        assertEquals("[Server]", nt.getSuperClasses().toString());
        assertEquals("[DNS Host Name, Machine DNS Name]", nt.getOptional().toString());
        assertEquals(RbsContext.SCHEMA_FOUND, root.checkSchema(new NTServerSchema()));
    }

    @Test
    public void anAttributeOfAnotherSyntaxIsAConflict() throws Exception
    {
        Directory.getDirectory().putAttrDef(new AttrDef("DNS Host Name", "SYN_INTEGER", true));
        RbsContext root = (RbsContext) RbsStoreSet.getInstance("Conflict").lookup("nds://ACME_TREE").lookup("");

        assertEquals(RbsContext.SCHEMA_CONFLICT, root.checkSchema(new NTServerSchema()));
        assertTrue(Directory.getDirectory().getClassDef("NT Server") == null);
    }
}
