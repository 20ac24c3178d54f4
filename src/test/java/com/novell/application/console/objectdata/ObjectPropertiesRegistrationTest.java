package com.novell.application.console.objectdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Window;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Test;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.scope.GlobalScope;

/**
 * The object data loader service, started by its registration in the console host stand-in, finds
 * the object data snap-ins registered for an object's type; ObjectProperties merges their values.
 */
public class ObjectPropertiesRegistrationTest
{
    static ObjectType type;

    /** A provider of addresses for the object type under test. */
    public static class FirstProvider implements ObjectDataSnapin
    {
        public ObjectType[] getSupportedObjectTypes() { return new ObjectType[] { type }; }
        public Object getProperty(ObjectEntry entry, String s)
        {
            return ObjectProperties.IP_ADDRESSES.equals(s) ? new String[] { "10.0.0.1", "10.0.0.2" } : null;
        }
        public String getSnapinName() { return "first"; }
        public String getSnapinDescription() { return "first"; }
        public boolean initSnapin(InitSnapinInfo info) { return true; }
        public void shutdownSnapin() { }
    }

    /** A second provider for the same type; one of its addresses repeats the first's. */
    public static class SecondProvider extends FirstProvider
    {
        public Object getProperty(ObjectEntry entry, String s)
        {
            return ObjectProperties.IP_ADDRESSES.equals(s) ? new String[] { "10.0.0.2", "10.0.0.3" } : null;
        }
    }

    /** The next test gets a host of its own (the host stand-in is one per run). */
    @After
    public void newHost() throws Exception
    {
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
        Field instance = MainShell.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void addressesOfTwoProvidersAreMergedWithoutRepeats() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        ObjectEntry entry = null;
        NamespaceSnapin[] namespaces = shell.getAllNamespaceSnapins();
        for (int i = 0; i < namespaces.length && entry == null; i++)
        {
            try
            {
                entry = namespaces[i].getObjectEntry("FS1.Acme");
            }
            catch (Exception e)
            {
                // not in this namespace
            }
        }
        assertNotNull(entry);
        type = entry.getObjectType();

        // the cross-namespace service the registered map node provider maps the object with
        shell.addRegistration(new com.novell.application.console.crossnamespace.Registrar());
        shell.addRegistration(new ObjectPropertiesRegistration());
        shell.addRegistration(new Registration()
        {
            public RegistrationItem[] getRegistration()
            {
                return new RegistrationItem[] {
                    new RegistrationItem(new GlobalScope(ObjectDataSnapin.SNAPIN_OBJECT_DATA), FirstProvider.class.getName()),
                    new RegistrationItem(new GlobalScope(ObjectDataSnapin.SNAPIN_OBJECT_DATA), SecondProvider.class.getName()) };
            }
        });

        String[] addresses = ObjectProperties.getStringArray(entry, ObjectProperties.IP_ADDRESSES);

        assertEquals(new HashSet<String>(Arrays.asList("10.0.0.1", "10.0.0.2", "10.0.0.3")),
                     new HashSet<String>(Arrays.asList(addresses)));
        assertEquals(3, addresses.length);
    }
}
