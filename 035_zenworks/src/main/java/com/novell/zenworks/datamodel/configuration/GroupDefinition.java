/*
 * Membership definition for the group side of a grouping, named by the object name passed in.
 */
package com.novell.zenworks.datamodel.configuration;

public class GroupDefinition extends BaseMembershipDefinition
{
    	public GroupDefinition(GroupingDefinition objDef, String objectName)
    	{
        super(objDef);

        setObjectName(objectName);
    	}
}
