package com.novell.managewise.rbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import com.novell.application.rbs.RbsContext;
import com.novell.application.rbs.RbsException;
import com.novell.application.rbs.RbsObject;
import com.novell.application.rbs.RbsStore;
import com.novell.application.rbs.RbsTypedName;
import com.novell.managewise.install.rbs.SetupSchema;

import stubs.directory.Directory;

/**
 * A task is available to the signed-in user (admin.Acme) when a role naming the user, or a
 * container above it, holds the task of that module; the servers of a domain are those of its
 * topology database; an unknown domain is an error.
 */
public class RoleServiceTest
{
    @After
    public void freshDirectory()
    {
        Directory.reset();
    }

    @Test
    public void tasksComeFromTheRolesOfTheUserOrItsContainers() throws Exception
    {
        SetupSchema.setupSchema(new String[] { "-i", "ACME_TREE" });
        RbsStore store = MwStoreSet.getInstance().lookup("nds://ACME_TREE");
        RbsContext services = (RbsContext) store.lookup("Services.Acme");
        RbsObject task = store.create("RBS:Task");
        ((RbsContext) store.lookup("Unified View.Services.Acme")).add("Segment View", task);
        RbsObject other = store.create("RBS:Task");
        ((RbsContext) store.lookup("Unified View.Services.Acme")).add("Device View", other);
        RbsObject role = store.create("RBS:Role");
        services.add("Viewers", role);
        role = store.lookup("Viewers.Services.Acme");
        role.addMVAttrValue("RBS:Content", "Segment View.Unified View.Services.Acme");
        role.addMVAttrValue("RBS:Member", new RbsTypedName("Acme", 0, 0));
        role.update();

        RoleService rs = RoleService.getInstance();
        String site = "nds://acme_tree/SiteDomain.Services.Acme";
        assertTrue(rs.isTaskAvailable(site, "Unified View", "Segment View"));
        assertFalse(rs.isTaskAvailable(site, "Unified View", "Device View"));
        assertFalse(rs.isTaskAvailable(site, "Alarms", "Segment View"));
        assertEquals("[127.0.0.1]", rs.getIPAddresses("SiteDomain.Services.Acme").toString());
        assertEquals("[]", rs.getIPAddresses(site, "Alarm Database").toString());
    }

    /**
     * The password page's connection: the domain's topology database as its account MW_DBA (the
     * directory data's mw_dba), through the Sybase driver stand-in to PostgreSQL's mgmtdb; the
     * signed-in user has no account of the service, so the Inventory service database (none in the
     * domain) gives no connection either.
     */
    @Test
    public void opensTheTopologyDatabaseWithTheServiceAccount() throws Exception
    {
        RoleService rs = RoleService.getInstance();
        java.sql.Connection c = rs.openMWDatabase("SiteDomain.Services.Acme", "MW_DBA");
        org.junit.Assert.assertNotNull(c);
        assertTrue(c instanceof com.novell.managewise.database.MWConnection);
        java.sql.ResultSet r = c.createStatement().executeQuery("select current_user");
        assertTrue(r.next());
        assertEquals("mw_dba", r.getString(1));
        c.close();
        org.junit.Assert.assertNull(rs.openMWServiceDB("SiteDomain.Services.Acme", "Inventory"));
        org.junit.Assert.assertNull(rs.getMwDomain("OtherDomain.Acme"));
    }

    /** A closed topology connection says it is closed. */
    @Test
    public void aClosedTopologyConnectionIsClosed() throws Exception
    {
        java.sql.Connection c = RoleService.getInstance().openMWDatabase("SiteDomain.Services.Acme", "MW_DBA");
        c.close();
        assertTrue(c.isClosed());
    }

    @Test(expected = RbsException.class)
    public void anUnknownDomainIsAnError() throws Exception
    {
        RoleService.getInstance().isTaskAvailable("OtherDomain.Acme", "Unified View", "Segment View");
    }
}
