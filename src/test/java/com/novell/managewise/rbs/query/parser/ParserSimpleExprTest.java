package com.novell.managewise.rbs.query.parser;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.novell.managewise.rbs.query.QueryManager;

import org.junit.Test;

/**
 * A scope filter, parsed into the query tree, selects the computer systems whose attributes satisfy
 * its comparisons.
 */
public class ParserSimpleExprTest
{
    private static ParserAttributeSet computer(String name, String ip) throws Exception
    {
        ParserAttributeSet attrs = new ParserAttributeSet();
        ParserAttribute a = QueryManager.createParserAttribute("CIM_UnitaryComputerSystem", "Name");
        a.add(name);
        attrs.add(a);
        a = QueryManager.createParserAttribute("CIM_UnitaryComputerSystem", "IPAddress");
        a.add(ip);
        attrs.add(a);
        return attrs;
    }

    private static boolean selects(String filter, ParserAttributeSet attrs) throws Exception
    {
        return new HMMQL1(filter).parse().verify(attrs);
    }

    @Test
    public void comparesAddressesAsNumbersAndNamesWithoutCase() throws Exception
    {
        String filter = "IPAddress >= '10.0.0.9' AND NOT (Name = 'LAB1')";
        assertTrue(selects(filter, computer("web1", "10.0.0.10")));
        assertFalse(selects(filter, computer("lab1", "10.0.0.10")));
        assertFalse(selects(filter, computer("web1", "10.0.0.2")));
    }

    @Test
    public void constantFirstAndMissingAttribute() throws Exception
    {
        assertTrue(selects("'web1' = Name OR OS = 'NetWare'", computer("WEB1", "10.0.0.1")));
        assertFalse(selects("OS = 'NetWare'", computer("web1", "10.0.0.1")));
        assertTrue(selects("Name != 'x' AND Name <> 'y'", computer("web1", "10.0.0.1")));
    }

    @Test
    public void constantFirstKeepsTheComparisonDirection() throws Exception
    {
        assertTrue(selects("'10.0.0.9' < IPAddress", computer("web1", "10.0.0.10")));
        assertFalse(selects("'10.0.0.9' < IPAddress", computer("web1", "10.0.0.2")));
    }
}
