package com.novell.managewise.install.rbs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;

import com.novell.application.rbs.RbsJanitor;
import com.novell.managewise.rbs.MwJanitor;

import stubs.directory.Directory;

/** RemoveRbs runs the management janitor, then the role services' one: the tree's management domain goes. */
public class RemoveRbsTest
{
    @Before
    public void freshDirectory()
    {
        Directory.reset();
    }

    @Test
    public void theJanitorsRemoveTheManagementDomain() throws Exception
    {
        assertNotNull(Directory.getDirectory().getObject("SiteDomain.Services.Acme"));

        MwJanitor.clean("ACME_TREE");
        RbsJanitor.clean("ACME_TREE");

        assertNull(Directory.getDirectory().getObject("SiteDomain.Services.Acme"));
        assertNotNull(Directory.getDirectory().getObject("Services.Acme"));
    }
}
