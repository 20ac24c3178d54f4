package com.novell.zenworks.datamodel.session.jndi.ldap;

import com.novell.zenworks.datamodel.exceptions.DataModelUsageException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.Token;
import com.novell.zenworks.datamodel.utils.ldap.LDAPUtil;

import java.util.ArrayList;
import java.util.List;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.SearchResult;

/**
 * Grouping helper that reads a block of data from an LDAP enumeration at a time
 * because enumerations do not support out-of-order lookup like arrays
 */
public class EnumerationGroupingHelper
    extends GroupingHelper
{
	/**
	 * Counts UIDs rather than enumeration entries. Entries without the GUID attribute are skipped
	 * and do not count toward a batch.
	 */
	private static final int READ_COUNT = 500;
	private NamingEnumeration enumeration;
	private List<String> uids;
	private boolean complete;
	private String guidAttribute;
	/**
	 * Holds UIDs added before the enumeration is exhausted. They are appended once reading
	 * completes, so they always follow the enumerated UIDs.
	 */
	private List<String> additionalUIDs;
	
	public EnumerationGroupingHelper(String objectUID, String guidAttribute, Token token, NamingEnumeration enumeration)
		throws InternalDataModelException
	{
		super(objectUID, false, token);
		this.enumeration = enumeration;
		this.guidAttribute = guidAttribute;
		
		complete = false;
		uids = new ArrayList<String>();
		
		/* read an initial set of GUIDS */
		try {
			// The first batch is read eagerly so getCount has a value right after construction; a
			// naming failure aborts construction.
			readNext(READ_COUNT);
		} catch (NamingException e) {
			throw new InternalDataModelException(e);
		}
	}
	
	/**
	 * Make sure sub-classes close the enumeration when they are done with it
	 */
	public final void close()
		throws InternalDataModelException
	{
		// Final so that subclasses cannot skip closing the enumeration.
		try {
			enumeration.close();
		} catch (NamingException e) {
			throw new InternalDataModelException(e);
		}
	}

	/**
	 * Reads from the enumeration as needed to return the requested block of UIDs
	 */
	public final String[] getUIDs(int index, int count)
		throws DataModelUsageException, InternalDataModelException
	{
		/* just error check */
		if (index < 0) {
			throw new DataModelUsageException("Index out of bounds: " + index);
		}
		
		/* load up the enumeration a little until we have enough GUIDs */
		while ((! complete) && ((index + count) > uids.size())) {
			try {
				readNext(READ_COUNT);
			} catch (NamingException e) {
				throw new InternalDataModelException(e);
			}
		}
		
		/* error check */
		if (index > uids.size()) {
			throw new DataModelUsageException("Index out of bounds: " + index);
		}
		// Reading exactly at the end returns null, not an empty array; GroupingHelper.getUID
		// reports that as an internal error.
		if (index == uids.size()) {
			return null;
		}
		
		/* clamp the count to the available UIDs */
		int trueCount = (index + count) > uids.size() ? uids.size() - index : count;
		
		/* load up an array with the UIDs */
		String[] uids = new String[trueCount];
		for (int i = 0; i < uids.length; i++) {
			uids[i] = this.uids.get(index + i);
		}
		return uids;
	}

	/**
	 * Enumeration grouping helper overrides getAllUIDs() because it handles reading from the enumeration better 
	 */
	public String[] getAllUIDs()
		throws InternalDataModelException
	{
		/* load up the enumeration until we have them all */
		while (! complete) {
			try {
				readNext(READ_COUNT);
			} catch (NamingException e) {
				throw new InternalDataModelException(e);
			}
		}
		
		try {
			// Once complete, the held-back additions have already been merged, so this returns
			// them too.
			return getUIDs(0, uids.size());
		} catch (DataModelUsageException e) {
			throw new InternalDataModelException(e);
		}
	}

	public final int getCount()
	{
		// Includes held-back additions, which become readable only after the enumeration is
		// exhausted.
		return additionalUIDs == null ? uids.size() : uids.size() + additionalUIDs.size();
	}

	public final boolean isCountComplete()
	{
		return complete;
	}
	
	public void addUIDs(String[] uids)
	{
		/* If we've finished reading the enumeration, add the UIDs directly to the uids list.
		 * If we haven't, hold the UIDs in another list, so the enumeration can be finished
		 * later. Then add them after we finish. This is to prevent them from getting lost, since
		 * working with list + enumeration together doesn't work.
		 */
		if (complete) {
			for (String uid : uids) {
				this.uids.add(uid);
			}
		} else {
			if (additionalUIDs == null) {
				additionalUIDs = new ArrayList<String>();
			}
			
			for (String uid : uids) {
				additionalUIDs.add(uid);
			}
		}
	}

	/**
	 * Enumeration grouping helper overrides readTo() because it handles reading from the enumeration better 
	 */
	protected boolean readTo(int index)
		throws StandardDataModelException
	{
		/* load up the enumeration a little until we have enough GUIDs */
		while ((! complete) && (index >= uids.size())) {
			try {
				readNext(READ_COUNT);
			} catch (NamingException e) {
				LDAPUtil.handleSearchException(e, null);
			}
		}
		
		// With 3 UIDs and the enumeration done, readTo(2) is true and readTo(3) is false.
		return index < uids.size();
	}

	private void readNext(int count)
		throws NamingException
	{
		int i = 0;
		// i counts only entries that produced a UID, so a batch may consume more than count
		// entries.
		while ((i < count) && enumeration.hasMore()) {
			Object o = enumeration.next();
			String uid = convertToUID(o);
			if (uid != null) {
				uids.add(uid);
				i++;
			}
		}
		
		/* if there are no more, mark it that way */
		if (! enumeration.hasMore()) {
			complete = true;
			// Held-back additions are merged once, at the moment the enumeration ends, and the
			// list is dropped.
			if (additionalUIDs != null) {
				for (i = 0; i < additionalUIDs.size(); i++) {
					uids.add(additionalUIDs.get(i));
				}
				additionalUIDs = null;
			}
		}
	}

	/**
	 * Converts an object returned in the enumeration to a GUID. By default, we convert
	 * search results.
	 */
	protected String convertToUID(Object o)
		throws NamingException
	{
		String uid = null;
		
		// Expects SearchResult elements with a byte-array GUID. Entries lacking the attribute
		// yield null and are skipped by readNext; override to handle other element types.
		SearchResult result = (SearchResult) o;
		Attribute attr = result.getAttributes().get(guidAttribute);
		if (attr != null) {
			uid = LDAPUtil.makeBinaryString((byte[]) attr.get());
		}
		return uid;
	}
}
