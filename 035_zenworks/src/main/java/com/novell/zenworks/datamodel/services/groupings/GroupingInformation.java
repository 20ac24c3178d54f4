/*
 * Holds the member UID and grouping type saved for a placeholder group token, so that
 * GroupingImpl.addGroups can build the real token from them later.
 */
package com.novell.zenworks.datamodel.services.groupings;

class GroupingInformation
{
    private String uid;
    private String groupingType;
    
    public GroupingInformation(String uid, String groupingType)
    {
        this.groupingType = groupingType;
        this.uid = uid;
    }
    
    public String getGroupingType()
    {
        return groupingType;
    }

    public void setGroupingType(String groupingType)
    {
        this.groupingType = groupingType;
    }

    public String getUid()
    {
        return uid;
    }

    public void setUid(String uid)
    {
        this.uid = uid;
    }
}
