package com.novell.emframe.fw;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The object selector browses a container of the tree a page at a time.
 */
public class ObjectSelectorTest
{
    private EmfSession s;

    @Before
    public void start() throws Exception
    {
        s = new EmfSession("emf-selector");
        s.task("fw.ObjectSelector", "com.novell.emframe.fw.ObjectSelector");
        s.start();
        s.login();
    }

    @After
    public void stop() throws Exception
    {
        s.stop();
    }

    @Test
    public void browsesAContainer() throws Exception
    {
        String r = s.get("taskId=fw.ObjectSelector&nextState=initialState&SearchToken=SearchTokenPost"
            + "&OS.Container=Sales.Acme&OS.Mode=Browse&OS.SearchSubContainers=false");
        assertTrue(r, r.contains("<string key=\"Search.ResultList.0.Name\">jdoe.Sales.Acme</string>"));
        assertTrue(r, r.contains("<string key=\"Search.ParentContainer\">Acme</string>"));
        assertTrue(r, r.contains("<string key=\"Search.PreviousElements\">false</string>"));
    }
}
