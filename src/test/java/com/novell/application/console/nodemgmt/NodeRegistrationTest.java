package com.novell.application.console.nodemgmt;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.NamespaceSnapinRev2;
import com.novell.application.console.snapin.ObjectEntry;

/** The node registration starts the node namespace in the console host stand-in. */
public class NodeRegistrationTest
{
    /** The next test gets a host of its own (the host stand-in is one per run). */
    @After
    public void newHost() throws Exception
    {
        Field instance = MainShell.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void theNodeNamespaceStartsAndNeedsTheGenericNodeNamespace() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NodeRegistration());
        NamespaceSnapin node = shell.getNamespaceSnapin(NodeRegistration.NAMESPACE_ID);
        assertTrue(node instanceof NodeNamespace);

        ObjectEntry server = shell.getNamespaceSnapin("NDS").getObjectEntry("FS1.Acme");
        assertNotNull(server);
        // the nodes under an entry come from its generic node, which this host has no namespace for: none
        assertNull(((NamespaceSnapinRev2)node).getInitialObjectEntries(server, null));
    }
}
