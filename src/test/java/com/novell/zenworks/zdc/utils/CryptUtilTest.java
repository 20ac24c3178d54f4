package com.novell.zenworks.zdc.utils;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The content verifier compares a file's SHA-256 with the checksum the database holds, which is
 * the usual 64 hex digit form.
 */
public class CryptUtilTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void checksumKeepsLeadingZerosOfEachByte() throws Exception
    {
        File f = tmp.newFile();
        Files.write(f.toPath(), "abc".getBytes("US-ASCII"));
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
            CryptUtil.calculateSHA256Checksum(f));
    }
}
