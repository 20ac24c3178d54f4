package com.novell.application.installwizard.dsutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;

import org.junit.Before;
import org.junit.Test;

import com.novell.admin.ns.nds.jclient.NDSNamespaceImpl;

import stubs.directory.Directory;

/** The directory creation reads the install's XML and creates each server's objects in the tree. */
public class DSCreationUtilTest
{
    @Before
    public void freshDirectory()
    {
        Directory.reset();
        DSCreationUtil.reset();
    }

    private static final String XML =
        "<ZFS_INSTALL><SERVER><DN>ZFS1.Acme</DN>"
        + "<DATABASE><NAME>ZFS1_ZFSDB</NAME><CONTAINER>Acme</CONTAINER><TREE>ACME_TREE</TREE></DATABASE>"
        + "<DATABASE><NAME>Skipped</NAME><CONTAINER>Acme</CONTAINER><TREE>ACME_TREE</TREE><NO_CREATE/></DATABASE>"
        + "</SERVER></ZFS_INSTALL>";

    @Test
    public void createsTheDatabaseObjectAndSkipsNoCreate() throws Throwable
    {
        NDSNamespaceImpl ns = new NDSNamespaceImpl();
        ns.authenticate("admin.Acme", "ACME_TREE", "");
        DSCreationUtil util = new DSCreationUtil();
        util.readXMLDocument(new ByteArrayInputStream(XML.getBytes("UTF-8")));

        assertTrue(util.createObjects(ns));
        assertEquals("zendbDatabase", Directory.getDirectory().getObject("ZFS1_ZFSDB.Acme").getClassName());
        assertFalse(Directory.getDirectory().getObject("Skipped.Acme") != null);
    }

    @Test
    public void createsADistributorWithItsWorkingDirectory() throws Throwable
    {
        NDSNamespaceImpl ns = new NDSNamespaceImpl();
        ns.authenticate("admin.Acme", "ACME_TREE", "");
        DSCreationUtil util = new DSCreationUtil();
        util.readXMLDocument(new ByteArrayInputStream(("<ZFS_INSTALL><SERVER><DN>ZFS1.Acme</DN>"
            + "<DISTRIBUTOR><NAME>W8Dist</NAME><CONTAINER>Acme</CONTAINER><TREE>ACME_TREE</TREE>"
            + "<SERVER_DN>ZFS1.Acme</SERVER_DN><WORKING_DIR>SYS:\\ZENWORKS\\PDS\\TED\\DIST</WORKING_DIR></DISTRIBUTOR>"
            + "</SERVER></ZFS_INSTALL>").getBytes("UTF-8")));

        assertTrue(util.createObjects(ns));
        stubs.directory.DirObject dist = Directory.getDirectory().getObject("W8Dist.Acme");
        assertEquals("zentedDistributor2", dist.getClassName());
        // the working directory (an octet string, held as hex) and the rights the distributor gets on itself
        StringBuffer hex = new StringBuffer();
        byte[] path = "SYS:\\ZENWORKS\\PDS\\TED\\DIST".getBytes("UTF-8");
        for (int i = 0; i < path.length; i++)
            hex.append(String.format("%02X", path[i]));
        assertEquals(java.util.Collections.singletonList(hex.toString()), dist.getValues("zentedWorkingDirectory"));
        assertTrue(dist.getValues("ACL").contains("[All Attributes Rights]#W8Dist.Acme#7"));
    }

    @Test
    public void goesOnPastAnObjectWithoutContainer() throws Throwable
    {
        NDSNamespaceImpl ns = new NDSNamespaceImpl();
        ns.authenticate("admin.Acme", "ACME_TREE", "");
        DSCreationUtil util = new DSCreationUtil();
        util.readXMLDocument(new ByteArrayInputStream(("<ZFS_INSTALL><SERVER><DN>ZFS1.Acme</DN>"
            + "<DATABASE><NAME>NoContainer</NAME><TREE>ACME_TREE</TREE></DATABASE>"
            + "<DATABASE><NAME>ZFS1_ZFSDB</NAME><CONTAINER>Acme</CONTAINER><TREE>ACME_TREE</TREE></DATABASE>"
            + "</SERVER></ZFS_INSTALL>").getBytes("UTF-8")));

        assertFalse(util.createObjects(ns));
        assertEquals("zendbDatabase", Directory.getDirectory().getObject("ZFS1_ZFSDB.Acme").getClassName());
    }
}
