/*
 * Stand-in for the directory client library's com.novell.admin.ns.fs.nw.NWFSRights (not part of the
 * project): the rights of a trustee to a file or folder, as bits.
 */
package com.novell.admin.ns.fs.nw;

import com.novell.admin.ns.Rights;

public class NWFSRights implements Rights
{
    public static final int READ = 0x01;
    public static final int WRITE = 0x02;
    public static final int CREATE = 0x08;
    public static final int ERASE = 0x10;
    public static final int ACCESS_CONTROL = 0x20;
    public static final int FILE_SCAN = 0x40;
    public static final int MODIFY = 0x80;
    public static final int SUPERVISOR = 0x100;

    private long privileges;

    /** No rights. */
    public NWFSRights()
    {
    }

    public NWFSRights(long privileges)
    {
        this.privileges = privileges;
    }

    public long getPrivileges()
    {
        return privileges;
    }

    private boolean isSet(int right)
    {
        return (privileges & right) != 0;
    }

    private void set(int right, boolean on)
    {
        privileges = on ? privileges | right : privileges & ~right;
    }

    public boolean hasReadRightsSet() { return isSet(READ); }
    public boolean hasWriteRightsSet() { return isSet(WRITE); }
    public boolean hasAddRightsSet() { return isSet(CREATE); }
    public boolean hasDeleteRightsSet() { return isSet(ERASE); }
    public boolean hasOwnershipRightsSet() { return isSet(ACCESS_CONTROL); }
    public boolean hasSearchRightsSet() { return isSet(FILE_SCAN); }
    public boolean hasModifyRightsSet() { return isSet(MODIFY); }
    public boolean hasSupervisorRights() { return isSet(SUPERVISOR); }

    public void setReadRights(boolean on) { set(READ, on); }
    public void setWriteRights(boolean on) { set(WRITE, on); }
    public void setAddRights(boolean on) { set(CREATE, on); }
    public void setDeleteRights(boolean on) { set(ERASE, on); }
    public void setOwnershipRights(boolean on) { set(ACCESS_CONTROL, on); }
    public void setSearchRights(boolean on) { set(FILE_SCAN, on); }
    public void setModifyRights(boolean on) { set(MODIFY, on); }
    public void setSupervisorRights(boolean on) { set(SUPERVISOR, on); }

    /** Supervisor gives every right. */
    public boolean hasReadRights() { return isSet(READ | SUPERVISOR); }
    public boolean hasWriteRights() { return isSet(WRITE | SUPERVISOR); }
    public boolean hasAddRights() { return isSet(CREATE | SUPERVISOR); }
    public boolean hasDeleteRights() { return isSet(ERASE | SUPERVISOR); }
}
