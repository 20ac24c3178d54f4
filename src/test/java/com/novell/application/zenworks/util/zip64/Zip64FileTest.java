package com.novell.application.zenworks.util.zip64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Enumeration;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Zip64FileTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static String read(InputStream in) throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[7];
        for (int n; (n = in.read(b)) > 0;)
            out.write(b, 0, n);
        in.close();
        return out.toString("UTF-8");
    }

    @Test
    public void writtenEntriesReadBackByNameInOrderAndAsStream() throws Exception
    {
        File f = tmp.newFile("pkg.cpk");
        StringBuffer big = new StringBuffer();
        for (int i = 0; i < 5000; i++)
            big.append("line ").append(i).append('\n');

        Zip64OutputStream out = new Zip64OutputStream(new FileOutputStream(f), f);
        out.putNextEntry(new Zip64Entry("META-INF\\distInfo"));
        out.write("first".getBytes("UTF-8"));
        out.closeEntry();
        Zip64Entry stored = new Zip64Entry("stored.txt");
        stored.setMethod(ZipEntry.STORED);
        byte[] data = "kept as is".getBytes("UTF-8");
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(data);
        stored.setSize(data.length);
        stored.setCrc(crc.getValue());
        out.putNextEntry(stored);
        out.write(data);
        out.closeEntry();
        out.putNextEntry(new Zip64Entry("big.txt"));
        out.write(big.toString().getBytes("UTF-8"));
        out.closeEntry();
        out.close();

        Zip64File zf = new Zip64File(f);
        assertEquals(3, zf.size());
        assertEquals("kept as is", read(zf.getInputStream(zf.getEntry("stored.txt"))));
        assertEquals(big.toString(), read(zf.getInputStream(zf.getEntry("big.txt"))));
        assertNull(zf.getEntry("missing"));
        Enumeration e = zf.entries();
        Zip64Entry first = (Zip64Entry) e.nextElement();
        assertEquals("META-INF\\distInfo", first.getName());
        assertEquals("first", read(zf.getInputStream(first)));
        assertEquals(big.length(), zf.getEntry("big.txt").getSize());
        zf.close();

        Zip64InputStream zin = new Zip64InputStream(new FileInputStream(f));
        assertEquals("META-INF\\distInfo", zin.getNextEntry().getName());
        assertEquals("stored.txt", zin.getNextEntry().getName());
        zin.close();
    }

    /** A stored entry: its local header and data go to loc, its directory record to cen. */
    private static void storedEntry(ByteBuffer loc, ByteBuffer cen, String name, String text, boolean zip64Offset)
        throws Exception
    {
        byte[] n = name.getBytes("UTF-8");
        byte[] d = text.getBytes("UTF-8");
        CRC32 crc = new CRC32();
        crc.update(d);
        int offset = loc.position();
        loc.putInt(0x04034b50).putShort((short) 45).putShort((short) 0).putShort((short) 0).putInt(0)
            .putInt((int) crc.getValue()).putInt(d.length).putInt(d.length).putShort((short) n.length)
            .putShort((short) 0).put(n).put(d);
        cen.putInt(0x02014b50).putShort((short) 45).putShort((short) 45).putShort((short) 0).putShort((short) 0)
            .putInt(0).putInt((int) crc.getValue()).putInt(d.length).putInt(d.length).putShort((short) n.length)
            .putShort((short) (zip64Offset ? 12 : 0)).putShort((short) 0).putShort((short) 0).putShort((short) 0)
            .putInt(0).putInt(zip64Offset ? -1 : offset).put(n);
        if (zip64Offset)
            cen.putShort((short) 1).putShort((short) 8).putLong(offset);
    }

    @Test
    public void zip64ExtraWithOnlyTheOffsetGivesTheEntrysOffset() throws Exception
    {
        ByteBuffer zip = ByteBuffer.allocate(512).order(ByteOrder.LITTLE_ENDIAN);
        ByteBuffer cen = ByteBuffer.allocate(256).order(ByteOrder.LITTLE_ENDIAN);
        storedEntry(zip, cen, "a.txt", "first", false);
        storedEntry(zip, cen, "b.txt", "second", true);
        int cenOffset = zip.position();
        zip.put(cen.array(), 0, cen.position());
        zip.putInt(0x06054b50).putShort((short) 0).putShort((short) 0).putShort((short) 2).putShort((short) 2)
            .putInt(cen.position()).putInt(cenOffset).putShort((short) 0);
        File f = tmp.newFile("offset64.zip");
        FileOutputStream out = new FileOutputStream(f);
        out.write(zip.array(), 0, zip.position());
        out.close();

        Zip64File zf = new Zip64File(f);
        Zip64Entry b = zf.getEntry("b.txt");
        assertEquals(6, b.getSize());
        assertEquals("second", read(zf.getInputStream(b)));
        zf.close();
    }
}
