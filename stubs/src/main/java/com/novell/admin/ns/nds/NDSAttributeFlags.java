/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.NDSAttributeFlags (not part
 * of the project): the flag bits of an attribute definition.
 */
package com.novell.admin.ns.nds;

public class NDSAttributeFlags
{
    public static final int SINGLE_VALUED = 0x01;
    public static final int SIZED = 0x02;
    public static final int NONREMOVABLE = 0x04;
    public static final int READ_ONLY = 0x08;
    public static final int HIDDEN = 0x10;
    public static final int STRING = 0x20;
    public static final int SYNC_IMMEDIATE = 0x40;
    public static final int PUBLIC_READ = 0x80;

    private final int flags;

    public NDSAttributeFlags(int flags)
    {
        this.flags = flags;
    }

    public boolean isFlagSet(int flag)
    {
        return (flags & flag) == flag;
    }

    public int getFlags()
    {
        return flags;
    }

    public boolean equals(Object other)
    {
        return other instanceof NDSAttributeFlags && ((NDSAttributeFlags) other).flags == flags;
    }

    public int hashCode()
    {
        return flags;
    }
}
