package com.novell.managewise.objectdata.nds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.novell.application.console.objectdata.ObjectDataSnapin;
import com.novell.application.console.objectdata.ObjectProperties;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.scope.GlobalScope;

/** The registrar's property provider, created and initialized by the console host, answers for an NCP server. */
public class RegistrarTest
{
    @Test
    public void providerGivesTheServersDirectoryNameAndDefaultSnmpSettings() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new Registrar());
        Snapin[] snapins = shell.loadSnapins(new GlobalScope(ObjectDataSnapin.SNAPIN_OBJECT_DATA));
        NDSPropertyProvider provider = null;
        for (int i = 0; i < snapins.length; i++)
        {
            if (snapins[i] instanceof NDSPropertyProvider)
            {
                provider = (NDSPropertyProvider)snapins[i];
            }
        }
        assertEquals("NCP Server", provider.getSupportedObjectTypes()[0].getName());

        ObjectEntry server = shell.getNamespaceSnapin("NDS").getObjectEntry("ACME_TREE/FS1.Acme");
        assertEquals("CN=FS1.O=Acme.ACME_TREE", provider.getProperty(server, ObjectProperties.NDS_NAME));
        assertTrue(provider.getProperty(server, "MW_GlobalSNMPAttribues:com.novell.managewise.nodemgmt.SNMPAttributes")
            instanceof DefaultSNMPAttributes);
        assertNull(provider.getProperty(server, "NoSuchProperty:String"));
    }
}
