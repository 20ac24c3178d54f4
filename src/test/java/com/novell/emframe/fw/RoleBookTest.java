package com.novell.emframe.fw;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A book of the user's role opens on a user: the frame set first, then its page with the user's
 * attributes and the signed-in user's rights to them.
 */
public class RoleBookTest
{
    private EmfSession s;

    @Before
    public void start() throws Exception
    {
        s = new EmfSession("emf-book");
        s.userPage();
        s.start();
        s.login();
    }

    @After
    public void stop() throws Exception
    {
        s.stop();
    }

    @Test
    public void showsThePageOfTheUser() throws Exception
    {
        String r = s.get("taskId=Users.Modify User&nextState=initialState&eDir$target=jdoe.Sales.Acme");
        assertTrue(r, r.contains("merge=\"fw.BookFrameSet\""));
        r = s.get("taskId=Users.Modify User&nextState=show&nextPage=0&eDirSearch=User&eDir$target=jdoe.Sales.Acme");
        assertTrue(r, r.contains("merge=\"base.UserGeneral\""));
        assertTrue(r, r.contains("<string key=\"eDir$target$CN\">&lt;CN&gt;&lt;value&gt;jdoe&lt;/value&gt;&lt;/CN&gt;</string>"));
        assertTrue(r, r.contains("<string key=\"eDirRights$target$Surname\">RW</string>"));
    }

    @Test
    public void namesTheUserWithoutTheTree() throws Exception
    {
        s.get("taskId=Users.Modify User&nextState=initialState&eDir$target=jdoe.Sales.Acme");
        String r = s.get("taskId=Users.Modify User&nextState=show&nextPage=0&eDirSearch=User&eDir$target=jdoe.Sales.Acme");
        assertTrue(r, r.contains("<string key=\"Book.Target.displayName\">jdoe.Sales.Acme</string>"));
    }
}
