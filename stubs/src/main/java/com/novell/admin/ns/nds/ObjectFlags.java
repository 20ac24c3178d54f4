/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.ObjectFlags (not part of the
 * project): reads the flag bits of a directory entry.
 */
package com.novell.admin.ns.nds;

public class ObjectFlags
{
    public static final long ALIAS = 0x01;
    public static final long PARTITION_ROOT = 0x02;
    public static final long CONTAINER = 0x04;
    public static final long CONTAINER_ALIAS = 0x08;

    public static boolean isAlias(long flags)
    {
        return (flags & ALIAS) != 0;
    }

    public static boolean isPartition(long flags)
    {
        return (flags & PARTITION_ROOT) != 0;
    }

    public static boolean isContainer(long flags)
    {
        return (flags & CONTAINER) != 0;
    }
}
