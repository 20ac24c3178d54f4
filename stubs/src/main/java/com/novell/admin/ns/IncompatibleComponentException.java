/*
 * Stand-in for the directory client library's com.novell.admin.ns.IncompatibleComponentException (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns;

public class IncompatibleComponentException extends Exception
{
    public IncompatibleComponentException()
    {
    }

    public IncompatibleComponentException(String message)
    {
        super(message);
    }
}
