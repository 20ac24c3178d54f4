package com.novell.zenworks.desktop.inventory.strconverter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.novell.zenworks.desktop.inventory.selector.FileData;
import com.novell.zenworks.desktop.inventory.utility.ZenRandomAccessFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The 3.x to P1 STR converter: the folder converter (STRParseTest's main) turns the 3.x sample
 * (src/test/resources/strconverter) into a P1 file that the selector takes as a P1 file of its
 * stated length, with the mapped sections in P1 order and the children linked to the P1 offset
 * of their computer system; the converter service converts what the selector left in Conv.
 */
public class STRConverterTest
{
    static final String SAMPLE = "WS1_1004969068647_7.STR";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    static File sample(File dir, String name) throws Exception
    {
        InputStream in = STRConverterTest.class.getResourceAsStream("/strconverter/" + SAMPLE);
        File f = new File(dir, name);
        Files.copy(in, f.toPath());
        in.close();
        return f;
    }

    @Test
    public void folderConverterWritesAP1FileTheSelectorAccepts() throws Exception
    {
        File in = tmp.newFolder("in");
        File source = sample(in, SAMPLE);
        FileData data = new FileData(source.getPath(), "r", true, true);
        assertTrue(data.isFile30SP1EP1STR());
        data.closeFileHandle();

        STRParseTest.main(new String[] { in.getPath() });

        File out = new File(in, "output/" + SAMPLE);
        data = new FileData(out.getPath(), "r", true, true);
        try
        {
            assertFalse(data.isFile30SP1EP1STR());
            assertEquals("1400", data.getStrFileVersion());
            assertEquals(data.getActualFileLength(), data.getStoredFileLength());
            assertEquals("WS1.Sales.Acme", data.getWorkStationDN());
            assertEquals("ACME_TREE", data.getTreeName());
            assertEquals("FULL", data.getTypeofScan());
            assertEquals(7, data.getSequenceNumber());
            // length, identification, 200 (computer system), 201 (processors), 227 (scanner); the
            // ignored bus and the unmapped keyboard section are left out
            StringBuffer expected = new StringBuffer("1111");
            for (int i = 4; i < 68; i++)
                expected.append(i == 29 ? '1' : '0');
            assertEquals(expected.toString(), data.getBitMapString());

            ZenRandomAccessFile f = data.getFileHandle();
            long[] offsets = data.getSectionOffsets();
            f.seek(offsets[2]);
            assertEquals("200,00000000", f.readZenLine());
            assertEquals("1", f.readZenLine());
            long computerSystem = f.getFilePointer();
            assertEquals("A", f.readZenLine());
            assertEquals("", f.readZenLine());
            assertEquals("WS1.Sales.Acme", f.readZenLine());

            f.seek(offsets[3]);
            assertEquals("201,00000000", f.readZenLine());
            assertEquals("2", f.readZenLine());
            String[] processor = new String[6];
            for (int i = 0; i < processor.length; i++)
                processor[i] = f.readZenLine();
            assertArrayEquals(new String[] { "A", "", "15", "1700", "Pentium 4", STRObjectInstance.zeroPad(Long.toHexString(computerSystem)) }, processor);

            f.seek(offsets[29]);
            assertEquals("227,00000000", f.readZenLine());
            assertEquals("1", f.readZenLine());
            String[] scanner = new String[6];
            for (int i = 0; i < scanner.length; i++)
                scanner[i] = f.readZenLine();
            // the scanner's appended value is 1
            assertArrayEquals(new String[] { "A", "", "3.2", "FULL", "1", STRObjectInstance.zeroPad(Long.toHexString(computerSystem)) }, scanner);
        }
        finally
        {
            data.closeFileHandle();
        }
    }

    @Test
    public void refusesARenamedOrCutFileAndCopiesAP1File() throws Exception
    {
        STRParseTest converter = new STRParseTest();
        File out = tmp.newFolder("out");

        File renamed = sample(tmp.getRoot(), "WS2_1004969068647_7.STR");
        assertEquals(STRParse.INVALID_MAGIC_NUMBER, converter.parse(new File(out, renamed.getName()), renamed));

        File cut = sample(tmp.newFolder("cut"), SAMPLE);
        RandomAccessFile raf = new RandomAccessFile(cut, "rw");
        raf.setLength(raf.length() - 4);
        raf.close();
        assertEquals(STRParse.EOF_MISSING, converter.parse(new File(out, SAMPLE), cut));
        assertEquals(0, out.list().length);

        File p1 = new File(out, SAMPLE);
        assertEquals(STRParse.SUCCESS, converter.parse(p1, sample(tmp.newFolder("ok"), SAMPLE)));
        File again = new File(tmp.newFolder("again"), SAMPLE);
        assertEquals(STRParse.ALREADY_CONVERTED, converter.parse(again, p1));
        assertArrayEquals(Files.readAllBytes(p1.toPath()), Files.readAllBytes(again.toPath()));
    }

    @Test
    public void aChildWhoseParentOffsetIsNoInstanceIsRefused() throws Exception
    {
        File source = sample(tmp.getRoot(), SAMPLE);
        // the first processor's link line names the computer system's offset: point it at the
        // section header instead
        byte[] bytes = Files.readAllBytes(source.toPath());
        String text = new String(bytes, "UTF-16BE");
        int link = text.indexOf("Pentium 4\r") + "Pentium 4\r".length();
        String csLink = text.substring(link, link + 8);
        String bad = Long.toHexString(Long.parseLong(csLink, 16) - 2 * "1\r".length());
        text = text.substring(0, link) + STRObjectInstance.zeroPad(bad) + text.substring(link + 8);
        FileOutputStream fout = new FileOutputStream(source);
        fout.write(text.getBytes("UTF-16BE"));
        fout.close();

        File out = new File(tmp.newFolder("out"), SAMPLE);
        assertEquals(STRParse.INVALID_SECTION, new STRParseTest().parse(out, source));
        assertFalse(out.exists());
    }

    @Test(timeout = 60000)
    public void converterServiceConvertsTheFilesOfConv() throws Exception
    {
        File scan = tmp.newFolder("scan");
        File conv = new File(scan, "Conv");
        conv.mkdir();
        sample(conv, SAMPLE);

        STRConverterServiceInit.main(new String[] { "-temp", scan.getPath(), "-debug", "-nds" });
        Thread[] threads = new Thread[Thread.activeCount() + 5];
        int n = Thread.enumerate(threads);
        for (int i = 0; i < n; i++)
        {
            if ("STRConverter Main Thread".equals(threads[i].getName()))
                threads[i].join(50000);
        }
        assertFalse(new File(conv, SAMPLE).exists());
        File converted = new File(scan, SAMPLE);
        assertTrue(converted.exists());
        FileData data = new FileData(converted.getPath(), "r", true, true);
        assertEquals("1400", data.getStrFileVersion());
        data.closeFileHandle();
    }
}
