package com.novell.managewise.databaseObjectEditor;

import static org.junit.Assert.assertEquals;

import java.util.Properties;

import org.junit.Test;
import org.omg.CORBA.ORB;

import com.novell.managewise.databaseObjectEditor.dboeserver.DatabaseObjectEditorPage;

/**
 * The node editor server's page servant made ready on the ORB (its skeleton _DBOEPageImplBase) and
 * called through the client stub _st_DBOEPage: attributes set and read back, and a page added.
 */
public class DBOEPageImplBaseTest
{
    @Test
    public void aPageServantAnswersTheClientStubOverTheOrb() throws Exception
    {
        ORB orb = ORB.init(new String[0], new Properties());
        DatabaseObjectEditorPage servant = new DatabaseObjectEditorPage();
        orb.connect(servant);
        ORB client = ORB.init(new String[0], new Properties());
        DBOEPage page = DBOEPageHelper.narrow(client.string_to_object(orb.object_to_string(servant)));
        page.pageName("Provo");
        page.parentNodeId(7);
        assertEquals("Provo", page.pageName());
        assertEquals(7, page.parentNodeId());
        assertEquals(1, page.addDBObject());
    }
}
