package com.novell.application.servman.services.softwarepackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.DataOutputStream;
import java.io.File;
import java.util.Hashtable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.application.servman.facilitator.VariableProcessor;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.IdentificationEntry;
import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

/**
 * The package processor reads a compiled package's identification and processes it; a package
 * without a GUID is refused.
 */
public class PackageProcessorTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String makePackage(String name, String guid) throws Exception
    {
        File file = new File(tmp.getRoot(), "p.cpk");
        SoftwarePackageFile spf = new SoftwarePackageFile(file.getPath());
        spf.CreateComponent(SoftwarePackageFile.PACKAGE, 1029, SoftwarePackageFile.ENTRY);
        DataOutputStream os = spf.GetOutputStream(SoftwarePackageFile.PACKAGE, 1029, SoftwarePackageFile.ENTRY, 0);
        Entry.StampStream(os);
        new IdentificationEntry(0, name, "test package", guid, "1").Write(os);
        spf.CloseOutputStream();
        spf.Commit();
        return file.getPath();
    }

    @Test
    public void processesAPackageMadeBySoftwarePackageFile() throws Exception
    {
        PackageProcessor pp = new PackageProcessor(makePackage("Sample", "{1234}"), null, null);
        pp.Process();
        assertEquals("Sample", pp.getIdentificationEntry().m_Name);
        assertEquals("{1234}", pp.getIdentificationEntry().m_GUID);
    }

    @Test
    public void keepsAPercentSignAfterAPackageVariable() throws Exception
    {
        Hashtable variables = new Hashtable();
        variables.put("LEVEL", "90");
        assertEquals("90 of 100%",
            VariableProcessor.ResolveVariablesInString("%LEVEL% of 100%", variables, null));
    }

    @Test
    public void refusesAPackageWithoutGuid() throws Exception
    {
        try
        {
            new PackageProcessor(makePackage("Sample", ""), null, null).Process();
            fail("a package without a GUID was processed");
        }
        catch (PackageProcessorException e)
        {
            assertEquals("Package has an invalid GUID", e.m_msg);
        }
    }
}
