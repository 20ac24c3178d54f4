// Stand-in for com.novell.admin.rbs.RBSRole of the console's role based services snap-ins (a library that is
// not part of the project): a role ("RBS:Role") as the console shows it.
package com.novell.admin.rbs;

import com.novell.application.console.snapin.ObjectEntry;

public class RBSRole extends RBSObject
{
    public RBSRole(ObjectEntry oe)
    {
        super(oe);
    }
}
