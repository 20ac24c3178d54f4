/*
 * Stand-in for the directory client library's com.novell.admin.ns.MODObject (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns;

/** Marks the details that stand for several objects at once (see MOOManager). */
public interface MODObject
{
}
