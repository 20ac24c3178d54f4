/*
 * Stand-in for the suite's SOAP binding runtime (com.novell.soa.ws), which no registry serves.
 * XML text to xsd:boolean ("true" or "1" are true).
 */
package com.novell.soa.ws.impl.mapping;

public class booleanMapping
{
    public static boolean deserializeboolean(String text)
    {
        String t = text == null ? "" : text.trim();
        return "true".equals(t) || "1".equals(t);
    }
}
