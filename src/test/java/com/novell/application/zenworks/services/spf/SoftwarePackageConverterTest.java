package com.novell.application.zenworks.services.spf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The converter refuses a package that is already in the current format and a file that is no
 * package, and writes no target for either.
 */
public class SoftwarePackageConverterTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void refusesCurrentPackagesAndOtherFiles() throws Exception
    {
        File current = new File(tmp.getRoot(), "current.cpk");
        SoftwarePackageFile spf = new SoftwarePackageFile(current.getPath());
        spf.CreateComponent("comp", "appDN");
        spf.CloseOutputStream();
        spf.Commit();
        File target = new File(tmp.getRoot(), "out.cpk");
        try
        {
            SoftwarePackageConverter.convertCPK(current.getPath(), target.getPath());
            fail("a current package was converted");
        }
        catch (IllegalArgumentException expected)
        {
        }

        File text = tmp.newFile("text.cpk");
        FileOutputStream out = new FileOutputStream(text);
        out.write("not a package".getBytes("US-ASCII"));
        out.close();
        try
        {
            SoftwarePackageConverter.convertCPK(text.getPath(), target.getPath());
            fail("a text file was converted");
        }
        catch (InvalidSPKFileException expected)
        {
        }
        assertFalse(target.exists());
    }
}
