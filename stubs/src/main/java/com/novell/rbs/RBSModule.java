/*
 * Stand-in for com.novell.rbs.RBSModule of the role based services library (no file of the project holds
 * the com.novell.rbs package): a module of a collection, holding tasks and books, kept on the directory stand-in (see RBSObject).
 */
package com.novell.rbs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.Vector;

public class RBSModule extends RBSObject
{
    public RBSModule(ObjectEntry entry)
    {
        super(entry);
    }

    public RBSModule(NSObject object)
    {
        super(object);
    }

    /** The module's tasks and books of the given types (all when null; see RBSObject.isOfType). */
    public RBSObject[] getSpecifiedTasks(String[] types) throws SPIException
    {
        Vector all = children(new String[] {"rbsTask", "rbsBook"});
        Vector v = new Vector();
        for (int i = 0; i < all.size(); i++)
            if (((RBSObject) all.get(i)).isOfType(types))
                v.add(all.get(i));
        return (RBSObject[]) orNull(v, new RBSObject[0]);
    }
}
