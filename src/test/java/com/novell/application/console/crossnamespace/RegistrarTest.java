package com.novell.application.console.crossnamespace;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * The cross-namespace registration starts its helper service in the console host stand-in; the
 * cross-namespace support maps entries into other namespaces through that service's shell.
 */
public class RegistrarTest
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
    public void entriesAreMappedThroughTheHelperService() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new Registrar());
        ObjectEntry server = shell.getNamespaceSnapin("NDS").getObjectEntry("FS1.Acme");
        assertNotNull(server);

        assertSame(server, CrossNamespaceSupport.mapObjectEntryToNamespace(server, "NDS"));
        // a namespace the host does not have: the caller gets null
        assertNull(CrossNamespaceSupport.mapObjectEntryToNamespace(server, "GenericNode"));
    }
}
