package com.novell.managewise.rbs;

import com.novell.application.rbs.RbsContext;
import com.novell.application.rbs.RbsException;
import com.novell.application.rbs.RbsObject;
import com.novell.application.rbs.RbsStore;
import com.novell.application.rbs.RbsTypedName;
import com.novell.managewise.install.rbs.SetupSchema;

/**
 * Shared by the tests of what a role grants: sets the role schema up in ACME_TREE and adds a module
 * under Services.Acme (unless a test of this run made it) with one task and a role that holds the
 * task, with the user Acme as member.
 */
public class RoleFixture
{
    public static void grant(String module, String task, String role) throws Exception
    {
        SetupSchema.setupSchema(new String[] { "-i", "ACME_TREE" });
        RbsStore store = MwStoreSet.getInstance().lookup("nds://ACME_TREE");
        RbsContext services = (RbsContext) store.lookup("Services.Acme");
        try
        {
            services.add(module, store.create("RBS:Module"));
        }
        catch (RbsException e)
        {
            // another test of this run made the module already
        }
        ((RbsContext) store.lookup(module + ".Services.Acme")).add(task, store.create("RBS:Task"));
        services.add(role, store.create("RBS:Role"));
        RbsObject holder = store.lookup(role + ".Services.Acme");
        holder.addMVAttrValue("RBS:Content", task + "." + module + ".Services.Acme");
        holder.addMVAttrValue("RBS:Member", new RbsTypedName("Acme", 0, 0));
        holder.update();
    }
}
