/*
 * Stand-in for the directory client library's com.novell.admin.ns.Value (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns;

/** A value of a directory attribute. */
public interface Value
{
    Syntax getSyntax();
}
