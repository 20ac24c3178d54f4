package com.novell.zenworks.datamodel.session.hibernate;

/**
 * Persistent row of a grouping: a member object in a group object, for one grouping type, at a
 * position within the group. A system grouping is one the data model made itself.
 */
public class Grouping
{
    private String UID;
    private String groupUID;
    private String memberUID;
    private String type;
    private int position;
    private boolean systemGrouping;

    public String getUID()
    {
        return UID;
    }

    public void setUID(String UID)
    {
        this.UID = UID;
    }

    public String getGroupUID()
    {
        return groupUID;
    }

    public void setGroupUID(String groupUID)
    {
        this.groupUID = groupUID;
    }

    public String getMemberUID()
    {
        return memberUID;
    }

    public void setMemberUID(String memberUID)
    {
        this.memberUID = memberUID;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public int getPosition()
    {
        return position;
    }

    public void setPosition(int position)
    {
        this.position = position;
    }

    public boolean isSystemGrouping()
    {
        return systemGrouping;
    }

    public void setSystemGrouping(boolean systemGrouping)
    {
        this.systemGrouping = systemGrouping;
    }
}
