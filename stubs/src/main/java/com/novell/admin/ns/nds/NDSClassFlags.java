/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.NDSClassFlags (not part of
 * the project): the flag bits of a class definition.
 */
package com.novell.admin.ns.nds;

public class NDSClassFlags
{
    public static final int CONTAINER = 0x01;
    public static final int EFFECTIVE = 0x02;
    public static final int NONREMOVABLE = 0x04;
    public static final int AMBIGUOUS_NAMING = 0x08;
    public static final int AMBIGUOUS_CONTAINMENT = 0x10;
    public static final int AUXILIARY = 0x20;

    private final int flags;

    public NDSClassFlags(int flags)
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
        return other instanceof NDSClassFlags && ((NDSClassFlags) other).flags == flags;
    }

    public int hashCode()
    {
        return flags;
    }
}
