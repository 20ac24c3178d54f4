package com.novell.managewise.mib.mibapi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The OID-to-name tree loaded without a MIB compiler server (as the trace display starts it): the tree
 * shipped with the code names the top of the OID tree, the rest of an OID stays in numbers.
 */
public class OID2NameUtilityTest
{
    @Test
    public void namesAnOidFromTheShippedTree() throws Exception
    {
        OID2NameUtility.loadOID2NameTree(null);
        for (int i = 0; i < 100 && OID2NameUtility.getLoadStatus() != OID2NameUtility.LOADED_FROM_LOCAL
            && OID2NameUtility.getLoadStatus() != OID2NameUtility.LOAD_UNSUCCESSFUL; i++)
            Thread.sleep(50);
        assertEquals(OID2NameUtility.LOADED_FROM_LOCAL, OID2NameUtility.getLoadStatus());
        assertEquals("iso(1).org(3).dod(6).internet(1).mgmt(2).mib-2(1).1.5",
            OID2NameUtility.resolveOID(new int[] { 1, 3, 6, 1, 2, 1, 1, 5 }));
    }
}
