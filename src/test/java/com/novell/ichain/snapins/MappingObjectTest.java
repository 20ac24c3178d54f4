package com.novell.ichain.snapins;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.application.console.snapin.MainShell;

/**
 * The gateway's LDAP to directory name conversion, on a container with no LDAP server (no
 * mappings apply).
 */
public class MappingObjectTest
{
    @Test
    public void ldapNameEndingInASpaceConverts() throws Exception
    {
        MappingObject mapping = new MappingObject(LpoRegistrarTest.find(MainShell.getInstance(), "Acme"), null);
        assertEquals(".admin.acme", mapping.LDAPNameToNDSName("cn=admin,o=acme ", false, false));
    }

    @Test
    public void ldapNameEndingInAQuotedValueConverts() throws Exception
    {
        MappingObject mapping = new MappingObject(LpoRegistrarTest.find(MainShell.getInstance(), "Acme"), null);
        assertEquals(".admin.acme", mapping.LDAPNameToNDSName("cn=admin,o=\"acme\"", false, false));
    }
}
