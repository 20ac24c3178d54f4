package com.novell.utility.table;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import javax.swing.ImageIcon;
import javax.swing.table.DefaultTableModel;

import org.junit.Test;

/** The separated-text export of a table: a value holding the separator stays one field, an icon column is left out. */
public class CsvExporterTest
{
    @Test
    public void aValueWithTheSeparatorStaysOneField() throws Exception
    {
        DefaultTableModel model = new DefaultTableModel(new Object[][] {
            { "FS1", "Up, busy", null } }, new Object[] { "Name", "State", "Icon" })
        {
            public Class getColumnClass(int column)
            {
                return column == 2 ? ImageIcon.class : String.class;
            }
        };
        File file = File.createTempFile("table", ".csv");
        new CsvExporter(model, file, ",").run();
        String csv = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        file.delete();
        assertEquals("Name,State\r\nFS1,\"Up, busy\"\r\n", csv);
    }
}
