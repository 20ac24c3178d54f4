package com.novell.managewise.discovery.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.novell.managewise.cim.schema.CIM.UnitaryComputerSystem;
import com.novell.managewise.cim.schema.CIMObject;

import org.junit.Test;

/** The topology store: objects kept per class table, found through a base class, read back whole. */
public class CIMDatabaseTest
{
    static final String URL = "jdbc:postgresql://localhost:5432/mgmtdb";

    @Test
    public void objectIsFoundThroughItsBaseClassAndReadBackFromItsOwnTable() throws Exception
    {
        System.setProperty("db.user", "mw_dba");
        System.setProperty("db.pwd", "invpass");
        String name = "cimtest-" + System.currentTimeMillis();
        CIMDatabase db = CIMDatabase.open(URL);
        CIMObject cs = db.create("CIM", "UnitaryComputerSystem");
        cs.setProperty("Name", name);
        cs.setProperty("PrimaryOwnerContact", "ops");
        db.insert(cs);
        assertTrue(cs.isPersistent());
        assertEquals(db.getclass$("CIM", "UnitaryComputerSystem"), (int) (cs.getId().longValue() >>> 32));
        CIMEnumeration e = db.list("select c.* from CIM.ComputerSystem as c where c.Name='" + name + "'");
        assertSame(cs, e.next());
        assertFalse(e.hasMore());
        db.close();

        CIMDatabase other = CIMDatabase.open(URL);
        e = other.list("CIM", "ManagedSystemElement", "Name='" + name + "'");
        UnitaryComputerSystem read = (UnitaryComputerSystem) e.next();
        assertEquals(cs.getId(), ((CIMObject) read).getId());
        assertEquals("ops", read.getPrimaryOwnerContact());
        other.delete((CIMObject) read);
        assertFalse(((CIMObject) read).isPersistent());
        assertEquals(0, other.count("select count(*) from CIM.ManagedSystemElement where Name='" + name + "'"));
        other.close();
    }
}
