package com.novell.utility.servicemanager;

import java.security.Permission;

/**
 * The loader's security manager that refuses nothing; subclasses refuse only what they override.
 */
public class LoaderNullSecurityManager extends SecurityManager
{

    public void checkPermission(Permission perm)
    {
    }

    public void checkPermission(Permission perm, Object context)
    {
    }

}
