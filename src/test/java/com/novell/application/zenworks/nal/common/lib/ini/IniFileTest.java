package com.novell.application.zenworks.nal.common.lib.ini;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/** The ini file program: parses the file named on the command line and writes it back out. */
public class IniFileTest
{
    private static final String NL = System.getProperty("line.separator");

    @Test
    public void mainEchoesTheParsedFile() throws Exception
    {
        File ini = File.createTempFile("launcher", ".ini");
        ini.deleteOnExit();
        FileOutputStream out = new FileOutputStream(ini);
        out.write("; settings\n[General]\nName=Acme Launcher\nTimeout = 30\n".getBytes());
        out.close();

        ByteArrayOutputStream echoed = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(echoed, true));
        try
        {
            IniFile.main(new String[] { ini.getPath() });
        }
        finally
        {
            System.setOut(stdout);
        }
        assertEquals("; settings" + NL + "[General]" + NL + "Name=Acme Launcher" + NL + "Timeout=30" + NL,
            echoed.toString());
    }

    @Test
    public void aValueForAMissingSectionAddsTheSectionAtTheEnd()
    {
        IniFile f = new IniFile(new ByteArrayInputStream("[General]\nName=A\n".getBytes()));
        f.setValue("paths", "Temp", "/tmp");
        f.setValue("GENERAL", "Name", "B");
        assertEquals("B", f.getValue("general", "name"));
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        f.saveFile(new PrintStream(saved, true));
        assertEquals("[General]" + NL + "Name=B" + NL + "[paths]" + NL + "Temp=/tmp" + NL, saved.toString());
    }
}
