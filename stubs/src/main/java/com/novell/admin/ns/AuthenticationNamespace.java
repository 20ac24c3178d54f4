/*
 * Stand-in for the directory client library's com.novell.admin.ns.AuthenticationNamespace (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;

/** Signing in to a directory tree and keeping passwords. */
public interface AuthenticationNamespace
{
    /** Signs in as the user; the tree may be given as "TREE" or "TREE/server". */
    ObjectEntry authenticate(String user, String tree, String password) throws SPIException;

    void unAuthenticate(ObjectEntry entry) throws SPIException;

    void unAuthenticate(ObjectEntry entry, String server) throws SPIException;

    /** The object the console is signed in as, in the tree of the entry. */
    ObjectEntry getAuthenticatedIdentity(ObjectEntry entry) throws SPIException;

    void setPassword(ObjectEntry entry) throws SPIException;

    void setPassword(ObjectEntry entry, String password) throws SPIException;

    void changePassword(ObjectEntry entry) throws SPIException;

    void changePassword(ObjectEntry entry, String oldPassword, String newPassword) throws SPIException;
}
