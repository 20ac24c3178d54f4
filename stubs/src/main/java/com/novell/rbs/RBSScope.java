/*
 * Stand-in for com.novell.rbs.RBSScope of the role based services library (no file of the project holds
 * the com.novell.rbs package): a scope object under a role: the members assigned at that scope, kept on the directory stand-in (see RBSObject).
 */
package com.novell.rbs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.Vector;

public class RBSScope extends RBSObject
{
    public RBSScope(ObjectEntry entry)
    {
        super(entry);
    }

    public ObjectEntry[] getMembers() throws SPIException
    {
        String[] v = getValues("rbsMember");
        Vector o = new Vector();
        for (int i = 0; i < v.length; i++)
        {
            ObjectEntry oe = ns().getObjectEntry(v[i].split("#")[0]);
            if (oe != null)
                o.add(oe);
        }
        return (ObjectEntry[]) o.toArray(new ObjectEntry[o.size()]);
    }

    /** Drops the member from the scope and writes the scope. */
    public void deleteMember(NSObject member) throws SPIException
    {
        String name = ns().getUnrootedName(member.getObjectEntry());
        String[] v = getValues("rbsMember");
        Vector keep = new Vector();
        for (int i = 0; i < v.length; i++)
            if (!v[i].split("#")[0].equalsIgnoreCase(name))
                keep.add(v[i]);
        setValues("rbsMember", (String[]) keep.toArray(new String[keep.size()]));
        update();
    }
}
