package com.novell.zenworks.datamodel.session.jndi.ldap;

import com.novell.zenworks.datamodel.exceptions.DataModelUsageException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.Token;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Joins multiple <code>GroupingHelper</code> objects together and returns a
 * single list if UIDs.
 */
public class JoinedGroupingHelper extends GroupingHelper
{
	private List<GroupingHelper> helpers;
	
	/**
	 *  Creates a new JoinGroupingHelper
	 * 
	 * @param helpers
	 *            the list of helpers which will be joined
	 * @param objectUID
	 *            the UID of the object which owns the attribute(members/groups)
	 * @param token
	 *            the operator that created this object
	 */
	public JoinedGroupingHelper(List<GroupingHelper> helpers, String objectUID,
			Token token) 
	{
		// The joined helper keeps no UIDs of its own; every read is passed on to the helpers in
		// list order.
		super(objectUID, false, token);
		this.helpers = helpers;
	}

	/**
	 * @see com.novell.zenworks.datamodel.session.jndi.ldap.GroupingHelper#getUIDs(int,
	 *      int)
	 */
	public String[] getUIDs(int index, int count)
			throws StandardDataModelException
	{
		
		//Find the range of grouping helpers to read from
		if (index < 0)
		{
			throw new DataModelUsageException("Invalid index: " + index);
		}
		
		List<String> uidList = new ArrayList<String>(count);

		// Find the grouping helper we were looking for
		int currentIndex = 0; // the index of start of *this* grouping helper
		int helperIndex = -1; // the index into the grouping helper
		int countRemaining = 0;
		Iterator<GroupingHelper> iter = helpers.iterator();
		GroupingHelper helper = null;
		// Walk the helpers in list order, adding each full count to currentIndex, until one holds
		// position index. For example, with counts 5 and 3 and index 6, the first helper moves
		// currentIndex to 5 and the second gives helperIndex 1. If index is past the end of every
		// helper, helperIndex stays -1 and null is returned.
		while (currentIndex <= index && helperIndex < 0 && iter.hasNext())
		{
			helper = iter.next();
			boolean retry;
			do
			{
				retry = false;
				int helperCount = helper.getCount();
				if (currentIndex + helperCount <= index)
				{
					// An incomplete count may still grow. readTo loads up to the wanted position,
					// and the count is checked again before this helper is skipped.
					if (helper.isCountComplete())
					{
						currentIndex += helperCount;
					}
					else
					{
						helper.readTo(index - currentIndex);
						retry = true;
					}
				}
				else
				{
					helperIndex = index - currentIndex;
				}
			}
			while (retry);
		}
	
		if (helperIndex >= 0)
		{
			countRemaining = count;
			// A range that runs past the end of one helper goes on from position 0 of the next,
			// until count UIDs are gathered or the helpers run out.
			while (helper != null && countRemaining > 0)
			{
				String[] uids = helper.getUIDs(helperIndex, countRemaining);
				if (uids != null)
				{
					countRemaining -= uids.length;
					for (String uid : uids)
					{
						uidList.add(uid);
					}
				}

				if (countRemaining > 0)
				{
					if (iter.hasNext())
					{
						helper = iter.next();
						helperIndex = 0;
					}
					else
					{
						helper = null;
					}
				}
			}
		}
		
		// No UIDs gives null, not an empty array.
		return uidList.size() > 0 ? uidList.toArray(new String[uidList.size()]) : null;
	}

	/**
	 * @see com.novell.zenworks.datamodel.session.jndi.ldap.GroupingHelper#getAllUIDs()
	 */
	public String[] getAllUIDs() throws StandardDataModelException
	{
		List<String> uidList = new ArrayList<String>();
		for (GroupingHelper helper : helpers)
		{
			String[] uids = helper.getAllUIDs();
			if (uids != null)
			{
				for (String uid : uids)
				{
					uidList.add(uid);
				}
			}
		}
		
		return uidList.size() > 0 ? uidList.toArray(new String[uidList.size()]) : null;
	}

	/**
	 * @see com.novell.zenworks.datamodel.session.jndi.ldap.GroupingHelper#close()
	 */
	public void close() throws InternalDataModelException
	{
		for (GroupingHelper helper : helpers)
		{
			helper.close();
		}
	}

	/**
	 * @see com.novell.zenworks.datamodel.session.jndi.ldap.GroupingHelper#getCount()
	 */
	public int getCount()
	{
		int count = 0;
		for (GroupingHelper helper: helpers)
		{
			// This is only a lower bound unless isCountComplete() is true.
			count += helper.getCount();
		}
		return count;
	}

	/**
	 * @see com.novell.zenworks.datamodel.session.jndi.ldap.GroupingHelper#isCountComplete()
	 */
	public boolean isCountComplete()
	{
		for (GroupingHelper helper : helpers)
		{
			if (! helper.isCountComplete())
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * @see com.novell.zenworks.datamodel.session.jndi.ldap.GroupingHelper#addUIDs(java.lang.String[])
	 */
	public void addUIDs(String[] uids)
	{
		// The joined view is read-only; UIDs are added to the underlying helpers.
		throw new UnsupportedOperationException();
	}
}
