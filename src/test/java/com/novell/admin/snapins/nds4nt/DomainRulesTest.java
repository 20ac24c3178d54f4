package com.novell.admin.snapins.nds4nt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

import stubs.directory.Directory;

/** The domain's RID reservation and the user password change over the directory stand-in. */
public class DomainRulesTest
{
    @Test
    public void assignRIDsReservesABlockAfterTheCounter() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new DomainRegistrator());
        ObjectEntry domain = LpoRegistrarTest.find(shell, "AcmeNT.Services.Acme");
        ObjectWrapper domainObj = new ObjectWrapper(domain);
        // the counter holds the last RID given (1002): two new members get 1003 and 1004
        assertEquals(1003L, domainObj.assignRIDs(2));
        assertEquals("1004", Directory.getDirectory().getObject("AcmeNT.Services.Acme").getValues("IWS:RID Counter").get(0));
        assertEquals(1005L, domainObj.assignRIDs(1));
    }

    @Test
    public void changePasswordNeedsTheOldPassword() throws Exception
    {
        Directory.getDirectory().setPassword("bob.NTUsers.Acme", "old1");
        try
        {
            NDS4NTUtility.changePassword("ACME_TREE/bob.NTUsers.Acme", "wrong", "new1");
            fail("a wrong old password changed the password");
        }
        catch (NDS4NTException ex)
        {
            assertEquals(Domain.getString("BAD_PASSWORD"), ex.getMessage());
        }
        assertTrue(Directory.getDirectory().checkPassword("bob.NTUsers.Acme", "old1"));
        NDS4NTUtility.changePassword("ACME_TREE/bob.NTUsers.Acme", "old1", "new1");
        assertTrue(Directory.getDirectory().checkPassword("bob.NTUsers.Acme", "new1"));
    }
}
