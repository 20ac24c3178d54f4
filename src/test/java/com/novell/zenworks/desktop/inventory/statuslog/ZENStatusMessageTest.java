package com.novell.zenworks.desktop.inventory.statuslog;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;

/** The text of a status message with a parameter, as the status log shows it in another language. */
public class ZENStatusMessageTest
{
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale()
    {
        Locale.setDefault(saved);
    }

    private static String text(Locale locale, int code, String parameter)
    {
        Locale.setDefault(locale);
        return new ZENStatusMessage(1, 1, code,
            new ZENStatusParameter[] { new ZENStatusParameter(parameter) }).getDisplayableMessage();
    }

    /** Spanish: a file corrupted in transmission names the file. */
    @Test
    public void spanishCorruptedFileNamesTheFile()
    {
        assertEquals("El archivo inv.zip se ha dañado durante la transmisión",
            text(new Locale("es"), 306, "inv.zip"));
    }

    /** French: a file that cannot be opened is named, its apostrophe kept. */
    @Test
    public void frenchUnopenableFileNamesTheFile()
    {
        assertEquals("304 : Impossible d'ouvrir le fichier inv.zip.",
            text(new Locale("fr"), 304, "inv.zip"));
    }
}
