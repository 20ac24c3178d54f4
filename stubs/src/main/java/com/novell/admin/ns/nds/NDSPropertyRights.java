/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.NDSPropertyRights (not part
 * of the project): attribute rights, as the namespace works them out from the in-memory
 * directory's ACLs.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.Rights;

public class NDSPropertyRights implements Rights
{
    public static final int COMPARE = 0x01;
    public static final int READ = 0x02;
    public static final int WRITE = 0x04;
    public static final int SELF = 0x08;
    public static final int SUPERVISOR = 0x20;
    public static final int INHERIT_CTL = 0x40;

    private final long privileges;

    public NDSPropertyRights(long privileges)
    {
        this.privileges = privileges;
    }

    public long getPrivileges()
    {
        return privileges;
    }

    private boolean has(int right)
    {
        return (privileges & (right | SUPERVISOR)) != 0;
    }

    public boolean hasCompareRights()
    {
        return has(COMPARE) || has(READ);
    }

    public boolean hasReadRights()
    {
        return has(READ);
    }

    public boolean hasWriteRights()
    {
        return has(WRITE);
    }

    public boolean hasSelfRights()
    {
        return has(SELF) || has(WRITE);
    }

    public boolean hasSupervisorRights()
    {
        return (privileges & SUPERVISOR) != 0;
    }

    /** Writing values is adding them. */
    public boolean hasAddRights()
    {
        return hasWriteRights();
    }

    public boolean hasDeleteRights()
    {
        return hasWriteRights();
    }

    /** Whether the values may be changed. */
    public boolean canModify()
    {
        return hasWriteRights();
    }
}
