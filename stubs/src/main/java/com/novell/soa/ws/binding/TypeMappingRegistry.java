/*
 * Stand-in for the suite's SOAP binding runtime (com.novell.soa.ws), which no registry serves.
 * The registry of Java class to XML type mappings.
 */
package com.novell.soa.ws.binding;

public interface TypeMappingRegistry
{
    void importTypeMappings(String mappingFile) throws TypeMappingException;
}
