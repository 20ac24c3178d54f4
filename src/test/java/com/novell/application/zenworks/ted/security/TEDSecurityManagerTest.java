package com.novell.application.zenworks.ted.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * The distribution process (TED, a module of the service loader) reaches its security engine only
 * through this manager, which accepts the process's classes only from a jar signed by the shipped
 * CA; classes of a plain build folder carry no signer and are refused.
 */
public class TEDSecurityManagerTest
{
    @Test
    public void classesOfAnUnsignedBuildAreRefused()
    {
        try
        {
            new TEDSecurityManager();
            fail("the security manager accepted unsigned classes");
        }
        catch (SecurityException e)
        {
            assertEquals("TED security manager not signed.", e.getMessage());
        }
    }
}
