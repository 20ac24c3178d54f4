package com.novell.zenworks3x.desktop.inventory.api;

import static org.junit.Assert.assertEquals;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;

/**
 * The query report of the inventory report driver (program Report): one block per query with the
 * workstations found, up to the first empty slot of the result array, or a marker when none.
 */
public class QuerySummaryReportTest
{
    private static String report(String[] result) throws Exception
    {
        StringWriter text = new StringWriter();
        PrintWriter out = new PrintWriter(text);
        Report.QuerySummaryReport(result, "(Processor.family!=0)", "SELECT ...", out);
        out.close();
        return text.toString().replace(System.getProperty("line.separator"), "\n");
    }

    @Test
    public void listsTheWorkstationsUpToTheFirstEmptySlot() throws Exception
    {
        assertEquals("\nUser Query : (Processor.family!=0)\n=====================\nQuery Generated : \nSELECT ...\n"
                + "Result workstations : \nWS1.Sales.Acme\nWS2.Lab.Acme\n",
                report(new String[] { "WS1.Sales.Acme", "WS2.Lab.Acme", null, "stale" }));
        assertEquals(true, report(null).endsWith("Result workstations : \n<NO WORKSTATIONS>\n"));
    }
}
