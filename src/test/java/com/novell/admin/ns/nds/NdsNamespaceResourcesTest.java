package com.novell.admin.ns.nds;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * 007_nds's nds class and its NDSResourceBundle, reached the way the namespace reaches them: a
 * server's network address read from the in-memory directory is named through nds's keys.
 */
public class NdsNamespaceResourcesTest
{
    @Test
    public void serverAddressTypeIsNamedThroughTheNamespaceResources() throws Exception
    {
        NDSNamespace ns = new NDSNamespace();
        ObjectEntry server = ns.getObjectEntry(ns.getDirectory().getTreeName() + "/FS1.Acme");
        NSObject details = ns.getDetails(server);
        ObjectAttribute address = details.getAttribute("Network Address");
        NetAddressFacade facade = (NetAddressFacade) ((ValueList) address.getValueComponents().nextElement()).createFacade();

        assertEquals("TCP", facade.getAddressTypeName());

        // every key that nds names is in the bundle (a missing one fails at its first lookup)
        for (Field f : nds.class.getDeclaredFields())
        {
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == String.class && !f.getName().equals("NAME"))
            {
                f.setAccessible(true);
                nds.getString((String) f.get(null));
            }
        }
    }
}
