package com.novell.emframe.fw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The advanced selection fills its form from the type info callback that the request names.
 */
public class AdvancedSelectionTest
{
    private EmfSession s;

    /** A class of the class path that is no type info callback; counts the objects made of it. */
    public static class NoCallback
    {
        static int made;

        public NoCallback()
        {
            made++;
        }
    }

    @Before
    public void start() throws Exception
    {
        s = new EmfSession("emf-advsel");
        s.task("fw.AdvancedSelection", "com.novell.emframe.fw.AdvancedSelection");
        s.start();
        s.login();
    }

    @After
    public void stop() throws Exception
    {
        s.stop();
    }

    @Test
    public void makesNoObjectOfAClassThatIsNoCallback() throws Exception
    {
        String r = s.get("taskId=fw.AdvancedSelection&nextState=initialState&AS.Types=User"
            + "&AS.TypeInfoCallBack=com.novell.emframe.fw.AdvancedSelectionTest$NoCallback");
        assertTrue(r, r.contains("AS.Browser.StartupError"));
        assertEquals(0, NoCallback.made);
    }
}
