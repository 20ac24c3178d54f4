package com.novell.application.zenworks.services.spf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.GenericIntEntry;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The converter refuses a package that is already in the current format and a file that is no
 * package, and writes no target for either; entries of a type it does not convert are copied.
 * A package file opens only with component info made of its own classes.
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

    @Test
    public void copiesAnEntryOfAnUnconvertedType() throws Exception
    {
        // a version 2 package: no version entry, one entry stream with a schedule entry (type 37)
        // between two integer entries
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(bytes);
        Entry.StampStream(data);
        new GenericIntEntry(7).Write(data);
        Entry schedule = new Entry();
        schedule.m_iType = 37;
        schedule.m_iSize = 12 + 4;
        schedule.Write(data);
        data.write(new byte[] {1, 2, 3, 4});
        new GenericIntEntry(9).Write(data);
        File old = new File(tmp.getRoot(), "old.cpk");
        ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(old));
        zip.putNextEntry(new ZipEntry("comp\\1010\\x"));
        zip.write(bytes.toByteArray());
        zip.close();

        File target = new File(tmp.getRoot(), "new.cpk");
        SoftwarePackageConverter.convertCPK(old.getPath(), target.getPath());

        ZipFile converted = new ZipFile(target);
        DataInputStream in = new DataInputStream(converted.getInputStream(converted.getEntry("comp\\1010\\x")));
        Entry.VerifyStream(in);
        StringBuffer types = new StringBuffer();
        Entry header = new Entry();
        try
        {
            while (true)
            {
                header.ReadHeader(in);
                types.append(header.m_iType).append(' ');
                in.skipBytes(header.m_iSize - 12);
            }
        }
        catch (EOFException end)
        {
        }
        converted.close();
        assertEquals("1010 37 1010 ", types.toString());
    }

    @Test
    public void doesNotOpenAPackageWhoseComponentInfoHoldsAnotherClass() throws Exception
    {
        Components components = new Components();
        components.addElement(new ComponentInfo("comp"));
        components.components.addElement(new Date(0L));
        File pkg = new File(tmp.getRoot(), "dated.cpk");
        ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(pkg));
        zip.putNextEntry(new ZipEntry("SPK Component Info"));
        ObjectOutputStream out = new ObjectOutputStream(zip);
        out.writeObject(components);
        out.flush();
        zip.closeEntry();
        zip.close();
        try
        {
            new SoftwarePackageFile(pkg.getPath()).CloseAll();
            fail("a package whose component info holds a date was opened");
        }
        catch (IOException expected)
        {
            assertTrue(expected.getMessage(), expected.getMessage().contains("component info"));
        }
    }
}
