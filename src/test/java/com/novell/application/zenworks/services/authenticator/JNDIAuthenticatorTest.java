package com.novell.application.zenworks.services.authenticator;

import static org.junit.Assert.fail;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A login through the JNDI provider that could not keep its new password is not a login: the next
 * attempt signs in again.
 */
public class JNDIAuthenticatorTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test(timeout = 30000)
    public void aLoginWhosePasswordWasNotSavedIsTriedAgain() throws Exception
    {
        JNDIAuthenticator auth = new JNDIAuthenticator("ACME_TREE", "admin.Acme", "", false, new File(tmp.getRoot(), "missing"));
        for (int i = 0; i < 2; i++)
        {
            try
            {
                auth.authenticate();
                fail("attempt " + (i + 1) + " counted as a login, though the password was not saved");
            }
            catch (AgentAuthenticationException e)
            {
            }
        }
    }
}
