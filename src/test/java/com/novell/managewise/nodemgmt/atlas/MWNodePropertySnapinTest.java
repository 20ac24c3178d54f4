package com.novell.managewise.nodemgmt.atlas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.BeforeClass;
import org.junit.Test;

import com.novell.application.console.objectdata.ObjectProperties;
import com.novell.application.console.objectdata.ObjectPropertiesRegistration;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.maps.MapServerFixture;
import com.novell.managewise.maps.atlassnapins.AtlasSn;
import com.novell.managewise.maps.atlassnapinsregistration.AtlasSnRegistration;
import com.novell.managewise.rbs.snapins.RBSRegistration;

/**
 * The object properties registration (its loader service and the map node property snap-in) as the
 * console loads it with the map namespace: a map computer's properties come from the map server.
 */
public class MWNodePropertySnapinTest
{
    private static AtlasSn atlas;

    @BeforeClass
    public static void loadTheRegistrations() throws Exception
    {
        MapServerFixture.start();
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new com.novell.application.console.crossnamespace.Registrar());
        shell.addRegistration(new RBSRegistration());
        shell.addRegistration(new AtlasSnRegistration());
        shell.addRegistration(new ObjectPropertiesRegistration());
        atlas = (AtlasSn) shell.getNamespaceSnapin(AtlasSn.NAMESPACE_UNIQUE_ID);
    }

    @Test
    public void aMapComputersDirectoryNameAndTreeComeFromTheMapServer() throws Exception
    {
        ObjectEntry fs1 = atlas.getObjectEntry(MapServerFixture.DOMAIN + "+303");
        assertEquals("CN=FS1.O=Acme.ACME_TREE", ObjectProperties.getString(fs1, ObjectProperties.NDS_NAME));
        // the tree is the part after the last dot
        assertEquals("ACME_TREE", ObjectProperties.getString(fs1, ObjectProperties.NDS_TREE));
    }

    @Test
    public void aComputerWithoutDirectoryNameHasNoTree() throws Exception
    {
        // PRINT1 in the Provo LAN: the map has no directory name for it
        ObjectEntry print1 = atlas.getObjectEntry(MapServerFixture.DOMAIN + "+302");
        assertNull(ObjectProperties.getString(print1, ObjectProperties.NDS_NAME));
        assertNull(ObjectProperties.getString(print1, ObjectProperties.NDS_TREE));
    }
}
