/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.NDSObject (not part of the
 * project): the details of an object of the in-memory directory.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.DefaultNSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;

public class NDSObject extends DefaultNSObject
{
    public NDSObject(ObjectEntry entry, NamespaceSnapin namespace, ClassDefinition[] classes,
        ObjectAttribute[] attributes)
    {
        super(entry, namespace, classes, attributes);
    }
}
