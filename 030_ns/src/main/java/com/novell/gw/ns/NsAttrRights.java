package com.novell.gw.ns;

import com.novell.gw.ds.Rights;

/**
 * The NDS rights of the trustee on one attribute, as the adaptor read them.
 */
public class NsAttrRights implements Rights
{
    private final com.novell.admin.ns.Rights attrRights;

    public NsAttrRights(com.novell.admin.ns.Rights attrRights)
    {
        this.attrRights = attrRights;
    }

    public boolean hasAddRights()
    {
        return attrRights.hasAddRights();
    }

    public boolean hasDeleteRights()
    {
        return attrRights.hasDeleteRights();
    }

    public boolean hasReadRights()
    {
        return attrRights.hasReadRights();
    }

    public boolean hasWriteRights()
    {
        return attrRights.hasWriteRights();
    }

    public boolean hasAllRights()
    {
        return hasAddRights() && hasDeleteRights() && hasWriteRights() && hasReadRights();
    }
}
