package com.novell.zenworks.desktop.inventory.dbexport;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * One workstation's line of the export, joined from the rows each class fetched for it.
 */
public class QueryDataTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /** A custom class with no rows for the workstation leaves its columns empty on the line. */
    @Test
    public void aCustomClassWithoutRowsLeavesItsColumnsEmpty() throws Exception
    {
        File csv = new File(dir.getRoot(), "export.csv");
        StringWriter writer = new StringWriter(csv.getPath(), "");
        QueryData data = new QueryData(null, null, writer, 2);
        data.add("Owner", 1, null, null, "*ZENOperatingSystem", false, 0, null, true, null);
        data.add("OS Name", 1, null, null, "ZENOperatingSystem", false, 0, null, false, null);
        // what fetchData leaves for the workstation: no custom row, one row of the other class
        Field dn = QueryData.class.getDeclaredField("workstationDN");
        dn.setAccessible(true);
        dn.set(data, "\"WS1.Sales.Acme\"");
        Field rows = QueryData.class.getDeclaredField("queryResult");
        rows.setAccessible(true);
        ((Vector[])rows.get(data))[1].addElement("\"Windows XP\"");

        data.writeData();
        writer.close();

        assertEquals(Arrays.asList("\"WS1.Sales.Acme\",,\"Windows XP\""), Files.readAllLines(csv.toPath()));
    }
}
