package com.novell.application.zenworks.services.dsobject.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

import com.novell.admin.ns.nds.jclient.NDSNamespaceImpl;

/**
 * The directory object creation tool makes the objects an XML file describes, in the container
 * it names; a container that is not in the tree is reported and the run fails.
 */
public class DSCreationUtilTest
{
    private static String database(String name, String container)
    {
        return "<ROOT><SERVER><DATABASE><TREE>ACME_TREE</TREE><CONTAINER>" + container + "</CONTAINER><NAME>"
            + name + "</NAME></DATABASE></SERVER></ROOT>";
    }

    private static boolean create(NDSNamespaceImpl ns, String xml, ByteArrayOutputStream results) throws Throwable
    {
        DSCreationUtil util = new DSCreationUtil(results);
        util.readXMLDocument(new ByteArrayInputStream(xml.getBytes("UTF-8")));
        return util.createObjects(ns);
    }

    @Test
    public void createsTheDatabaseObjectInItsContainer() throws Throwable
    {
        NDSNamespaceImpl ns = new NDSNamespaceImpl();
        ByteArrayOutputStream results = new ByteArrayOutputStream();
        assertTrue(create(ns, database("Db1", "Acme"), results));
        assertEquals("Db1", ns.getObjectEntry("Db1.Acme").getName());
        assertTrue(results.toString().startsWith("Created Db1.Acme in ACME_TREE"));
    }

    @Test
    public void reportsAMissingContainer() throws Throwable
    {
        NDSNamespaceImpl ns = new NDSNamespaceImpl();
        ByteArrayOutputStream results = new ByteArrayOutputStream();
        assertFalse(create(ns, database("Db2", "Nowhere"), results));
        assertTrue(results.toString().indexOf("The context Nowhere does not exist.") >= 0);
    }
}
