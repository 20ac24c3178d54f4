package com.novell.application.rbs;

import java.util.Hashtable;

/**
 * The stores one application has open, one per directory tree, by name ("Install").
 */
public class RbsStoreSet
{
	private static Hashtable s_Sets = new Hashtable();

	private Hashtable m_Stores = new Hashtable();
	private Hashtable m_Classes = new Hashtable();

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
	 * Empties the object cache of each store of each set.
	 */
	static synchronized void resetCaches()
	{
		for (java.util.Enumeration sets = s_Sets.elements(); sets.hasMoreElements();)
		{
			RbsStoreSet set = (RbsStoreSet)sets.nextElement();
			synchronized (set)
			{
				for (java.util.Enumeration stores = set.m_Stores.elements(); stores.hasMoreElements();)
					((RbsStore)stores.nextElement()).resetCache();
			}
		}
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
			store = createStore(rbsUrl);
			m_Stores.put(key, store);
		}
		return store;
	}

	/**
	 * A new store of the url's tree; a subclass makes its own kind of store.
	 */
	protected RbsStore createStore(RbsUrl url)
	 throws RbsException
	{
		return new RbsStore(this, url);
	}

	/**
	 * Objects of the directory class dirClass are made as objClass (a subclass of RbsObject with a
	 * public constructor taking nothing).
	 */
	protected void register(String dirClass, Class objClass)
	{
		m_Classes.put(dirClass.toLowerCase(), objClass);
	}

	Class getObjectClass(String dirClass)
	{
		return dirClass == null ? null : (Class)m_Classes.get(dirClass.toLowerCase());
	}
}
