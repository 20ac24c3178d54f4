// Stand-in for com.novell.admin.rbs.RBSObject of the console's role based services snap-ins (a library that
// is not part of the project): a role services object as the console shows it, its entry in oe.
package com.novell.admin.rbs;

import com.novell.application.console.snapin.ObjectEntry;

public class RBSObject
{
    public ObjectEntry oe;

    public RBSObject(ObjectEntry oe)
    {
        this.oe = oe;
    }
}
