/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.jndi.NDSNamespaceImpl (not
 * part of the project): the directory namespace as the JNDI provider gives it, over the
 * in-memory directory stubs.directory.Directory. Through JNDI the tree's own entry has the
 * directory's base class "Top" (the install wizard lists the initial entries of that type as trees).
 */
package com.novell.admin.ns.nds.jndi;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;

import stubs.directory.Directory;

public class NDSNamespaceImpl extends NDSNamespace
{
    public NDSNamespaceImpl()
    {
        super();
    }

    public NDSNamespaceImpl(Directory directory)
    {
        super(directory);
    }

    private ObjectType treeType;

    public synchronized ObjectEntry getTreeEntry()
    {
        if (treeType == null)
        {
            treeType = new ObjectType("Top", this, true);
        }
        return new ObjectEntry(directory.getTreeName(), treeType, null);
    }
}
