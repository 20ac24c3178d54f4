package com.novell.managewise.databaseObjectEditor.dboeclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.novell.managewise.databaseObjectEditor.DBOEServerHelper;
import com.novell.managewise.databaseObjectEditor.dboeserver.DatabaseObjectEditorServer;
import com.novell.managewise.maps.MapServerFixture;
import com.novell.managewise.utility.CORBADomain;

import org.junit.Test;

/**
 * The switched segment client's start (its main takes the naming server host): it finds the node
 * editor's server DBOEServer in that host's naming service and gets the switch record from it.
 */
public class SwitchedSegmentClientTest
{
    static final String HOST = "127.0.0.57";

    @Test(timeout = 60000)
    public void getsTheSwitchRecordFromTheEditorServer() throws Exception
    {
        System.setProperty("db.user", "mw_dba");
        System.setProperty("db.pwd", "invpass");
        MapServerFixture.startNaming(HOST);
        CORBADomain.getInstanceForNamingServiceHost(HOST).registerService(DBOEServerHelper.id(), "DBOEServer",
            DatabaseObjectEditorServer.newDatabaseObjectEditorServer("DBOEServer"));

        SwitchedSegmentClient client = new SwitchedSegmentClient(HOST);

        assertEquals(0, client.getErrorCode());
        assertNotNull(client.dboeSwitchRec);
    }
}
