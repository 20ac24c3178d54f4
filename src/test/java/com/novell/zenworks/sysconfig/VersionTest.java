package com.novell.zenworks.sysconfig;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.Test;

public class VersionTest
{
    @Test
    public void mainComparesPairsOfLines() throws Exception
    {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream("1.2.3\n1.10\n2.0\n2.0.\n".getBytes()));
            System.setOut(new PrintStream(bytes, true));
            Version.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        String[] lines = bytes.toString().trim().split("\\s+");
        assertTrue(Integer.parseInt(lines[0]) < 0);
        assertEquals("0", lines[1]);
    }

    @Test
    public void digitRunsCompareByLengthThenDigitsAndWordsSortLow()
    {
        assertTrue(Version.compare("32.10", "32.5") > 0);
        assertTrue(Version.compare("32.08", "32.7") > 0);
        assertEquals(0, Version.compare("1.002", "1.2"));
        assertTrue(Version.compare("1a", "1.2") < 0);
        assertTrue(Version.compare("1.2.1", "1.2") > 0);
        assertTrue(Version.compare("1.2", "1.2.1") < 0);
    }
}
