package com.novell.gw.admin.config;

import com.novell.admin.ns.StringValue;

/** A mapped object's DN and whether it exists in GroupWise. */
class MappedObjInfo
{
    /**
     * False until set by code that has checked the object against GroupWise.
     */
    public boolean isInGw = false;
    public StringValue  dnVal;
    public MappedObjInfo( StringValue dn )
    {
        dnVal = dn;
    }
}
