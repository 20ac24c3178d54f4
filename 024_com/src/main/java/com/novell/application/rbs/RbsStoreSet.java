package com.novell.application.rbs;

import java.util.Hashtable;

/**
 * The stores one application has open, one per directory tree, by name ("Install").
 */
public class RbsStoreSet
{
	private static Hashtable s_Sets = new Hashtable();

	private Hashtable m_Stores = new Hashtable();

	protected RbsStoreSet()
	{
	}

	public static synchronized RbsStoreSet getInstance(String name)
	{
		RbsStoreSet set = (RbsStoreSet)s_Sets.get(name);
		if (set == null)
		{
			set = new RbsStoreSet();
			s_Sets.put(name, set);
		}
		return set;
	}

	/**
	 * The store of the url's tree, opened on first use.
	 */
	public synchronized RbsStore lookup(String url)
	 throws RbsException
	{
		RbsUrl rbsUrl = new RbsUrl(url);
		String key = (rbsUrl.getScheme() + "//" + rbsUrl.getHost()).toLowerCase();
		RbsStore store = (RbsStore)m_Stores.get(key);
		if (store == null)
		{
			store = new RbsStore(rbsUrl);
			m_Stores.put(key, store);
		}
		return store;
	}
}
