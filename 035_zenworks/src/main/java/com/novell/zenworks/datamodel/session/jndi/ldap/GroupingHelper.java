package com.novell.zenworks.datamodel.session.jndi.ldap;

import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.Token;

/**
 * Base class of all grouping helpers that are used for various helping in fetching
 * groups of UIDs for queries
 */
public abstract class GroupingHelper
{
	/**
	 * refreshToken writes into this same token and returns it, so callers holding it see the
	 * update.
	 */
	private Token token;
	private boolean localAttribute;
	private String objectUID;
	
	public GroupingHelper(String objectUID, boolean localAttribute, Token token)
	{
		this.objectUID = objectUID;
		this.localAttribute = localAttribute;
		this.token = token;
	}
	
	/**
	 * Refreshes the token with the current status of the grouping helper
	 * @return The refreshed token.
	 */
	public final Token refreshToken()
	{
		// The count may be partial; the completeness flag tells callers whether it is final.
		token.setCount(getCount());
		token.setCountComplete(isCountComplete());
		return token;
	}
	
	/**
	 * Reads a single UID from the stored header information.
	 * @param index The index for the UID
	 * @return The UID.
	 * @throws StandardDataModelException If no UID could be read at that index.
	 */
	public final String getUID(int index)
		throws StandardDataModelException
	{
		// A null or empty block, such as reading at the end of an enumeration, is reported as an
		// internal error rather than a usage error.
		String[] uids = getUIDs(index, 1);
		if ((uids == null) || (uids.length <= 0)) {
			throw new InternalDataModelException("Unexpected results from getUIDs()");
		}
		return uids[0];
	}
	
	/**
	 * @return True if the attribute is local to this object
	 */
	public boolean isAttributeLocal() {
		return localAttribute;
	}

	/**
	 * @return True if the attribute is ordered
	 */
	public boolean isOrdered() {
		return false;
	}

	/**
	 * @return The UID of the object or attribute this grouping represents
	 */
	public String getObjectUID()
	{
		return objectUID;
	}
	
	/**
	 * Called to read ahead in the list of UIDs until the supplied index is retrieved (or maybe
	 * a few more). The default implementation does nothing.
	 * @param index The index to read to.
	 * @return True if the specified index was reached, false if the end of the list was encountered
	 * 		first.
	 * @throws InternalDataModelException If an internal data model error occurs.
	 * @throws StandardDataModelException If a standard data model error occurs.
	 */
	protected boolean readTo(int index)
		throws InternalDataModelException, StandardDataModelException
	{
		// The default reports the end of the list, so read-ahead only happens where a subclass
		// overrides this.
		return false;
	}
	
	/**
	 * Must be overridden by decedents to close any open artifacts.
	 * @throws InternalDataModelException If an internal data model error occurs.
	 */
	public abstract void close()
		throws InternalDataModelException;

	/**
	 * Must be overridden by decedents to return a block of UIDs from the header.
	 * @param index The starting index to read from.
	 * @param count The number of UIDs to read.
	 * @return The block of UIDs.
	 * @throws StandardDataModelException
	 */
	public abstract String[] getUIDs(int index, int count)
		throws StandardDataModelException;

	/**
	 * Returns all the UIDs in the grouping helper
	 * @return An array of all the UIDs in the grouping helper.
	 * @throws StandardDataModelException If an error occurs reading the UIDs.
	 */
	public abstract String[] getAllUIDs()
		throws StandardDataModelException;
	
	/**
	 * May be partial while reading is still in progress; see isCountComplete.
	 */
	public abstract int getCount();
	
	/**
	 * True once further reading cannot change the count.
	 */
	public abstract boolean isCountComplete();
	
	/**
	 * Behaviour differs by subclass: the array helper refuses additions, the empty helper ignores
	 * them, and the others append them.
	 */
	public abstract void addUIDs(String[] uids);
}
