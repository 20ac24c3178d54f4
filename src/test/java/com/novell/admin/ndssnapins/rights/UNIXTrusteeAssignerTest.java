package com.novell.admin.ndssnapins.rights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;

import stubs.directory.Directory;

/** Giving a trustee rights to a UNIX group's property: rights it already has are kept. */
public class UNIXTrusteeAssignerTest
{
    private NSObject group() throws Exception
    {
        NDSNamespace nds = new NDSNamespace(new Directory(new java.io.BufferedReader(new java.io.InputStreamReader(
            Directory.class.getClassLoader().getResourceAsStream(Directory.RESOURCE), "UTF-8"))));
        ObjectEntry entry = nds.getObjectEntry("Staff.Acme");
        return nds.getDetails(entry);
    }

    @Test
    public void addsAnEntryThenAddsToIt() throws Exception
    {
        NSObject group = group();
        RightsObject rights = new RightsObject(group);
        assertNull(rights.getAssignedPropertyRights("admin.Acme", "Member"));

        UNIXTrusteeAssigner.assignTrustee("Member", "admin.Acme", PropertyRightsData.READ, group);
        PropertyRightsData read = (PropertyRightsData)rights.getAssignedPropertyRights("admin.Acme", "Member").elementAt(0);
        assertTrue(read.hasReadRights());

        UNIXTrusteeAssigner.assignTrustee("Member", "admin.Acme", PropertyRightsData.COMPARE, group);
        Vector assigned = rights.getAssignedPropertyRights("admin.Acme", "Member");
        assertEquals(1, assigned.size());
        PropertyRightsData both = (PropertyRightsData)assigned.elementAt(0);
        assertTrue(both.hasReadRights() && both.hasCompareRights());
        assertTrue(!both.hasWriteRights());
    }
}
