package com.novell.managewise.rbs.query;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.novell.application.rbs.RbsException;
import com.novell.managewise.rbs.query.parser.ParserAttribute;

/** Scope queries order IP addresses by their numbers, not their text, and refuse to mix kinds. */
public class AddressAttributeOrderTest
{
    @Test
    public void ipAddressesCompareByNumber() throws Exception
    {
        AttributeIPAddress ip = new AttributeIPAddress();

        assertTrue(ip.toParserValue("10.0.0.9").compareTo(ip.toParserValue("10.0.0.10")) < 0);
        assertTrue(ip.toParserValue("192.168.1.1").compareTo(ip.toParserValue("192.168.1.1")) == 0);
    }

    @Test(expected = RbsException.class)
    public void anIpAddressCannotBeComparedWithText() throws Exception
    {
        new AttributeIPAddress().toParserValue("10.0.0.1")
            .compareTo(new ParserAttribute("Name").toParserValue("server"));
    }
}
