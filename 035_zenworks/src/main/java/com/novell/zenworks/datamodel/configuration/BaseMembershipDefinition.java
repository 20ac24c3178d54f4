/*
 * Mutable holder that ties a GroupingDefinition to a member object, kept both as a name and as an
 * ObjectDefinition. The constructor sets only the grouping, so the object name and definition stay
 * null until their setters run.
 */
package com.novell.zenworks.datamodel.configuration;

public class BaseMembershipDefinition
{
	private GroupingDefinition groupingDefinition;
	private String objectName;
	private ObjectDefinition objectDefinition;
	
	public BaseMembershipDefinition(GroupingDefinition groupingDefinition)
	{
		this.groupingDefinition = groupingDefinition;
	}
	
	public GroupingDefinition getGroupingDefinition()
	{
		return groupingDefinition;
	}

	public void setGroupingDefinition(GroupingDefinition groupingDefinition)
	{
		this.groupingDefinition = groupingDefinition;
	}
	
	public String getObjectName()
	{
		return objectName;
	}

	public void setObjectName(String objectName)
	{
		this.objectName = objectName;
	}

	public ObjectDefinition getObjectDefinition()
	{
		return objectDefinition;
	}

	public void setObjectDefinition(ObjectDefinition objectDefinition)
	{
		this.objectDefinition = objectDefinition;
	}
}
