/*
 * Serves UIDs from an array fixed at construction, so the count is always complete and nothing is
 * read lazily. getUIDs copies a clamped slice, getAllUIDs copies the whole array, and addUIDs
 * refuses new entries.
 */
package com.novell.zenworks.datamodel.session.jndi.ldap;

import com.novell.zenworks.datamodel.exceptions.DataModelUsageException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.objects.Token;

/**
 * Grouping helper backed by a fixed array of UIDs
 */
public class ArrayGroupingHelper
    extends GroupingHelper
{
	private String[] guids;
	
	public ArrayGroupingHelper(String objectUID, Token token, String[] guids)
	{
		super(objectUID, false, token);
		this.guids = guids;
	}
	
	/* no implementation */
	public void close()
		throws InternalDataModelException
	{
	}

	public String[] getUIDs(int index, int count)
		throws DataModelUsageException, InternalDataModelException
	{
		/* just error check */
		if (index < 0) {
			throw new DataModelUsageException("Invalid index: " + index);
		}
		// An index equal to the length passes this check; the count then clamps to zero and null
		// is returned, e.g. length 3, index 3.
		if (index > guids.length) {
			throw new DataModelUsageException("Invalid index: " + index + " (max = " + guids.length + ")");
		}
		
		/* clamp the count to the available UIDs */
		if (index + count > guids.length) {
			count = guids.length - index;
		}
		
		/* load up an array with the UIDs */
		String[] ret = null;
		// A zero or negative count yields null rather than an empty array; index 1 with count 5
		// over three UIDs copies two.
		if (count > 0) {
			ret = new String[count];
			System.arraycopy(guids, index, ret, 0, count);
		}
		
		return ret;
	}

	public String[] getAllUIDs()
		throws InternalDataModelException
	{
		String[] ret = null;
		if (guids.length > 0) {
			ret = new String[guids.length];
			System.arraycopy(guids, 0, ret, 0, ret.length);
		}
		return ret;
	}

	public int getCount()
	{
		return guids.length;
	}

	public boolean isCountComplete()
	{
		return true;
	}
	
	public void addUIDs(String[] uids)
	{
		throw new UnsupportedOperationException();
	}
}
