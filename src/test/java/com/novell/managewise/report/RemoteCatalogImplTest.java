package com.novell.managewise.report;

import static org.junit.Assert.fail;

import com.novell.managewise.rbs.LicensingException;

import org.junit.Test;

/**
 * The report catalog server as its main starts it: the catalog opens the health database through
 * the role service, whose licence check refuses here (no licence is installed), so the server does
 * not register.
 */
public class RemoteCatalogImplTest
{
    @Test
    public void theCatalogStopsAtTheHealthDatabaseLicence() throws Exception
    {
        try
        {
            new RemoteCatalogImpl(null, Utilities.getRemoteCatalogServiceName("SITE1"));
            fail("the catalog opened the health database without a licence");
        }
        catch (LicensingException expected)
        {
        }
    }
}
