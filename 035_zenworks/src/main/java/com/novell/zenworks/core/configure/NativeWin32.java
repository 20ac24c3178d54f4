package com.novell.zenworks.core.configure;

/**
 * Windows calls of the configure actions, in the native library NativeWin32 (Windows only; no file of
 * the project holds the library, so elsewhere the constructor throws UnsatisfiedLinkError).
 */
public class NativeWin32
{
    public NativeWin32()
    {
        System.loadLibrary("NativeWin32");
    }

    /**
     * Removes the Users group's permissions from the folder, so only administrators and the system
     * reach the database files; 0 on success.
     */
    public native int revokeUsersGroupsPermissions(String path);
}
