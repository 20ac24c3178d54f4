/*
 * Stand-in for the directory client library's com.novell.admin.ns.nw.jndi.NetWareNamespaceImpl (not
 * part of the project): the trees and servers (see NetWareNamespace) as the JNDI provider gives them.
 */
package com.novell.admin.ns.nw.jndi;

import com.novell.admin.ns.nw.NetWareNamespace;

public class NetWareNamespaceImpl extends NetWareNamespace
{
    public NetWareNamespaceImpl()
    {
        super();
    }
}
