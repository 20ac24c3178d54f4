package com.novell.application.zenworks.ted.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The receiver's status record of a distribution version. */
public class StatusFileTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void newReplyAddressKeepsTheLaterFields() throws Exception
    {
        File xfer = new File(tmp.newFolder("1"), "distfile.ted");
        new StatusFile(xfer, StatusFile.SUCCESSFULLY_RECEIVED, "Desktop Application", "fs1",
            8089, "PriceLists.Services.Acme", "ACME_TREE", "10.0.0.1", true);

        StatusFile sf = new StatusFile(xfer);
        sf.setIP("distributor.acme.com", 8090);

        assertEquals("distributor.acme.com:8090", sf.getIP());
        assertEquals("PriceLists.Services.Acme", sf.getDistributionDN());
        assertEquals("ACME_TREE", sf.getDistributionTree());
        assertEquals("10.0.0.1", sf.getRoutingIP());
        assertTrue(sf.shouldCleanUp());
    }
}
