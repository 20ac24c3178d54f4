/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.ObjectACLFacade (not part of the
 * project): reads and builds access control (protected attribute, subject, privileges) values of the in-memory directory.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;

public class ObjectACLFacade extends ValueListFacade
{
    /** IncompatibleComponentException unless the list is of the SYN_OBJECT_ACL syntax. */
    public ObjectACLFacade(ValueList valueList) throws IncompatibleComponentException
    {
        super(valueList);
        if (valueList.getSyntax() != NDSSyntax.SYN_OBJECT_ACL)
        {
            throw new IncompatibleComponentException("not a SYN_OBJECT_ACL value: " + valueList.getSyntax());
        }
    }

    public static ValueList createValueList(String protectedAttrName, String subjectName, long privileges)
    {
        return new ValueList(NDSSyntax.SYN_OBJECT_ACL, new ValueComponent[] {
            new StringValue(NDSSyntax.SYN_CI_STRING, protectedAttrName),
            new StringValue(NDSSyntax.SYN_DIST_NAME, subjectName), new LongValue(NDSSyntax.SYN_INTEGER, privileges) });
    }

    public String getProtectedAttrName()
    {
        return stringAt(0);
    }

    public String getSubjectName()
    {
        return stringAt(1);
    }

    public long getPrivileges()
    {
        return longAt(2);
    }

    public void setPrivileges(long privileges)
    {
        valueList = createValueList(getProtectedAttrName(), getSubjectName(), privileges);
    }
}
