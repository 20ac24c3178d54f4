package com.novell.zenworks.sysconfig;

/**
 * Thrown by NativeLauncher when a native command cannot be started or waited for; it carries the
 * failure that caused it.
 */
public class LauncherException extends Exception
{
    public LauncherException(Throwable cause)
    {
        super(cause);
    }
}
