/*
 * Stand-in for the suite's SOAP binding runtime (com.novell.soa.ws), which no registry serves.
 * The runtime's marshalling engine is not part of this build, so loading mappings refuses with
 * TypeMappingException; callers report it as they would a bad mapping file.
 */
package com.novell.soa.ws.binding;

public class DefaultTypeMappingRegistry implements TypeMappingRegistry
{
    public void importTypeMappings(String mappingFile) throws TypeMappingException
    {
        throw new TypeMappingException("No SOAP binding runtime in this build: cannot load " + mappingFile);
    }
}
