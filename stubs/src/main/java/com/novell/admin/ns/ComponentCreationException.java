/*
 * Stand-in for the directory client library's com.novell.admin.ns.ComponentCreationException (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns;

public class ComponentCreationException extends Exception
{
    public ComponentCreationException()
    {
    }

    public ComponentCreationException(String message)
    {
        super(message);
    }
}
