package com.novell.managewise.mib.browser;

import java.util.Vector;

/**
 * Stored MIB browser profiles (named OID lists). The int results are 4 on success, 1 when a
 * profile of that name already exists, 3 on a failure.
 */
public interface ProfileInterface
{
    String[] getAllProfileNames();

    Profile getProfile(String name);

    int modifyProfile(String name, Profile prof);

    int createProfile(Profile prof);

    int deleteProfile(String profileName);

    Vector getMibNodes(Vector requestedOid);
}
