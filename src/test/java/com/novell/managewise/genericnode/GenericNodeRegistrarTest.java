package com.novell.managewise.genericnode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.crossnamespace.GenericObjectMapper;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.managewise.maps.MapServerFixture;
import com.novell.managewise.maps.atlassnapins.AtlasSn;
import com.novell.managewise.maps.atlassnapinsregistration.AtlasSnRegistration;
import com.novell.managewise.rbs.snapins.RBSRegistration;

/**
 * The generic node registration as the console loads it with the map namespace: the generic node
 * namespace starts, and the mapper it registers for map computers maps a computer that has an
 * address to the generic node namespace.
 */
public class GenericNodeRegistrarTest
{
    private static MainShell shell;

    @BeforeClass
    public static void loadTheRegistrations() throws Exception
    {
        MapServerFixture.start();
        shell = MainShell.getInstance();
        shell.addRegistration(new com.novell.application.console.crossnamespace.Registrar());
        shell.addRegistration(new RBSRegistration());
        shell.addRegistration(new AtlasSnRegistration());
        shell.addRegistration(new GenericNodeRegistrar());
    }

    @Test
    public void aMapComputerWithAddressesIsMappedToAGenericNode() throws Exception
    {
        assertNotNull(shell.getNamespaceSnapin(GenericNodeRegistrar.GENERIC_NODE_NAMESPACE_NAME));
        Snapin[] mappers = shell.loadSnapins(new NamespaceTypeScope(Shell.SNAPIN_MAP_OBJECTENTRY, "Atlas", "computer"));
        assertEquals(1, mappers.length);
        GenericObjectMapper mapper = (GenericObjectMapper) mappers[0];
        assertEquals(MWToGenericNodeMapper.class, mapper.getClass());
        assertEquals(GenericNodeRegistrar.GENERIC_NODE_NAMESPACE_NAME, mapper.getTargetNamespaceOfMapping());

        // FS1: the map server gives its interface's IP and IPX addresses
        ObjectEntry fs1 = ((AtlasSn) shell.getNamespaceSnapin(AtlasSn.NAMESPACE_UNIQUE_ID))
            .getObjectEntry(MapServerFixture.DOMAIN + "+303");
        assertTrue(mapper.canMapObjectEntry(fs1));
        ObjectEntry node = mapper.mapObjectEntry(fs1);
        assertEquals(GenericNodeRegistrar.GENERIC_NODE_NAMESPACE_NAME, node.getNamespaceUniqueID());
        // the generic node wraps the map entry
        assertEquals(fs1, node.getParent());
    }
}
