/*
 * Stand-in for com.novell.rbs.RBSBook of the role based services library (no file of the project holds
 * the com.novell.rbs package): a property book task: its pages, the object types it opens and its roles, kept on the directory stand-in (see RBSObject).
 */
package com.novell.rbs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;

public class RBSBook extends RBSTask
{
    public RBSBook(ObjectEntry entry)
    {
        super(entry);
    }

    public RBSBook(NSObject object)
    {
        super(object);
    }

    /** The ids of the book's pages, in order. */
    public String[] getPageMemebership() throws SPIException
    {
        return getValues("rbsPageMembership");
    }

    public void setPageMembership(String[] pageIds)
    {
        setValues("rbsPageMembership", pageIds);
    }

    /** The object types the book opens (as the library declares it, reading may fail on the schema or a value). */
    public String[] getTargetObjectType() throws SPIException, NamespaceException, ComponentCreationException
    {
        return getValues("rbsTargetObjectType");
    }

    public void setTargetObjectType(String[] types)
    {
        setValues("rbsTargetObjectType", types);
    }
}
