package com.novell.managewise.install.rbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;

import com.novell.application.rbs.RbsContext;
import com.novell.application.rbs.RbsSchema;
import com.novell.application.rbs.RbsStoreSet;
import com.novell.application.rbs.SasSchema;
import com.novell.managewise.rbs.MwSchema;

import stubs.directory.Directory;

/**
 * SetupSchema -v stops at the first extension not found; -i adds the service and role based
 * services' schema and stops at the management schema, whose domain class the tree already holds
 * with other attributes (a conflict), and so fails; -r removes the management and role schema the
 * tree holds.
 */
public class SetupSchemaTest
{
    @Before
    public void freshDirectory()
    {
        Directory.reset();
    }

    @Test
    public void installsServiceAndRoleSchemaStopsAtTheConflictingDomainClassAndRemoves() throws Exception
    {
        assertEquals(RbsContext.SCHEMA_NOT_FOUND, SetupSchema.setupSchema(new String[] { "-v", "ACME_TREE" }));

        assertEquals(-1, SetupSchema.setupSchema(new String[] { "-i", "ACME_TREE" }));

        RbsContext root = (RbsContext) RbsStoreSet.getInstance("Test").lookup("nds://ACME_TREE").lookup("[Root]");
        assertEquals(RbsContext.SCHEMA_FOUND, root.checkSchema(new SasSchema()));
        assertEquals(RbsContext.SCHEMA_FOUND, root.checkSchema(new RbsSchema()));
        assertEquals("[RBS:Content, RBS:Member, Description]",
            Directory.getDirectory().getClassDef("RBS:Role").getOptional().toString());
        assertEquals(RbsContext.SCHEMA_CONFLICT, root.checkSchema(new MwSchema()));

        // -r takes the management and role schema out of the tree
        assertEquals(0, SetupSchema.setupSchema(new String[] { "-r", "ACME_TREE" }));
        assertNull(Directory.getDirectory().getClassDef("MW:Domain"));
        assertNull(Directory.getDirectory().getClassDef("RBS:Role"));
        assertNull(Directory.getDirectory().getAttrDef("RBS:Member"));
        assertEquals(RbsContext.SCHEMA_NOT_FOUND, root.checkSchema(new RbsSchema()));
    }
}
