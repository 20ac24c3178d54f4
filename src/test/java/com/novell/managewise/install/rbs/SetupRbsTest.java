package com.novell.managewise.install.rbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;

import org.junit.After;
import org.junit.Test;

import com.novell.application.rbs.RbsEnumeration;
import com.novell.application.rbs.RbsStore;
import com.novell.managewise.rbs.MwDomain;
import com.novell.managewise.rbs.MwService;
import com.novell.managewise.rbs.MwStoreSet;
import com.novell.managewise.rbs.MwTopology;

import stubs.directory.Directory;

/**
 * On the directory data (which holds the role schema) SetupRbs makes the modules and tasks, the
 * domain with its services on the profile's server (their urls on the database port db.port), the
 * accounts, roles, the all-site scope and the service user in the tree; it then signs in to the site
 * database on this machine with the administrator account's built-in password, which the database
 * refuses (112). -v lists the topology servers of the tree's domains into the profile.
 */
public class SetupRbsTest
{
    @After
    public void freshDirectory()
    {
        Directory.reset();
    }

    @Test
    public void installsTheTreeObjectsAndStopsAtTheSiteDatabase() throws Exception
    {
        File profile = File.createTempFile("install", ".ini");
        profile.deleteOnExit();
        FileWriter w = new FileWriter(profile);
        w.write("[tree]\nname=ACME_TREE\n[Context]\ncontext=Services.Acme\n[Server]\nname=MW1.Acme\n"
            + "[Domain]\nname=SITE2\n[sybase_name]\nname=mgmtdb\n[DBAccounts]\nDBAName=MW_DBA\nDBAUID=MW_DBA\n"
            + "DBWName=MW_DBW\nDBWUID=MW_DBW\nDBRName=MW_DBR\nDBRUID=MW_DBR\nDBAInvName=INV_DBA\n"
            + "DBWInvName=INV_DBW\nDBRInvName=INV_DBR\n");
        w.close();

        System.setProperty("db.port", "5432");
        assertEquals(112, SetupRbs.setupRbs(new String[] { profile.getPath(), "dba", "dbw", "dbr" }));

        Directory d = Directory.getDirectory();
        assertNotNull(d.getObject("Unified View.Services.Acme"));
        assertNotNull(d.getObject("MW1_ZfSUser.Services.Acme"));
        RbsStore store = MwStoreSet.getInstance().lookup("nds://ACME_TREE");
        MwDomain site2 = (MwDomain) store.lookup("SITE2.Services.Acme");
        RbsEnumeration topology = site2.listServices(MwService.TOPOLOGY_DATABASE);
        MwTopology tdbs = (MwTopology) topology.next();
        assertEquals("MW1", ((com.novell.application.rbs.RbsObject) tdbs.getServers().next()).getTypelessCommonName());
        String url = new String(tdbs.getUrlList()[0]);
        assertTrue(url, url.contains(":5432?ServiceName=mw"));
        assertTrue(d.getObject("MW1_ZfSUser.Services.Acme").getValues("MW:Account").size() > 0);

        assertEquals(0, SetupRbs.setupRbs(new String[] { "-v", profile.getPath() }));
        String written = new String(java.nio.file.Files.readAllBytes(profile.toPath()));
        assertTrue(written, written.contains("count=3") && written.contains("name1=MW1") && written.contains("name2=MAP1") && written.contains("name3=MW1"));
    }
}
