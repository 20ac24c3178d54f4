package com.novell.utility.trace;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/** The property lister reads the file it is given and prints each pair with escapes resolved. */
public class IPropertiesTest
{
    @Test
    public void printsThePairsOfTheFileWithEscapesAndContinuationsResolved() throws Exception
    {
        File file = File.createTempFile("iprops", ".properties");
        file.deleteOnExit();
        FileOutputStream out = new FileOutputStream(file);
        out.write("Name=Caf\\u00e9\nLong = one \\\n   two\n# Comment=no\n".getBytes("ISO-8859-1"));
        out.close();

        PrintStream saved = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try
        {
            IProperties.main(new String[] { file.getPath() });
        }
        finally
        {
            System.setOut(saved);
        }
        String text = printed.toString("UTF-8");
        assertTrue(text, text.contains("Name = Caf\u00e9"));
        assertTrue(text, text.contains("Long = one two"));
        assertTrue(text, !text.contains("Comment"));
    }
}
