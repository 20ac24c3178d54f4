package com.novell.application.zenworks.services.cmf;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The CMF dump program lists the header (type;subtype;size) of every entry of a CMF file.
 */
public class DumpTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String dump(File f) throws Exception
    {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try
        {
            Dump.main(new String[] { f.getPath() });
        }
        finally
        {
            System.setOut(old);
        }
        return out.toString().replace("\r", "");
    }

    @Test
    public void listsEveryEntryOfACmfFile() throws Exception
    {
        File f = tmp.newFile("policy.cmf");
        DataOutputStream out = new DataOutputStream(new FileOutputStream(f));
        Entry.StampStream(out);
        new GenericIntEntry(GenericIntEntry.SUBTYPE_INT_LOG_FILE_LEVEL, 4).Write(out);
        GenericIntEntry days = new GenericIntEntry(GenericIntEntry.SUBTYPE_INT_LOG_MAX_DAYS, 4);
        days.value = 7;
        days.Write(out);
        out.close();

        assertEquals("1010;300;16\n\n1010;305;16\n\nNot a valid CMF File\nEntries Processed = 2\n", dump(f));
    }

    @Test
    public void listsTheEntryAfterASetCommand() throws Exception
    {
        File f = tmp.newFile("set.cmf");
        DataOutputStream out = new DataOutputStream(new FileOutputStream(f));
        Entry.StampStream(out);
        SetCommandsEntry set = new SetCommandsEntry();
        set.commandName = "Maximum Packet Receive Buffers";
        set.commandCategoryName = "Communications";
        set.commandValueInt = 500;
        set.Write(out);
        new GenericIntEntry(GenericIntEntry.SUBTYPE_INT_LOG_MAX_DAYS, 4).Write(out);
        out.close();

        assertEquals("1003;0;" + (f.length() - 8 - 16) + "\n\n1010;305;16\n\nNot a valid CMF File\nEntries Processed = 2\n", dump(f));
    }

    @Test
    public void fileWithoutTheCmfSignatureIsRejected() throws Exception
    {
        File f = tmp.newFile("other.txt");
        FileOutputStream out = new FileOutputStream(f);
        out.write("plain text, no signature".getBytes());
        out.close();
        assertEquals("Not a valid CMF File\nEntries Processed = 0\n", dump(f));
    }
}
