/*
 * Stand-in for the suite's SOAP binding runtime (com.novell.soa.ws), which no registry serves.
 * Thrown when type mappings cannot be loaded or applied.
 */
package com.novell.soa.ws.binding;

public class TypeMappingException extends Exception
{
    public TypeMappingException(String message)
    {
        super(message);
    }
}
