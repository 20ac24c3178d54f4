/*
 * Stand-in for the suite's SOAP binding runtime (com.novell.soa.ws), which no registry serves.
 * An XML output stream objects are written to.
 */
package com.novell.soa.ws.binding;

import java.io.IOException;

public interface OutputStream
{
    void writeObject(Object object, String namespace, String localName, String typeNamespace, String typeName)
        throws IOException;

    byte[] getBytes();

    int size();
}
