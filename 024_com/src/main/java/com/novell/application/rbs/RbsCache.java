package com.novell.application.rbs;

import java.util.Hashtable;

/**
 * The objects of one store seen so far, by distinguished name; a name not yet seen is looked up from
 * the store's root.
 */
class RbsCache
{
	private RbsProxy m_Root;
	private Hashtable m_Proxies = new Hashtable();

	RbsCache(RbsProxy root)
	{
		m_Root = root;
	}

	synchronized RbsProxy lookup(String dn)
	 throws RbsException
	{
		RbsProxy proxy = (RbsProxy)m_Proxies.get(dn.toLowerCase());
		if (proxy == null)
			proxy = m_Root.lookup(dn);
		return proxy;
	}

	synchronized void clear()
	{
		m_Proxies.clear();
	}

	/**
	 * An added or removed object changes its container's subordinate count, so the container is
	 * read again on its next lookup.
	 */
	synchronized void objectEvent(int event, String dn, Object proxy)
	{
		if (event == RbsNotification.EVENT_OBJECT_ADDED || event == RbsNotification.EVENT_OBJECT_REMOVED)
			m_Proxies.remove(new RbsName(dn).getSuffix(0).toLowerCase());
		switch (event)
		{
		case RbsNotification.EVENT_OBJECT_FOUND:
		case RbsNotification.EVENT_OBJECT_ADDED:
			if (proxy instanceof RbsProxy)
				m_Proxies.put(dn.toLowerCase(), proxy);
			break;
		case RbsNotification.EVENT_OBJECT_RELEASED:
		case RbsNotification.EVENT_OBJECT_REMOVED:
			m_Proxies.remove(dn.toLowerCase());
			break;
		}
	}
}
