/*
 * Stand-in for the suite's SOAP binding runtime (com.novell.soa.ws), which no registry serves.
 * An XML input stream objects are read from.
 */
package com.novell.soa.ws.binding;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public interface InputStream
{
    QName peek() throws IOException;

    Object readObject(Class javaType, String namespace, String localName, String typeNamespace, String typeName)
        throws IOException;

    Attributes getAttributes();

    void setObject(String id, Object object);

    void close() throws IOException;
}
