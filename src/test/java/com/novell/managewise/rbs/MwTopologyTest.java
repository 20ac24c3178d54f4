package com.novell.managewise.rbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.Vector;

import org.junit.Test;

import com.novell.managewise.rbs.query.QueryManager;
import com.novell.managewise.rbs.query.parser.ParserAttribute;

/**
 * A query set's ad hoc object selects the objects holding its values (addresses compared as
 * numbers); a filter text selects nothing; the objects in scope keep their order.
 */
public class MwTopologyTest
{
    private static MwObject computer(String name, String ip) throws Exception
    {
        MwObject obj = new MwObject();
        ParserAttribute n = QueryManager.createParserAttribute("CIM_UnitaryComputerSystem", "Name");
        n.add(name);
        obj.add(n);
        ParserAttribute a = QueryManager.createParserAttribute("CIM_UnitaryComputerSystem", "IPAddress");
        a.add(ip);
        obj.add(a);
        return obj;
    }

    @Test
    public void adHocObjectsSelectByValueAndFiltersSelectNothing() throws Exception
    {
        MwObject query = new MwObject();
        ParserAttribute ip = QueryManager.createParserAttribute("CIM_UnitaryComputerSystem", "ipaddress");
        ip.add("10.0.0.010");
        query.add(ip);
        MwQuerySet set = new MwQuerySet();
        set.addQuery("Name = 'WS2'");
        set.addQuery(query);
        assertEquals("[IPAddress]", java.util.Arrays.asList(set.getQueryProperties()).toString());

        Vector objects = new Vector();
        objects.addElement(computer("WS1", "10.0.0.10"));
        objects.addElement(computer("WS2", "10.0.0.11"));
        objects.addElement(computer("WS3", "10.0.0.10"));
        RoleServiceforServer server = new RoleServiceforServer();
        Vector inScope = server.getAvailableMWObjects(set, objects);
        assertEquals(2, inScope.size());
        assertEquals("WS1", ((MwObject) inScope.elementAt(0)).get("Name").get());
        assertEquals("WS3", ((MwObject) inScope.elementAt(1)).get("Name").get());
        assertTrue(server.objectsInScope[0]);
        assertFalse(server.objectsInScope[1]);

        // sent to the map server, the set keeps its ad hoc object
        MwQuerySet copy = (MwQuerySet) new ObjectInputStream(new ByteArrayInputStream(set.toByteArray())).readObject();
        assertEquals(1, copy.getQueryProperties().length);
        assertTrue(copy.selects(computer("WS9", "10.0.0.10")));
    }

    @Test(expected = com.novell.application.rbs.RbsException.class)
    public void anUnknownQueryAttributeIsAnError() throws Exception
    {
        QueryManager.createParserAttribute("CIM_UnitaryComputerSystem", "Colour");
    }
}
