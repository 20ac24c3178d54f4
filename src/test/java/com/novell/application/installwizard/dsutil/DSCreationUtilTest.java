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
}
