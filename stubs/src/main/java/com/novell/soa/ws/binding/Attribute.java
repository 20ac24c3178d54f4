/*
 * Stand-in for the suite's SOAP binding runtime (com.novell.soa.ws), which no registry serves.
 * An XML attribute a marshaler writes: its name and text.
 */
package com.novell.soa.ws.binding;

import javax.xml.namespace.QName;

public class Attribute
{
    private final QName name;
    private final String value;

    public Attribute(QName name, String value)
    {
        this.name = name;
        this.value = value;
    }

    public QName getName()
    {
        return name;
    }

    public String getValue()
    {
        return value;
    }
}
