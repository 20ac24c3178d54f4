package com.novell.application.zenworks.common.util.containers;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * The heap test driver fills heaps and prints their contents as it extracts them: each run of
 * values comes out largest first.
 */
public class HeapTestDriverTest
{
    @Test(timeout = 30000)
    public void extractsLargestFirst() throws Exception
    {
        InputStream oldIn = System.in;
        PrintStream oldOut = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuffer keys = new StringBuffer();
        for (int i = 0; i < 50; i++)
            keys.append('\n');
        System.setIn(new ByteArrayInputStream(keys.toString().getBytes()));
        System.setOut(new PrintStream(out, true));
        try
        {
            HeapTest.main(new String[0]);
        }
        finally
        {
            System.setIn(oldIn);
            System.setOut(oldOut);
        }
        String text = out.toString();
        assertTrue(text, text.indexOf("Printing out contents of heap...") >= 0);
        assertTrue(text, text.indexOf("Unexpected exception") < 0);
        Matcher m = Pattern.compile("m_val = (-?\\d+)").matcher(text.substring(text.indexOf("Printing out contents of heap...")));
        int count = 0;
        long previous = Long.MAX_VALUE;
        while (m.find() && count < 20)
        {
            long v = Long.parseLong(m.group(1));
            assertTrue("out of order: " + previous + " then " + v, v <= previous);
            previous = v;
            count++;
        }
        assertTrue(text, count == 20);
    }
}
