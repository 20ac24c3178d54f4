package com.novell.application.zenworks.services.authenticator;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * On its first login with the default password the agent gives itself a random password and
 * keeps it in its password file.
 */
public class JClientAuthenticatorTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test(timeout = 30000)
    public void anUnsavedPasswordLeavesTheDefaultOneInForce() throws Exception
    {
        File missing = new File(tmp.getRoot(), "missing");
        try
        {
            new JClientAuthenticator("ACME_TREE", "admin.Acme", "", false, missing).authenticate();
            fail("the password was saved in a missing folder");
        }
        catch (AgentAuthenticationException e)
        {
        }
        assertTrue(new JClientAuthenticator("ACME_TREE", "admin.Acme", "", false, tmp.getRoot()).authenticate());
        assertTrue(new File(tmp.getRoot(), Authenticator.DIST_PASSWORD_FILE).isFile());
    }
}
