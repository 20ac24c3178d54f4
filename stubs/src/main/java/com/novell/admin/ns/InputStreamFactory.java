/*
 * Stand-in for the directory client library's com.novell.admin.ns.InputStreamFactory (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns;

import java.io.InputStream;

/** Gives the bytes of a stream value, afresh on each call. */
public interface InputStreamFactory
{
    InputStream getInputStream();
}
