package com.novell.zenworks.desktop.inventory.strconverter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.novell.zenworks.desktop.inventory.utility.StringHash;
import com.novell.zenworks.desktop.inventory.utility.ZenRandomAccessFile;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Hashtable;
import java.util.StringTokenizer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Map rules of the conversion: a clubbed P1 section writes its own values followed by those of
 * the clubbed child, and drops an instance without that child; a modified attribute takes its
 * map value; an ignored section is left out.
 */
public class STRParseRulesTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A 3.x file: 67 sections, two-byte characters, CR line ends, identification first. */
    static class Str3x
    {
        static final int HEADER_CHARS = 9 + 68 + 67 * 8 + 66 + 1;
        StringBuffer body = new StringBuffer();
        long[] offsets = new long[67];
        int sections = 0;

        long pos()
        {
            return 2L * (HEADER_CHARS + body.length());
        }

        void line(String s)
        {
            body.append(s).append('\r');
        }

        void section()
        {
            offsets[sections++] = pos();
        }

        void write(File f) throws Exception
        {
            StringBuffer text = new StringBuffer(STRObjectInstance.zeroPad(Long.toHexString(StringHash.getHashCode(f.getName())))).append('\r');
            for (int i = 0; i < 67; i++)
                text.append(i < sections ? '1' : '0');
            text.append('\r');
            for (int i = 0; i < 67; i++)
                text.append(i == 0 ? "" : ",").append(STRObjectInstance.zeroPad(Long.toHexString(offsets[i])));
            text.append('\r').append(body).append("[EOF]");
            FileOutputStream out = new FileOutputStream(f);
            out.write(text.toString().getBytes("UTF-16BE"));
            out.close();
        }
    }

    static STRClassInstance cls(String name, String[] attributes)
    {
        STRClassInstance ci = new STRClassInstance();
        ci.setClassName(name);
        STRAttributeType[] types = new STRAttributeType[attributes.length];
        for (int i = 0; i < types.length; i++)
            types[i] = new STRAttributeType(attributes[i], "String[64]");
        ci.setAttrArray(types);
        return ci;
    }

    @Test
    public void clubbedSectionTakesItsChildsValues() throws Exception
    {
        Hashtable map = new Hashtable();
        Hashtable ass = new Hashtable();
        STRClassInstance product = cls("CIM.Product", new String[] { "Name", "Vendor", "Version" });
        product.setP1Section("250");
        product.setP1Club("CIM.Product,CIM.Directory");
        product.setP1AttribsModify("2|0");
        STRClassInstance dir = cls("CIM.Directory", new String[] { "Path" });
        dir.setP1Ignore("true");
        STRAssociationType at = new STRAssociationType("Zenworks.InstalledDirectory", "Directory", "Product", "Product", "Directory", "4");
        dir.setAssArray(new STRAssociationType[] { at });
        ass.put("Directory", at);
        map.put("Product", product);
        map.put("Directory", dir);

        Str3x f = new Str3x();
        f.section();
        String[] ident = { "[Identification],00000000", "WS1.Sales.Acme", "ACME_TREE", "0", "FULL", "1004969068647", "3", "INVSRV1" };
        for (int i = 0; i < ident.length; i++)
            f.line(ident[i]);
        f.section();
        f.line("Product,00000000");
        f.line("2");
        long word = f.pos();
        String[] products = { "A", "Word", "Acme Soft", "9.0", "A", "Calc", "Acme Soft", "2.1" };
        for (int i = 0; i < products.length; i++)
            f.line(products[i]);
        f.section();
        f.line("Directory,00000000");
        f.line("1");
        f.line("A");
        f.line("C:\\Word");
        f.line(Long.toHexString(word));
        File in = new File(tmp.getRoot(), "WS1_1004969068647_3.STR");
        f.write(in);

        File out = new File(tmp.getRoot(), "out.STR");
        assertEquals(STRParse.SUCCESS, new STRParse(map, ass, true).parse(out, in));

        ZenRandomAccessFile p1 = new ZenRandomAccessFile(out, "r");
        try
        {
            p1.readZenLine();
            String bitmap = p1.readZenLine();
            StringTokenizer offsets = new StringTokenizer(p1.readZenLine(), ",");
            int index = STRSectionOffset.getIndexOf(250);
            StringBuffer expected = new StringBuffer();
            for (int i = 0; i < 68; i++)
                expected.append(i < 2 || i == index ? '1' : '0');
            assertEquals(expected.toString(), bitmap);
            for (int i = 0; i < index; i++)
                offsets.nextToken();
            p1.seek(Long.parseLong(offsets.nextToken(), 16));
            String[] section = new String[9];
            for (int i = 0; i < section.length; i++)
                section[i] = p1.readZenLine();
            // the product without a directory is dropped; the version is the map's 0
            assertArrayEquals(new String[] { "250,00000000", "1", "A", "", "Word", "Acme Soft", "0", "C:\\Word", "[EOF]" }, section);
        }
        finally
        {
            p1.close();
        }
    }
}
