/*
 * Six distinct int constants, 0 through 5, label dialog states from initializing and active to
 * disposal by OK, cancel or unknown means.
 */
package com.novell.ichainpermit.snapins;

public class PermitDialogState
{
    private static final String fileName = "snapins.ichainpermit.PermitDialogState";
    public static final int ACTIVE = 0;
    public static final int DISPOSED_CANCEL = 1;
    public static final int DISPOSED_OK = 2;
    public static final int DISPOSED_UNKNOWN = 3;
    public static final int INITIALIZING = 4;
    public static final int UNKNOWN = 5;

}
