package com.novell.managewise.mib.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.domain.DomainMappings;
import com.novell.managewise.rbs.RoleFixture;
import com.novell.managewise.rbs.snapins.RBSRegistration;

import org.junit.After;
import org.junit.Test;

import stubs.directory.Directory;

/**
 * The MIB browser's menu item is offered only when a role of the signed-in user holds the module's
 * "Enable MIB Browser" task in the management domain.
 */
public class MIBBSnapinRoleTest
{
    @After
    public void freshDirectory()
    {
        DomainMappings.getInstance().setDefaultMWDomain(null);
        Directory.reset();
    }

    @Test
    public void offeredOnlyWithTheTask() throws Exception
    {
        // the default site, as the domain's "Set As Default Site" sets it
        MainShell shell = MainShell.getInstance();
        if (shell.getNamespaceSnapin("ManageWise Namespace") == null)
            shell.addRegistration(new RBSRegistration());
        DomainMappings.getInstance().setDefaultMWDomain(
            shell.getNamespaceSnapin("ManageWise Namespace").getObjectEntry("SITEDOMAIN.SERVICES.ACME"));
        GlobalScope scope = new GlobalScope(Shell.SNAPIN_MENU);
        MenuSnapinContext context = new MenuSnapinContext(null);
        MIBBSnapin snapin = new MIBBSnapin();
        RoleFixture.member(false);
        assertFalse(snapin.doSnapinsExist(scope, context));
        assertNull(snapin.getSnapins(scope, context));

        RoleFixture.member(true);

        assertTrue(snapin.doSnapinsExist(scope, context));
        assertEquals(1, snapin.getSnapins(scope, context).length);
    }
}
