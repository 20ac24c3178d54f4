package com.novell.managewise.hsn.alarms.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.TreeSet;

import org.junit.BeforeClass;
import org.junit.Test;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.managewise.hsn.snapin.HSNSnapinType;
import com.novell.managewise.hsn.snapin.scope.NamespaceStatusTypeScope;
import com.novell.managewise.maps.MapServerFixture;
import com.novell.managewise.maps.atlasserversnapins.AtlasServerSn;
import com.novell.managewise.maps.atlasserversnapins.AtlasServerSnType;
import com.novell.managewise.maps.atlassnapinsdefs.AtlasSnDefs;
import com.novell.managewise.rbs.snapins.RBSRegistration;

/**
 * The alarm status snap-ins as the health status engine loads them: the map server's namespace
 * (AtlasServerSn) over the map domain of the directory data, then the snap-ins registered for its
 * "MW_ALARM" status type.
 */
public class AlarmHSNSnapinRegistrationTest
{
    private static MainShell shell;
    private static AtlasServerSn atlas;

    @BeforeClass
    public static void loadTheRegistrations() throws Exception
    {
        MapServerFixture.start();
        shell = MainShell.getInstance();
        shell.addRegistration(new com.novell.application.console.crossnamespace.Registrar());
        shell.addRegistration(new RBSRegistration());
        // the status engine's side registers the map server's namespace (no registration file holds it)
        shell.addRegistration(new Registration()
        {
            public RegistrationItem[] getRegistration()
            {
                return new RegistrationItem[] { new RegistrationItem(new NamespaceTypeScope(
                    Shell.SNAPIN_NAMESPACE, "ManageWise Namespace", "Domain"),
                    "com.novell.managewise.maps.atlasserversnapins.AtlasServerSn", null,
                    AtlasSnDefs.NAMESPACE_UNIQUE_ID) };
            }
        });
        shell.addRegistration(new AlarmHSNSnapinRegistration());
        atlas = (AtlasServerSn) shell.getNamespaceSnapin(AtlasSnDefs.NAMESPACE_UNIQUE_ID);
    }

    /** Both status snap-ins open the server's database first; no licence is installed, so both decline. */
    @Test
    public void theStatusSnapinsStopAtTheLicenceCheckOfTheServersDatabase() throws Exception
    {
        assertEquals(0, shell.loadSnapins(new NamespaceStatusTypeScope(HSNSnapinType.SNAPIN_DSS,
            AtlasSnDefs.NAMESPACE_UNIQUE_ID, "MW_ALARM")).length);
        assertEquals(0, shell.loadSnapins(new NamespaceStatusTypeScope(HSNSnapinType.SNAPIN_OSS,
            AtlasSnDefs.NAMESPACE_UNIQUE_ID, "MW_ALARM")).length);
        try
        {
            com.novell.managewise.hsn.alarms.util.AlarmHSNDbUtil.getInstance();
            org.junit.Assert.fail("opened the database without a licence");
        }
        catch (com.novell.managewise.rbs.LicensingException expected)
        {
            assertEquals(4, expected.getStatus());
        }
    }

    /** An alarm names a CIM object: every map entry of it, on each page and segment, gets its status. */
    @Test
    public void theEntriesOfACimObjectAreEveryMapEntryOfIt() throws Exception
    {
        assertNull(new AtlasServerSn().getObjectEntriesForCimObject(6001));   // no domain opened
        ObjectEntry page = atlas.getObjectEntry(MapServerFixture.DOMAIN + "+10");
        atlas.getChildren(page, null);
        ObjectEntry lan = atlas.getObjectEntry(MapServerFixture.DOMAIN + "+300");
        atlas.getChildren(lan, null);

        TreeSet names = new TreeSet();
        ObjectEntryEnumeration fs1 = atlas.getObjectEntriesForCimObject(6001);
        while (fs1.hasMoreElements())
            names.add(fs1.next().getName());
        assertEquals("[" + MapServerFixture.SITE + "+301, " + MapServerFixture.SITE + "+303]", names.toString());

        ObjectEntry entry = atlas.getObjectEntry(MapServerFixture.DOMAIN + "+303");
        assertEquals(6001, atlas.getCimObjectIdForObjectEntry(entry));
        assertEquals(10009, ((AtlasServerSnType) entry.getObjectType()).getClassType());
        assertEquals(10003, ((AtlasServerSnType) lan.getObjectType()).getClassType());
    }

    /** The event manager finds the domain's agent, then no running alarm notification engine to subscribe to. */
    @Test
    public void theAlarmEventsCannotBeSubscribedToWithoutTheNotificationEngine() throws Exception
    {
        try
        {
            new com.novell.managewise.hsn.alarms.util.AlarmHSNEventManager(new AlarmObjectStatusSnapin(), atlas);
            org.junit.Assert.fail("subscribed without an engine");
        }
        catch (com.novell.managewise.hsn.utility.HSNInitializationException expected)
        {
            // no naming service runs, so the domain's engine (its consumer side) is not found
            org.junit.Assert.assertTrue(expected.getMessage(), expected.getMessage().startsWith(
                "Unable to Connect to Alarm Notification System RootCause: DB Notification engine "
                + "DBNotificationConsumer[NDS://ACME_TREE/SITEDOMAIN.SERVICES.ACME] at 127.0.0.1 not found: "));
        }
    }
}
