package com.novell.managewise.rbs;

import com.novell.application.rbs.RbsException;
import com.novell.application.rbs.RbsJanitor;

/**
 * Cleans a tree of the management objects before their schema is removed: the accounts, services,
 * scopes and domains of the management schema, wherever they are in the tree.
 */
public class MwJanitor
    extends RbsJanitor
{
    private static final String[] CLASSES = {
        MwSchema.CLASS_ACCOUNT, MwSchema.CLASS_SERVICE, MwSchema.CLASS_SCOPE, MwSchema.CLASS_DOMAIN
    };

    public static void clean(String treeName)
     throws RbsException
    {
        clean(MwStoreSet.getInstance().lookup("nds://" + treeName), CLASSES);
    }
}
