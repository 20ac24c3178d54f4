/*
 * Stand-in for com.novell.rbs.RBSCollection of the role based services library (no file of the project holds
 * the com.novell.rbs package): a collection: its modules and roles, and its owners (rbsOwner), kept on the directory stand-in (see RBSObject).
 */
package com.novell.rbs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.Vector;

public class RBSCollection extends RBSObject
{
    public RBSCollection(ObjectEntry entry)
    {
        super(entry);
    }

    public RBSModule[] getAllModules() throws SPIException
    {
        Vector v = children(new String[] {"rbsModule"});
        return (RBSModule[]) orNull(v, new RBSModule[0]);
    }

    /** The collection's roles of the given types (all when types is null; see RBSObject.isOfType). */
    public RBSRole[] getSpecifiedRoles(String[] types) throws SPIException
    {
        Vector all = children(new String[] {"rbsRole"});
        Vector v = new Vector();
        for (int i = 0; i < all.size(); i++)
        {
            RBSRole role = (RBSRole) all.get(i);
            if (role.isOfType(types))
                v.add(role);
        }
        return (RBSRole[]) orNull(v, new RBSRole[0]);
    }

    public ObjectEntry[] getOwners() throws SPIException
    {
        String[] v = getValues("rbsOwner");
        Vector o = new Vector();
        for (int i = 0; i < v.length; i++)
        {
            ObjectEntry oe = ns().getObjectEntry(v[i]);
            if (oe != null)
                o.add(oe);
        }
        return (ObjectEntry[]) o.toArray(new ObjectEntry[o.size()]);
    }
}
