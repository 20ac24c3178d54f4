package com.novell.managewise.maps.crossnamespace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.MapObjectEntrySnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.managewise.domain.DomainMappings;
import com.novell.managewise.maps.MapServerFixture;
import com.novell.managewise.maps.atlassnapinsregistration.AtlasSnRegistration;
import com.novell.managewise.rbs.snapins.RBSRegistration;

/**
 * The cross-namespace registration of the map as the console loads it: a map computer is mapped
 * to the directory server its map entry names (typed, with the tree), and that server back to the
 * map computer; a computer without a directory name is not mapped.
 */
public class RegistrarTest
{
    @Test
    public void mapComputersAndDirectoryServersAreMappedBothWays() throws Exception
    {
        MapServerFixture.start();
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new com.novell.application.console.crossnamespace.Registrar());
        shell.addRegistration(new RBSRegistration());
        shell.addRegistration(new AtlasSnRegistration());
        shell.addRegistration(new Registrar());

        Snapin[] toDirectory = shell.loadSnapins(new NamespaceTypeScope(Shell.SNAPIN_MAP_OBJECTENTRY, "Atlas", "computer"));
        assertEquals(1, toDirectory.length);
        MapObjectEntrySnapin mwToNds = (MapObjectEntrySnapin) toDirectory[0];
        ObjectEntry fs1 = shell.getNamespaceSnapin("Atlas").getObjectEntry(MapServerFixture.DOMAIN + "+303");
        ObjectEntry server = mwToNds.mapObjectEntry(fs1);
        ObjectEntry directoryServer = shell.getNamespaceSnapin("NDS").getObjectEntry("FS1.Acme");
        assertEquals(directoryServer.getFullName(), server.getFullName());
        assertEquals("NCP Server", server.getTypeName());
        // PRINT1 has no directory name in the map
        assertNull(mwToNds.mapObjectEntry(shell.getNamespaceSnapin("Atlas").getObjectEntry(MapServerFixture.DOMAIN + "+302")));

        // the server's map domain: the user's default site (the directory name is in no domain's container)
        DomainMappings.getInstance().setDefaultMWDomain(
            shell.getNamespaceSnapin("ManageWise Namespace").getObjectEntry(MapServerFixture.DOMAIN));
        Snapin[] toMap = shell.loadSnapins(new NamespaceTypeScope(Shell.SNAPIN_MAP_OBJECTENTRY, "NDS", "Server"));
        assertEquals(1, toMap.length);
        ObjectEntry computer = ((MapObjectEntrySnapin) toMap[0]).mapObjectEntry(directoryServer);
        assertEquals("computer", computer.getTypeName());
        assertEquals(server.getFullName(), mwToNds.mapObjectEntry(computer).getFullName());
    }
}
