package com.novell.application.rbs;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

import com.novell.managewise.rbs.MwAdmin;
import com.novell.managewise.rbs.MwDomain;
import com.novell.managewise.rbs.MwService;
import com.novell.managewise.rbs.MwStoreSet;

import stubs.directory.Directory;

/**
 * InstallServices answers whether the install may make a domain for a server: a new one when no
 * domain of the server's container lists it in a topology database, an update when the domain
 * that does has the name asked for, else "exists"; the answer is written to the file.
 */
public class InstallServicesTest
{
    @After
    public void freshDirectory()
    {
        Directory.reset();
    }

    @Test
    public void answersCreateUpdateOrExists() throws Exception
    {
        File out = File.createTempFile("domain", ".ini");
        out.deleteOnExit();
        assertEquals(InstallServices.DOMAIN_CREATE,
            InstallServices.canInstallDomain("ACME_TREE", "MW1.Acme", "Site2", out.getPath()));

        RbsStore store = MwStoreSet.getInstance().lookup("nds://ACME_TREE");
        RbsObject domain = store.create("MW:Domain");
        ((RbsContext) store.lookup("Acme")).add("Site2", domain);
        MwAdmin.addServiceToDomain((MwService) store.lookup("SITEDOMAIN_TDBS.Services.Acme"),
            (MwDomain) store.lookup("Site2.Acme"));

        assertEquals(InstallServices.DOMAIN_UPDATE,
            InstallServices.canInstallDomain("ACME_TREE", "MW1.Acme", "SITE2", out.getPath()));
        assertEquals(InstallServices.DOMAIN_EXISTS,
            InstallServices.canInstallDomain("ACME_TREE", "MW1.Acme", "Site3", out.getPath()));
        assertEquals("[DOMAIN]" + InstallServices.LINE_SEPARATOR + "ERROR CODE=1" + InstallServices.LINE_SEPARATOR
            + "DESCRIPTION=Site2", new String(Files.readAllBytes(out.toPath())));
    }
}
