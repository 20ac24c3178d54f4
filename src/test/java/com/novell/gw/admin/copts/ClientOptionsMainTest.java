package com.novell.gw.admin.copts;

import static org.junit.Assert.*;

import org.junit.Test;

public class ClientOptionsMainTest
{
    /** Stand-alone, the client options edit the primary domain of the domain store. */
    @Test
    public void aCommittedOptionAndItsLockAreReadBack()
    {
        GlueObject glue = new GlueObject(null, null);
        assertEquals("Sales", glue.getName());
        assertEquals(GlueObject.LEVEL_DOMAIN, glue.getObjectLockLevel());
        assertEquals(GlueObject.LEVEL_DOMAIN, glue.getApptLengthLocked());

        glue.setApptLength((2 << 8) | 30);
        glue.setApptLengthLocked(true);
        glue.commit();

        GlueObject again = new GlueObject(null, null);
        assertEquals(2, again.getApptLengthHours());
        assertEquals(30, again.getApptLengthMinutes());
        assertEquals(GlueObject.LEVEL_DOMAIN + 3, again.getApptLengthLocked());
        assertTrue(again.getApptLengthLockEnabled());

        again.setApptLength(-2);
        again.setApptLengthLocked(false);
        again.commit();
        GlueObject reset = new GlueObject(null, null);
        assertEquals(0, reset.getApptLengthHours());
        assertEquals(GlueObject.LEVEL_DOMAIN, reset.getApptLengthLocked());
    }

    @Test
    public void changesThatAreNotCommittedAreNotKept()
    {
        GlueObject glue = new GlueObject(null, null);
        glue.setCertificateURL("http://certs.invalid/");
        assertEquals("http://certs.invalid/", glue.getCertificateURL());
        assertEquals("", new GlueObject(null, null).getCertificateURL());
    }
}
