/*
 * Stand-in for the suite's SOAP binding runtime (com.novell.soa.ws), which no registry serves.
 * XML text to xsd:integer.
 */
package com.novell.soa.ws.impl.mapping;

import java.math.BigInteger;

public class IntegerMarshaler
{
    public static BigInteger deserializeBigInteger(String text)
    {
        return text == null ? null : new BigInteger(text.trim());
    }
}
