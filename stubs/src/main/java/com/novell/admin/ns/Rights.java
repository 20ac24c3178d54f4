/*
 * Stand-in for the directory client library's com.novell.admin.ns.Rights (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns;

/** The effective rights of a subject to an object or to attributes. */
public interface Rights
{
    boolean hasAddRights();

    boolean hasDeleteRights();

    boolean hasReadRights();

    boolean hasWriteRights();
}
