/*
 * Stand-in for the suite's SOAP binding runtime (com.novell.soa.ws), which no registry serves.
 * XML text to xsd:string.
 */
package com.novell.soa.ws.impl.mapping;

public class StringMapping
{
    public static String deserializeString(String text)
    {
        return text;
    }
}
