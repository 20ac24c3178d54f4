/*
 * Stand-in for the directory client library's com.novell.admin.ns.fs.nw.TrusteeFacade (not part of
 * the project): reads and builds trustee values (trustee's directory name, rights) of a file or
 * folder.
 */
package com.novell.admin.ns.fs.nw;

import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;
import com.novell.admin.ns.nds.NDSSyntax;

public class TrusteeFacade extends ValueListFacade
{
    /** Trustee values have the parts of a directory name and a number, as held values do. */
    public static final NDSSyntax SYNTAX = NDSSyntax.SYN_HOLD;

    /** IncompatibleComponentException unless the list is of the trustee syntax. */
    public TrusteeFacade(ValueList valueList) throws IncompatibleComponentException
    {
        super(valueList);
        if (valueList.getSyntax() != SYNTAX)
        {
            throw new IncompatibleComponentException("not a trustee value: " + valueList.getSyntax());
        }
    }

    public static ValueList createValueList(String trusteeName, long rights)
    {
        return new ValueList(SYNTAX, new ValueComponent[] {
            new StringValue(NDSSyntax.SYN_DIST_NAME, trusteeName), new LongValue(NDSSyntax.SYN_INTEGER, rights) });
    }

    public String getName()
    {
        return stringAt(0);
    }

    public NWFSRights getRights()
    {
        return new NWFSRights(longAt(1));
    }

    /** Gives the trustee new rights: getValueList then holds the changed value. */
    public void setRights(long rights)
    {
        valueList = createValueList(getName(), rights);
    }
}
