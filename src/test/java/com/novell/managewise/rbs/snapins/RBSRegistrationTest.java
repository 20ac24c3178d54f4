package com.novell.managewise.rbs.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import com.novell.application.rbs.RbsEnumeration;
import com.novell.managewise.rbs.MwDomain;
import com.novell.managewise.rbs.RoleService;

/** Loading the registration primes the role service, whose domain set lists the tree's MW:Domain objects (the site and the map domain). */
public class RBSRegistrationTest
{
    @Test
    public void registersItsSnapinsAndFindsTheTreesDomain() throws Exception
    {
        assertEquals(6, new RBSRegistration().getRegistration().length);

        RbsEnumeration domains = RoleService.getInstance().getMwDomainSet().list();
        assertEquals("SiteDomain.Services.Acme", ((MwDomain) domains.next()).getDistinguishedName());
        assertEquals("MapDomain.Services.Acme", ((MwDomain) domains.next()).getDistinguishedName());
        assertFalse(domains.hasMore());
    }
}
