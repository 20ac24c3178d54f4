package com.novell.zenworks.desktop.dtsecurity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

import stubs.directory.AttrDef;
import stubs.directory.Directory;

/**
 * authenticate on a workstation whose WM:Network Address holds a host name, neither a dotted IP
 * address nor an IPX address: no handshake starts, and authenticate fails. A class of its own,
 * since the directory access that DTSecurity keeps reads the directory loaded first in the run.
 */
public class DTSecurityAddressTest
{
    @After
    public void close()
    {
        Directory.reset();
    }

    @Test
    public void aWorkstationWithNoUsableAddressFailsInsteadOfWaiting() throws Exception
    {
        Directory directory = Directory.getDirectory();
        directory.putAttrDef(new AttrDef("WM:Network Address", "SYN_CI_STRING", false));
        directory.getObject("WS1.Sales.Acme").setValues("WM:Network Address", Arrays.asList("localhost"));

        final DTSecurity security = new DTSecurity();
        security.workstationDN = "WS1.Sales.Acme";
        security.treeName = "ACME_TREE";
        security.operation = 1;
        final DTSecurityException[] failure = new DTSecurityException[1];
        Thread authenticate = new Thread()
        {
            public void run()
            {
                try
                {
                    security.authenticate();
                }
                catch (DTSecurityException e)
                {
                    failure[0] = e;
                }
            }
        };
        authenticate.setDaemon(true);
        authenticate.start();
        authenticate.join(10000);
        assertFalse("authenticate still waits", authenticate.isAlive());
        assertNotNull(failure[0]);
    }
}
