package com.novell.zenworks.inventory.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The inventory API's query input (InputQuery over the NewQuery parser): a query as the query
 * windows write it comes back as its postfix stack and its attribute list, and a query with an
 * open bracket is refused with the parse error code.
 */
public class InputQueryTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void givesThePostfixQueryAndItsAttributes() throws Exception
    {
        InputQuery iq = new InputQuery(new File(dir.getRoot(), "inputstring.txt").getPath(),
            "(UnitaryComputerSystem.Name$\"ws%\" and Processor.CurrentClockSpeed>=1000 or !LocalFileSystem)"
                + " Or !(Asset.Tag=N\"5\")");

        assertEquals(Arrays.asList("UnitaryComputerSystem.Name", "Processor.CurrentClockSpeed", "LocalFileSystem",
            "Asset.Tag"), iq.getAttributesList());
        assertEquals(Arrays.asList("#UnitaryComputerSystem.Name# LIKE 'ws%'", "#Processor.CurrentClockSpeed#>=1000",
            "and", "#LocalFileSystem#=NULL", "or", "#Asset.Tag#<CUSTNUM>='5'", "Not", "Or"), iq.getResultQuery());
    }

    @Test
    public void refusesAnOpenBracket() throws Exception
    {
        InputQuery iq = new InputQuery(new File(dir.getRoot(), "inputstring.txt").getPath(), "(A.B=1");
        try
        {
            iq.getAttributesList();
            fail("parsed an open bracket");
        }
        catch (InventoryAPIException e)
        {
            assertEquals(-100003, e.getErrorCode());
        }
    }
}
