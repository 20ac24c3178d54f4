package com.novell.application.zenworks.ted;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The distributor and subscriber licence checks refuse when there is no usable licence file. */
public class ZENworksLicenseTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void noLicenseFileIsNoGo() throws Exception
    {
        assertEquals(ZENworksLicense.RET_NO_GO, ZENworksLicense.CheckDistributorLicense(folder.getRoot().getPath()));
        assertEquals(ZENworksLicense.RET_NO_GO, ZENworksLicense.CheckSubscriberLicense(folder.getRoot().getPath() + File.separator));
    }

    @Test
    public void unreadableLicenseFileIsNoGo() throws Exception
    {
        FileOutputStream out = new FileOutputStream(new File(folder.getRoot(), "ZFS.lic"));
        out.write("not a zip".getBytes());
        out.close();
        assertEquals(ZENworksLicense.RET_NO_GO, ZENworksLicense.CheckDistributorLicense(folder.getRoot().getPath()));
    }
}
