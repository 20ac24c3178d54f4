package com.novell.zenworks.core.configure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.novell.zenworks.core.configure.actions.IsEmbeddedDBConfigureAction;

import org.junit.Test;

/**
 * The datamodel configure plug-in: the datastore's port, and its service only with the embedded
 * database.
 */
public class DatamodelConfigurePluginTest
{
    @Test
    public void datastoreServiceOnlyWhenEmbedded() throws Exception
    {
        DatamodelConfigurePlugin plugin = new DatamodelConfigurePlugin(null);
        assertEquals("ports Embedded Datastore=2638 after [IsEmbeddedDBConfigureAction]",
            plugin.getPortConfigureSetting().toString());

        ZENworksConfigure.setProperty(IsEmbeddedDBConfigureAction.PROPERTY_DATABASE_EMBED, "0");
        assertTrue(plugin.getServiceList().isEmpty());

        ZENworksConfigure.setProperty(IsEmbeddedDBConfigureAction.PROPERTY_DATABASE_EMBED, "1");
        assertEquals(1, plugin.getServiceList().size());
        String service = plugin.getServiceList().get(0).toString();
        assertTrue(service, service.startsWith("Embedded Datastore {") && service.contains("LINUX=/etc/init.d/sybase-asa")
            && service.contains("WINDOWS=SQLANYs_ZENDatastore"));
    }
}
