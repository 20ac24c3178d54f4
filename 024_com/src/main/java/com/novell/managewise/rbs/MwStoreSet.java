package com.novell.managewise.rbs;

import com.novell.application.rbs.RbsException;
import com.novell.application.rbs.RbsJob;
import com.novell.application.rbs.RbsModule;
import com.novell.application.rbs.RbsRole;
import com.novell.application.rbs.RbsSchema;
import com.novell.application.rbs.RbsTask;
import com.novell.application.rbs.RbsStore;
import com.novell.application.rbs.RbsStoreSet;
import com.novell.application.rbs.RbsUrl;

/**
 * The stores of the management services: their directory objects are made as the Mw classes
 * (an "MW:Domain" object as MwDomain, a service, scope, account and server as theirs, a user as a
 * member of the roles).
 */
public class MwStoreSet extends RbsStoreSet
{
    private static MwStoreSet s_Instance = null;

    protected MwStoreSet()
    {
        register("MW:Domain", MwDomain.class);
        register(MwSchema.CLASS_SERVICE, MwService.class);
        register(MwSchema.CLASS_SCOPE, MwScope.class);
        register(MwSchema.CLASS_ACCOUNT, MwAccount.class);
        register("NCP Server", MwServer.class);
        register("User", MwUser.class);
        register(RbsSchema.CLASS_ROLE, RbsRole.class);
        register(RbsSchema.CLASS_TASK, RbsTask.class);
        register(RbsSchema.CLASS_MODULE, RbsModule.class);
        register("RBS:Job", RbsJob.class);
    }

    protected RbsStore createStore(RbsUrl url)
            throws RbsException
    {
        return new MwStore(this, url);
    }

    public static synchronized MwStoreSet getInstance()
    {
        if (s_Instance == null)
        {
            s_Instance = new MwStoreSet();
        }
        return s_Instance;
    }
}
