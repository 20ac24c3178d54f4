package com.novell.zenworks.desktop.inventory.selector;

import static org.junit.Assert.*;

import com.novell.zenworks.desktop.inventory.utility.StringHash;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The selector's first check of a scan file (STR, two bytes a character, high byte first): its
 * first line is the hash of its name in hex and it ends with the line [EOF]; anything else is an
 * invalid file (402), which the selector deletes.
 */
public class FileDataTest
{
    private static File scanFile(File dir, String name, String text) throws Exception
    {
        File f = new File(dir, name);
        FileOutputStream out = new FileOutputStream(f);
        out.write(text.getBytes("UTF-16BE"));
        out.close();
        return f;
    }

    private static SelectorException rejection(File f)
    {
        try {
            new FileData(f.getPath(), "r", true, false).closeFileHandle();
            fail(f.getName() + " was accepted");
        } catch (SelectorException e) {
            return e;
        }
        return null;
    }

    @Test
    public void aScanFileWithAWrongHashOrNoEndMarkerIsInvalid() throws Exception
    {
        File dir = Files.createTempDirectory("scandir").toFile();
        String name = "00C04F9BB364_1007468598000_1.STR";
        String hash = Long.toHexString(StringHash.getHashCode(name));

        SelectorException renamed = rejection(scanFile(dir, name, "1234\r\nBITMAP\r\n[EOF]\r\n"));
        assertEquals(402, renamed.getErrorCode());
        assertEquals("Magic number mismatch", renamed.getErrorMessage());

        SelectorException cut = rejection(scanFile(dir, name, hash + "\r\nBITMAP\r\nno end marker here\r\n"));
        assertEquals(402, cut.getErrorCode());
        assertEquals("EOF not found", cut.getErrorMessage());
    }
}
