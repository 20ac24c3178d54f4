/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.NDSObjectRights (not part of
 * the project): entry rights, as the namespace works them out from the in-memory directory's ACLs.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.Rights;

public class NDSObjectRights implements Rights
{
    public static final int BROWSE = 0x01;
    public static final int ADD = 0x02;
    public static final int DELETE = 0x04;
    public static final int RENAME = 0x08;
    public static final int SUPERVISOR = 0x10;
    public static final int INHERIT_CTL = 0x40;

    private final long privileges;

    public NDSObjectRights(long privileges)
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

    public boolean hasBrowseRights()
    {
        return has(BROWSE);
    }

    public boolean hasAddRights()
    {
        return has(ADD);
    }

    public boolean hasDeleteRights()
    {
        return has(DELETE);
    }

    public boolean hasRenameRights()
    {
        return has(RENAME);
    }

    public boolean hasSupervisorRights()
    {
        return (privileges & SUPERVISOR) != 0;
    }

    /** Entry rights give no reading of values: browsing is what they give. */
    public boolean hasReadRights()
    {
        return has(BROWSE);
    }

    public boolean hasWriteRights()
    {
        return hasSupervisorRights();
    }
}
