package com.novell.zenworks.licensing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.zenworks.io.HashFile;
import com.novell.application.console.snapin.ObjectEntry;

import stubs.directory.AttrDef;
import stubs.directory.ClassDef;
import stubs.directory.Directory;

/** The licence check of the snap-ins: evaluation period, schema and license object errors. */
public class ZENLicensingTest
{
    private static final long DAY = 24L * 60 * 60 * 1000;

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

    /** The licensing schema extension and the tree's license object, as the installer leaves them. */
    static void extendSchema(boolean withLicenseObject)
    {
        Directory d = Directory.getDirectory();
        String[] attributes = { "ZFDLicenseInfo", "ZFSLicenseInfo", "ZFHLicenseInfo",
            "ZFD7LicenseInfo", "ZFS7LicenseInfo", "ZFH7LicenseInfo" };
        for (int i = 0; i < attributes.length; i++)
        {
            d.putAttrDef(new AttrDef(attributes[i], "SYN_OCTET_STRING", true));
        }
        d.putClassDef(new ClassDef("ZENWorksLicenses", Arrays.asList("Top"), false,
            Arrays.asList("Tree Root", "Organization"), Arrays.asList("CN"), Arrays.asList("CN"),
            Arrays.asList(attributes), true, false));
        if (withLicenseObject)
        {
            d.createObject("ZENWorksLicenses", "ZENWorksLicenses");
        }
    }

    static void storeEvaluationStart(String attribute, long start)
    {
        Directory.getDirectory().getObject("ZENWorksLicenses").setValues(attribute,
            Collections.singletonList(hex(base64.encode("DATE" + start).getBytes())));
    }

    private static String hex(byte[] bytes)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bytes.length; i++)
        {
            sb.append(Integer.toHexString((bytes[i] & 0xff) | 0x100).substring(1));
        }
        return sb.toString();
    }

    @Test
    public void withoutTheSchemaExtensionTheLicenseCannotBeRead() throws Exception
    {
        ZENLicenseInfo info = ZENLicensing.getLicenseInfo(entry("Acme"), ZENLicensing.ZFD);
        assertFalse(info.schemaExtended);
        assertTrue(info.configError);
        assertFalse(info.isLicensed);
        assertFalse("the check refuses", ZENLicensing.checkLicensingFromC1WithNag(null, entry("Acme"), ZENLicensing.ZFH, false));
    }

    @Test
    public void withoutTheLicenseObjectTheLicenseCannotBeRead() throws Exception
    {
        extendSchema(false);
        ZENLicenseInfo info = ZENLicensing.getLicenseInfo(entry("Acme"), ZENLicensing.ZFD);
        assertTrue(info.schemaExtended);
        assertFalse(info.licenseObjExist);
        assertTrue(info.configError);
    }

    @Test
    public void theFirstReadStartsTheEvaluationPeriod() throws Exception
    {
        extendSchema(true);
        long before = System.currentTimeMillis();
        ZENLicenseInfo first = ZENLicensing.getLicenseInfo(entry("Acme"), ZENLicensing.ZFD);
        assertFalse(first.isLicensed);
        assertFalse(first.configError);
        assertEquals(0, first.numberOfDaysSinceEvalInstall);
        // the start was written to the license object and is read back from there
        ZENLicenseInfo again = ZENLicensing.getLicenseInfo(entry("Acme"), ZENLicensing.ZFD);
        assertTrue(again.timeOfEvalStart >= before);
        assertTrue(ZENLicensing.readLicenseObject(entry("Acme").getRoot(), ZENLicensing.ZFD, ZENLicensing.ZEN7)
            .equals("DATE" + again.timeOfEvalStart));
    }

    @Test
    public void anEvaluationWithinNinetyDaysPassesTheCheck() throws Exception
    {
        extendSchema(true);
        storeEvaluationStart("ZFS7LicenseInfo", System.currentTimeMillis() - 30 * DAY);
        assertEquals(30, ZENLicensing.getLicenseInfo(entry("Acme"), ZENLicensing.ZFS).numberOfDaysSinceEvalInstall);
        assertTrue(ZENLicensing.checkLicensingFromC1WithNag(null, entry("Acme"), ZENLicensing.ZFS, false));
    }

    @Test
    public void anExpiredEvaluationFailsTheCheck() throws Exception
    {
        extendSchema(true);
        storeEvaluationStart("ZFD7LicenseInfo", System.currentTimeMillis() - 100 * DAY);
        assertFalse(ZENLicensing.checkLicensingFromC1WithNag(null, entry("Acme"), ZENLicensing.ZFD, false));
    }

    @Test
    public void anUnknownCodeIsNotSaved() throws Exception
    {
        extendSchema(true);
        assertFalse(ZENLicensing.saveActivationCode(entry("Acme"), "00000000-000000000000", ZENLicensing.ZFD));
        assertFalse(ZENLicensing.validateActivationCode("00000000-000000000000", ZENLicensing.ZFS));
        assertEquals(null, ZENLicensing.readLicenseObject(entry("Acme").getRoot(), ZENLicensing.ZFD, ZENLicensing.ZEN7));
    }
}
