/*
 * Ties one GroupingDefinition to a membership definition and says whether this object takes the
 * group side or the member side, and whether the grouping attribute is stored locally or must be
 * searched for. Name and datastore names come from the grouping definition.
 */
package com.novell.zenworks.datamodel.configuration;

public class ObjectGroupingDefinition
{
	private GroupingDefinition groupingDefinition;
	private BaseMembershipDefinition membershipDefinition;
	private boolean isGroup;
	private boolean isAttributeLocal;
	
	public ObjectGroupingDefinition(GroupingDefinition groupingDefinition, 
		BaseMembershipDefinition membershipDefinition, boolean group, boolean isAttributeLocal)
	{
		this.groupingDefinition = groupingDefinition;
		this.membershipDefinition = membershipDefinition;
		this.isGroup = group;
		this.isAttributeLocal = isAttributeLocal;
	}

	public GroupingDefinition getGroupingDefinition()
	{
		return groupingDefinition;
	}

	public BaseMembershipDefinition getMembershipDefinition()
	{
		return membershipDefinition;
	}

	public boolean isGroup()
	{
		return isGroup;
	}

	public boolean isMember()
	{
		return !isGroup;
	}

	public boolean isAttributeLocal()
	{
		return isAttributeLocal;
	}

	public boolean requiresSearch()
	{
		return !isAttributeLocal;
	}

	public String getName()
	{
		return groupingDefinition.getName();
	}

	public String getDatastoreAttributeName()
	{
		return groupingDefinition.getDatastoreName();
	}

	/**
	 * Returns a new one-element array on each call.
	 */
	public String[] getDatastoreAttributeList()
	{
		return new String[] { groupingDefinition.getDatastoreName() };
	}
	
	/**
	 * The group side uses the grouping's group ordering and the member side uses its member
	 * ordering.
	 */
	public boolean isOrdered()
	{
		return (isGroup && groupingDefinition.isGroupOrdered()) ||
			(!isGroup && groupingDefinition.isMemberOrdered());
	}
}
