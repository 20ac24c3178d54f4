package com.novell.zenworks.licensing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.zenworks.io.HashFile;
import com.novell.application.console.snapin.ObjectEntry;

import stubs.directory.Directory;

/**
 * The licence check of the snap-ins, on the stand-in tree, which holds no licence (its licensing
 * schema is not extended): it refuses, for each product, and takes no unknown activation code.
 */
public class ZENLicensingTest
{
    @Before
    public void freshLicenseCache() throws Exception
    {
        Directory.reset();
        // the check keeps what it read in a cache file (licenses7.read in the temporary directory)
        File cache = File.createTempFile("licenses7", ".read");
        cache.delete();
        cache.deleteOnExit();
        ZENLicensing.productLicensesHashTable = new HashFile(cache, 10);
    }

    @After
    public void freshDirectory()
    {
        Directory.reset();
    }

    /** The object in a namespace over the directory as it is now (each test starts from the data file). */
    private static ObjectEntry entry(String name) throws Exception
    {
        return new NDSNamespace(Directory.getDirectory()).getObjectEntry(name);
    }

    @Test
    public void withoutTheSchemaExtensionTheCheckRefuses() throws Exception
    {
        ZENLicenseInfo info = ZENLicensing.getLicenseInfo(entry("Acme"), ZENLicensing.ZFD);
        assertFalse(info.schemaExtended);
        assertTrue(info.configError);
        assertFalse(info.isLicensed);
        assertFalse(ZENLicensing.checkLicensingFromC1WithNag(null, entry("Acme"), ZENLicensing.ZFD, false));
        assertFalse(ZENLicensing.checkLicensingFromC1WithNag(null, entry("Acme"), ZENLicensing.ZFS, false));
        assertFalse(ZENLicensing.checkLicensingFromC1WithNag(null, entry("Acme"), ZENLicensing.ZFH, false));
    }

    @Test
    public void anUnknownCodeIsNotSaved() throws Exception
    {
        assertFalse(ZENLicensing.saveActivationCode(entry("Acme"), "00000000-000000000000", ZENLicensing.ZFD));
        assertFalse(ZENLicensing.validateActivationCode("00000000-000000000000", ZENLicensing.ZFS));
    }
}
