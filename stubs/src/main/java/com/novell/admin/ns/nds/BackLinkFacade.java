/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.BackLinkFacade (not part of the
 * project): reads and builds back link (object, remote id) values of the in-memory directory.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;

public class BackLinkFacade extends ValueListFacade
{
    /** IncompatibleComponentException unless the list is of the SYN_BACK_LINK syntax. */
    public BackLinkFacade(ValueList valueList) throws IncompatibleComponentException
    {
        super(valueList);
        if (valueList.getSyntax() != NDSSyntax.SYN_BACK_LINK)
        {
            throw new IncompatibleComponentException("not a SYN_BACK_LINK value: " + valueList.getSyntax());
        }
    }

    public static ValueList createValueList(String objectName, long remoteId)
    {
        return new ValueList(NDSSyntax.SYN_BACK_LINK, new ValueComponent[] {
            new StringValue(NDSSyntax.SYN_DIST_NAME, objectName), new LongValue(NDSSyntax.SYN_INTEGER, remoteId) });
    }

    public String getObjectName()
    {
        return stringAt(0);
    }

    public long getRemoteId()
    {
        return longAt(1);
    }
}
