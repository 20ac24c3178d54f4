package com.novell.managewise.rbs;

import com.novell.application.rbs.RbsStoreSet;

/**
 * The stores of the management services: their directory objects are made as the Mw classes
 * (an "MW:Domain" object as MwDomain).
 */
public class MwStoreSet extends RbsStoreSet
{
    private static MwStoreSet s_Instance = null;

    protected MwStoreSet()
    {
        register("MW:Domain", MwDomain.class);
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
