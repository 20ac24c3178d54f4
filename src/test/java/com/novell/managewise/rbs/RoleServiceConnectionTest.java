package com.novell.managewise.rbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.novell.application.rbs.RbsEnumeration;
import com.novell.application.rbs.RbsException;
import com.novell.application.rbs.RbsStore;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.Test;

/**
 * The remote console menu's database connection: a service url of the domain's topology database
 * ("jdbc://user:password@host/driver/prefix/suffix") made into the driver's connect url and
 * account, which reach PostgreSQL's mgmtdb through the Sybase driver stand-in; the signed-in user's
 * name for the console's prompts.
 */
public class RoleServiceConnectionTest
{
    @Test
    public void parsesAServiceUrlIntoAConnection() throws Exception
    {
        RbsStore store = MwStoreSet.getInstance().lookup("nds://ACME_TREE");
        MwService service = (MwService) store.lookup("SITEDOMAIN_TDBS.Services.Acme");
        RbsEnumeration urls = MwAdmin.listUrls(service, MwAdmin.getAccount(service, "MW_DBA"));
        RoleService.dbConnectionInfo info = RoleService.getInstance().parseConnection((String) urls.next());
        assertEquals("jdbc:sybase:Tds:127.0.0.1:5432?SERVICENAME=mgmtdb", info.dbUrl);
        assertEquals("mw_dba", info.dbUser.toLowerCase());
        Class.forName(info.dbJdbcDrv);
        Connection c = DriverManager.getConnection(info.dbUrl, info.dbUser, info.dbPassword);
        ResultSet r = c.createStatement().executeQuery("select current_user");
        assertTrue(r.next());
        assertEquals("mw_dba", r.getString(1));
        c.close();
        assertTrue(RoleService.getInstance().getUserDN("SiteDomain.Services.Acme").startsWith("admin.Acme"));
    }

    @Test(expected = RbsException.class)
    public void aUrlWithoutDriverIsRefused() throws Exception
    {
        RoleService.getInstance().parseConnection("jdbc://u:p@host/onlyone");
    }
}
