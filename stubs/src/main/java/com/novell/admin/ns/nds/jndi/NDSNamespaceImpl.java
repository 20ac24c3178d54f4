/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.jndi.NDSNamespaceImpl (not
 * part of the project): the directory namespace as the JNDI provider gives it, over the
 * in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns.nds.jndi;

import com.novell.admin.ns.nds.NDSNamespace;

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
}
