package com.novell.application.servman.services.softwarepackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Hashtable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.application.servman.facilitator.VariableProcessor;
import com.novell.application.servman.services.ServicesRes;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.IdentificationEntry;
import com.novell.application.zenworks.services.cmf.ModifyTextFileEntry;
import com.novell.application.zenworks.services.cmf.OSRequirementEntry;
import com.novell.application.zenworks.services.cmf.VariableEntry;
import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

/**
 * The package processor reads a compiled package's identification and processes it; a package
 * without a GUID is refused.
 */
public class PackageProcessorTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Writes the entries as the one stream of a new component of the package. */
    private static void writeEntries(SoftwarePackageFile spf, String component, int type, Entry[] entries) throws Exception
    {
        spf.CreateComponent(component, type, SoftwarePackageFile.ENTRY);
        DataOutputStream os = spf.GetOutputStream(component, type, SoftwarePackageFile.ENTRY, 0);
        Entry.StampStream(os);
        for (int i = 0; i < entries.length; i++)
            entries[i].Write(os);
        spf.CloseOutputStream();
    }

    private String makePackage(String name, String guid) throws Exception
    {
        File file = new File(tmp.getRoot(), "p.cpk");
        SoftwarePackageFile spf = new SoftwarePackageFile(file.getPath());
        writeEntries(spf, SoftwarePackageFile.PACKAGE, 1029,
            new Entry[] { new IdentificationEntry(0, name, "test package", guid, "1") });
        spf.Commit();
        return file.getPath();
    }

    /** A package "Sample" whose component (or the package itself) holds one stream of entries. */
    private String makePackage(String component, int type, Entry[] entries) throws Exception
    {
        File file = new File(tmp.getRoot(), "p.cpk");
        SoftwarePackageFile spf = new SoftwarePackageFile(file.getPath());
        writeEntries(spf, SoftwarePackageFile.PACKAGE, 1029,
            new Entry[] { new IdentificationEntry(0, "Sample", "test package", "{1234}", "1") });
        writeEntries(spf, component, type, entries);
        spf.Commit();
        return file.getPath();
    }

    /** A requirement of a kind the processor does not know: a header and a four-byte body. */
    private static class NewerRequirementEntry extends Entry
    {
        NewerRequirementEntry()
        {
            m_iType = Entry.TYPE_REQUIREMENT;
            m_iSubType = 9;
            m_iSize = 16;
        }

        public void Write(DataOutputStream os) throws IOException
        {
            super.Write(os);
            Writenuint32(os, 1);
        }
    }

    private File textFile(String name, String text) throws Exception
    {
        File file = new File(tmp.getRoot(), name);
        FileWriter w = new FileWriter(file);
        w.write(text);
        w.close();
        return file;
    }

    private void editTextFile(File file, int flags, int action, String find, String replacement) throws Exception
    {
        ModifyTextFileEntry change = new ModifyTextFileEntry(flags, ModifyTextFileEntry.SEARCH_MATCH_SUBSTRING,
                action, "change", file.getPath(), find, replacement);
        change.m_iSubType = ModifyTextFileEntry.SUBTYPE_SEARCH;
        new PackageProcessor(makePackage("texts", Entry.TYPE_TEXT_FILE_CHANGE, new Entry[] { change }), null, null).Process();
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

    @Test
    public void refusesAFileThatIsNoPackage() throws Exception
    {
        try
        {
            new PackageProcessor(textFile("p.cpk", "not a package").getPath(), null, null).Process();
            fail("a file that is no package was processed");
        }
        catch (PackageProcessorException e)
        {
            assertEquals(0, e.m_id);
        }
    }

    @Test
    public void checksTheRequirementsAfterOneOfANewerKind() throws Exception
    {
        Entry[] requirements = { new NewerRequirementEntry(), new OSRequirementEntry("other OS", 99, 1, 0, 0, 0) };
        try
        {
            new PackageProcessor(makePackage(SoftwarePackageFile.PACKAGE, Entry.TYPE_REQUIREMENT, requirements), null, null).Process();
            fail("a package for another OS was processed");
        }
        catch (PackageProcessorException e)
        {
            assertEquals(7, e.m_id);
        }
    }

    @Test
    public void deletesEveryMatchingLineAndKeepsTheOthersApart() throws Exception
    {
        File file = textFile("a.txt", "x1\na\nx2\nb\n");
        editTextFile(file, ModifyTextFileEntry.FLAG_ALL_OCCURRENCES, ModifyTextFileEntry.ACTION_DELETE_LINE, "x", "");
        assertEquals(Arrays.asList("a", "b"), Files.readAllLines(file.toPath()));
    }

    @Test
    public void replacesAWordHoldingTheSearchTextTwice() throws Exception
    {
        File file = textFile("a.txt", "c abab\n");
        editTextFile(file, 0, ModifyTextFileEntry.ACTION_REPLACE_WORD, "ab", "z");
        assertEquals(Arrays.asList("c z"), Files.readAllLines(file.toPath()));
    }

    @Test
    public void editsATextFileAfterAnEntryOfAnotherKind() throws Exception
    {
        File file = textFile("a.txt", "keep\nold line\n");
        ModifyTextFileEntry change = new ModifyTextFileEntry(0, ModifyTextFileEntry.SEARCH_MATCH_SUBSTRING,
                ModifyTextFileEntry.ACTION_DELETE_LINE, "change", file.getPath(), "old", "");
        change.m_iSubType = ModifyTextFileEntry.SUBTYPE_SEARCH;
        new PackageProcessor(makePackage("texts", Entry.TYPE_TEXT_FILE_CHANGE,
            new Entry[] { new VariableEntry("NAME", "value"), change }), null, null).Process();
        assertEquals(Arrays.asList("keep"), Files.readAllLines(file.toPath()));
    }

    @Test
    public void theServicesMessagesHoldTheNamingServiceFailure() throws Exception
    {
        assertEquals("Naming Service could not be found. exiting...",
            ServicesRes.getString(ServicesRes.NAMING_SERVICE_FAILURE));
    }

    /** A package edited and committed again keeps the times its entries were stored with. */
    @Test
    public void aPackageEditedAgainKeepsItsEntriesTimes() throws Exception
    {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2001, Calendar.MARCH, 4, 10, 20, 30);
        long stored = c.getTimeInMillis();
        File file = new File(tmp.getRoot(), "t.cpk");
        SoftwarePackageFile spf = new SoftwarePackageFile(file.getPath());
        spf.CreateComponent("comp1", 1009, "first");
        spf.GetOutputStream("comp1", 1009, "first", stored).writeInt(1);
        spf.CloseOutputStream();
        spf.Commit();

        spf = new SoftwarePackageFile(file.getPath());
        spf.CreateComponent("comp2", 1009, "second");
        spf.GetOutputStream("comp2", 1009, "second", 0).writeInt(2);
        spf.CloseOutputStream();
        spf.Commit();

        spf = new SoftwarePackageFile(file.getPath());
        assertEquals(stored, spf.GetTime("comp1", 1009, "first"));
        spf.Cancel();
    }

    /** A component's display name can be set to the component's ID. */
    @Test
    public void aComponentCanBeNamedAsItsId() throws Exception
    {
        SoftwarePackageFile spf = new SoftwarePackageFile(new File(tmp.getRoot(), "n.cpk").getPath());
        spf.CreateComponent("comp1", "First");
        spf.setComponentName("comp1", "comp1");
        assertEquals("comp1", spf.getComponentName("comp1"));
        spf.Cancel();
    }
}
