/*
 * Stand-in for the suite's SOAP binding runtime (com.novell.soa.ws), which no registry serves.
 * Converts one Java type to and from XML.
 */
package com.novell.soa.ws.binding;

import java.io.IOException;

public interface Marshaler
{
    void serialize(OutputStream os, Object object) throws IOException;

    Object deserialize(InputStream is, Class javaType) throws IOException;

    String getMechanismType();

    Attribute[] getAttributes(Object object);
}
