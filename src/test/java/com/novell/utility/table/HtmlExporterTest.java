package com.novell.utility.table;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import javax.swing.ImageIcon;
import javax.swing.table.DefaultTableModel;

import org.junit.Test;

/** The HTML export of a table: a header row, one row per table row, icon columns left out, an empty value as a blank cell. */
public class HtmlExporterTest
{
    @Test
    public void writesTheTableAsHtml() throws Exception
    {
        DefaultTableModel model = new DefaultTableModel(new Object[][] {
            { null, "FS1", "Up" }, { null, "R&D", null } }, new Object[] { "Icon", "Name", "State" })
        {
            public Class getColumnClass(int column)
            {
                return column == 0 ? ImageIcon.class : String.class;
            }
        };
        File file = File.createTempFile("table", ".html");
        new HtmlExporter(model, file).run();
        String html = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        file.delete();
        String table = html.substring(html.indexOf("<table"), html.indexOf("</table>"));
        assertEquals("<table border=\"1\">\n<tr><th>Name</th><th>State</th></tr>\n"
            + "<tr><td>FS1</td><td>Up</td></tr>\n<tr><td>R&amp;D</td><td> </td></tr>\n",
            table.replace(System.lineSeparator(), "\n"));
    }
}
