package com.novell.emframe.fw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

/**
 * The object view publishes the object types the signed-in user's tasks work on.
 */
public class ObjectViewTest
{
    private EmfSession s;

    @After
    public void stop() throws Exception
    {
        s.stop();
    }

    private static String typeFilter(String r)
    {
        String key = "<string key=\"OV.TypeFilter\">";
        int i = r.indexOf(key);
        assertTrue(r, i >= 0);
        return r.substring(i + key.length(), r.indexOf("</string>", i));
    }

    @Test
    public void everyStartPublishesTheTypesOnce() throws Exception
    {
        s = new EmfSession("emf-objectview");
        s.task("fw.ObjectView", "com.novell.emframe.fw.ObjectView");
        s.userPage();
        s.start();
        s.login();
        String first = typeFilter(s.get("taskId=fw.ObjectView&OV.Start=true"));
        assertTrue(first, first.contains("User"));
        assertEquals(first, typeFilter(s.get("taskId=fw.ObjectView&OV.Start=true")));
    }
}
