package com.novell.zenworks.desktop.inventory.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Vector;

import org.junit.Test;

/**
 * The custom scan data the custom scan editor (programs CustomScanDataStream, CustomScanEditor)
 * imports and exports: a header "records|fields" (";" in data of earlier versions), then one
 * line a record.
 */
public class CustomScanDataStreamTest
{
    @Test
    public void oldFormatDataIsReadAndWrittenBackInTheCurrentFormat() throws Exception
    {
        CustomScanDataStream stream = new CustomScanDataStream();
        Vector data = stream.importDataFromString("2;5\na;a;a;a;1\nb,b;b;b;b;4");

        assertEquals(2, data.size());
        assertEquals("b,b", ((Vector) data.elementAt(1)).elementAt(0));

        Vector again = stream.importDataFromString(stream.exportDataToString(data));
        assertEquals(data, again);
    }

    @Test
    public void aHeaderWithoutFieldCountIsCorrupted()
    {
        try
        {
            new CustomScanDataStream().importDataFromString("2\na;a;a;a;1");
            fail("a header without its field count is refused");
        }
        catch (DataCorruptedException e)
        {
            assertEquals(CSEUtility.getResourceBundle().getString("DATA_CORRUPTED"), e.getMessage());
        }
    }
}
