package com.novell.security.japi.nmas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.admin.ndssnapins.loginMethods.WorkstationAccess.WksAccessRegistrator;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * The security container's lookups: the post-login method container is the container of the
 * post-login methods (class sasPostLoginMethodContainer), not the login method container beside it.
 */
public class NMASDSUtilTest
{
    @Test
    public void postLoginMethodContainerIsFoundBesideTheLoginMethodContainer() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new WksAccessRegistrator());
        ObjectEntry security = LpoRegistrarTest.find(shell, "Security");
        assertNotNull(security);
        NDSNamespace ns = (NDSNamespace)security.getObjectType().getNamespace();
        ObjectEntry container = NMASDSUtil.getPostLoginMethodContainerObject(ns, security);
        assertNotNull(container);
        assertEquals("sasPostLoginMethodContainer", container.getObjectType().getName());
        assertEquals("Authorized Post-Login Methods", container.getName());
    }
}
