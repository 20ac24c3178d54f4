/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.jclient.NDSObjectImpl (not
 * part of the project): the details of a directory object as the client-library namespace
 * (NDSNamespaceImpl of this package) reads them.
 */
package com.novell.admin.ns.nds.jclient;

import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSObject;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;

public class NDSObjectImpl extends NDSObject
{
    public NDSObjectImpl(ObjectEntry entry, NamespaceSnapin namespace, ClassDefinition[] classes,
        ObjectAttribute[] attributes)
    {
        super(entry, namespace, classes, attributes);
    }
}
