package com.novell.application.zenworks.io;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;

import org.junit.Test;

/**
 * The disk hash table: a value that grows past its record moves to a new one and the other keys of
 * its bucket stay found.
 */
public class HashFileTest
{
    @Test
    public void aLongerValueKeepsTheOtherKeysOfItsBucket() throws Exception
    {
        File file = File.createTempFile("hashfile", ".dat");
        file.delete();
        file.deleteOnExit();
        // one bucket, so both keys are in the same chain
        HashFile hashFile = new HashFile(file, 1, 1.0f);
        try
        {
            hashFile.put("first", new byte[] { 1 });
            hashFile.put("second", new byte[] { 2 });
            hashFile.put("second", new byte[] { 2, 2, 2, 2 });
            assertArrayEquals(new byte[] { 2, 2, 2, 2 }, hashFile.get("second"));
            assertArrayEquals(new byte[] { 1 }, hashFile.get("first"));
        }
        finally
        {
            hashFile.close();
        }
    }
}
