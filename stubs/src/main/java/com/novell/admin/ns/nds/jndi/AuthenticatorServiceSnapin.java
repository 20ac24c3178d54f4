/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.jndi.AuthenticatorServiceSnapin
 * (not part of the project): keeps the list of trees that can be signed in to.
 */
package com.novell.admin.ns.nds.jndi;

import java.util.ArrayList;
import java.util.List;

import stubs.directory.Directory;

public class AuthenticatorServiceSnapin
{
    private static List trees = new ArrayList();

    /** Reads afresh the names of the trees there are (the in-memory directory's one tree). */
    public static synchronized void refreshTreeCache()
    {
        List names = new ArrayList();
        names.add(Directory.getDirectory().getTreeName());
        trees = names;
    }

    public static synchronized String[] getTreeNames()
    {
        if (trees.isEmpty())
        {
            refreshTreeCache();
        }
        return (String[]) trees.toArray(new String[trees.size()]);
    }
}
