package com.novell.emframe.fw;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

/**
 * The sign-in task: a failed sign-in can be shown again by its previous-error page.
 */
public class AuthenticateTaskTest
{
    private EmfSession s;

    @After
    public void stop() throws Exception
    {
        s.stop();
    }

    @Test
    public void thePreviousErrorIsTheLatestOne() throws Exception
    {
        s = new EmfSession("emf-authenticate");
        s.start();
        String r = s.get("taskId=fw.Authenticate&AuthenticateFullName=nobody.Acme&AuthenticatePassword=&AuthenticateTree=ACME_TREE");
        assertTrue(r, r.contains("ok=\"false\""));
        r = s.get("taskId=fw.Authenticate&AuthenticateFullName=admin.Acme&AuthenticatePassword=");
        assertTrue(r, r.contains("AuthenticateFailed.NoTree"));
        r = s.get("taskId=fw.Authenticate&nextState=handlePreviousError");
        assertTrue(r, r.contains("AuthenticateFailed.NoTree"));
    }
}
