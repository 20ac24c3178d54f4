/*
 * Stand-in for the directory client library's com.novell.admin.ns.fs.nw.jndi.NWFSNamespaceImpl (not
 * part of the project): the volumes' file systems as the JNDI provider gives them (see FSNamespace).
 */
package com.novell.admin.ns.fs.nw.jndi;

import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.nds.NDSNamespace;

public class NWFSNamespaceImpl extends FSNamespace
{
    public NWFSNamespaceImpl()
    {
        super();
    }

    public NWFSNamespaceImpl(NDSNamespace nds)
    {
        super(nds);
    }
}
