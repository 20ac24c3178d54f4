/*
 * Represents a grouping with no members: every read yields an empty array, the count is zero and
 * complete, and added UIDs are dropped. isAttributeLocal returns true even though the constructor
 * passes false to the base class.
 */
package com.novell.zenworks.datamodel.session.jndi.ldap;

import com.novell.zenworks.datamodel.exceptions.DataModelUsageException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.objects.Token;

/**
 * Grouping helper that returns an empty set of objects for the requested object.
 */
public class EmptyGroupingHelper
    extends GroupingHelper
{
	public EmptyGroupingHelper(String objectUID, Token token)
	{
		super(objectUID, false, token);
	}
	
	/* no implementation */
	public void close()
		throws InternalDataModelException
	{
	}

	public String[] getUIDs(int index, int count)
		throws DataModelUsageException, InternalDataModelException
	{
		// Index and count are ignored; GroupingHelper.getUID always throws on this helper because
		// it needs at least one element.
		return new String[0];
	}

	public String[] getAllUIDs()
		throws InternalDataModelException
	{
		return new String[0];
	}

	public int getCount()
	{
		return 0;
	}

	public boolean isCountComplete()
	{
		return true;
	}
	
	public void addUIDs(String[] uids)
	{
		/* no implementation */
	}

	public boolean isAttributeLocal() {
		return true;
	}

	public boolean isOrdered() {
		return false;
	}
}
