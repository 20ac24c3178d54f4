package com.novell.application.installwizard.ui;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

import com.novell.admin.ns.nds.jndi.NDSNamespaceImpl;
import com.novell.application.installwizard.Server;
import com.novell.application.installwizard.dsutil.DSBrowseUtil;

import stubs.directory.Directory;

/**
 * The add servers dialog lists the connected trees and offers a server by the OS type read from
 * its Version: a file server OS 6 server passes the install's filter, a later one (internal version 5.70)
 * is of its own type, and an NT server whose computer the native server library (jservman) finds no
 * Windows machine is of no known type (-1).
 */
public class AddServerDialogTest
{
    @Before
    public void freshDirectory()
    {
        Directory.reset();
    }

    @Test
    public void listsTheTreeAndTellsTheServersOSType() throws Exception
    {
        NDSNamespaceImpl ns = new NDSNamespaceImpl();
        Vector trees = DSBrowseUtil.getConnectedTrees(ns);
        assertEquals("[ACME_TREE]", trees.toString());

        assertEquals(Server.NETWARE_6_SERVER, Server.getServerOSType(ns, ns.getObjectEntry("ACME_TREE/ZFS1.Acme")));
        assertEquals(Server.NETWARE_6_1_SERVER, Server.getServerOSType(ns, ns.getObjectEntry("ACME_TREE/FS1.Acme")));
        assertEquals(-1, Server.getServerOSType(ns, ns.getObjectEntry("ACME_TREE/NT1.Acme")));
    }
}
