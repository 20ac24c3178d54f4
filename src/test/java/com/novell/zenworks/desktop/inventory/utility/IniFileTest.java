package com.novell.zenworks.desktop.inventory.utility;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The INI file printer (IniFile's main): each section of the file, then its variables with their
 * values; comments are not printed.
 */
public class IniFileTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void printsTheSectionsWithTheirValues() throws Exception
    {
        File ini = dir.newFile("inv.ini");
        FileWriter w = new FileWriter(ini);
        w.write("; scanner settings\n[Scanner]\nPath=SYS:\\\\SCANDIR\nRetries=3\n\n[Database]\nPort=2638\n");
        w.close();

        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try
        {
            IniFile.main(new String[] { ini.getPath() });
        }
        finally
        {
            System.setOut(out);
        }
        String text = printed.toString().replace("\r", "");
        assertTrue(text, text.contains("Scanner\n  Path = SYS:\\\\SCANDIR\n  Retries = 3\nDatabase\n  Port = 2638\n"));
        assertTrue(text, !text.contains("\n; scanner"));
    }
}
