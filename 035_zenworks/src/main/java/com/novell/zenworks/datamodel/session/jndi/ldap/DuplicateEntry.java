package com.novell.zenworks.datamodel.session.jndi.ldap;

import com.novell.zenworks.datamodel.utils.ldap.LDAPUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.naming.InvalidNameException;
import javax.naming.directory.SearchResult;

/**
 * Class that stores information about an duplicate LDAP entry.
 */
class DuplicateEntry
{
	private int count;
	private int expectedPosition;
	private SearchResult result;
	private boolean alreadyIncluded;
	
	public DuplicateEntry(SearchResult result, List<String> cns)
		throws InvalidNameException
	{
		List<String> cns2 = new ArrayList<String>();
		this.result = result;
		// Starts at 1 to count this entry itself.
		this.count = 1;
		this.alreadyIncluded = false;
		
		/* The lower-cased name of this entry, used to find its occurrences in the list */
		String name = LDAPUtil.getName(result.getName()).toLowerCase();
		
		// Falls back to 0 below when the name does not occur in the list.
		expectedPosition = 0;
		
		/* sort the list to show user contexts with the same name first (this virtually
		 * eliminates the order in which the users are returned in various queries from 
		 * forcing the count to be incremented
		 */
		for (Iterator<String> srlt = cns.iterator(); srlt.hasNext();)
		{
			String onecn = srlt.next();
			if (onecn.equalsIgnoreCase(name))
				cns2.add(onecn);
		}
		// All other names follow in their original order, so cns2 is a stable partition with the
		// matching names first.
		for (Iterator<String> srlt = cns.iterator(); srlt.hasNext();)
		{
			String onecn = srlt.next();
			if (!onecn.equalsIgnoreCase(name))
				cns2.add(onecn);
		}
		
		/* Move the expected position up to the next occurrence of the self */
		while (cns2.size() > expectedPosition)
		{
			// Because matching names were placed first, this stops at index 0 whenever the name
			// occurs at all.
			if (cns2.get(expectedPosition).equalsIgnoreCase(name))
			{
				break;
			}
			expectedPosition++;
		}
		
		/* If no occurrence of the name was found, the expected position is the first one */
		if (cns2.size() <= expectedPosition)
			expectedPosition = 0;
	}
	
	public void increment()
	{
		count++;
	}

	public int getExpectedPosition()
	{
		return expectedPosition;
	}

	public int getCount()
	{
		return count;
	}

	public boolean isAlreadyIncluded()
	{
		return alreadyIncluded;
	}

	public void setAlreadyIncluded(boolean alreadyIncluded)
	{
		this.alreadyIncluded = alreadyIncluded;
	}
	
}
