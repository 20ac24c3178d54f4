package com.novell.application.rbs;

import java.util.Hashtable;

/**
 * Tells a store's cache what happened to its directory objects: found, added, changed, released or
 * removed.
 */
public class RbsNotification
{
	public static final int EVENT_OBJECT_FOUND    = 1;
	public static final int EVENT_OBJECT_ADDED    = 2;
	public static final int EVENT_OBJECT_CHANGED  = 3;
	public static final int EVENT_OBJECT_RELEASED = 4;
	public static final int EVENT_OBJECT_REMOVED  = 5;

	private static Hashtable s_Caches = new Hashtable();

	static void addListener(String storeId, RbsCache cache)
	{
		s_Caches.put(storeId.toLowerCase(), cache);
	}

	public static void notifyListeners(String storeId, int event, String dirClass, String dn)
	{
		notifyListeners(storeId, event, dirClass, dn, null);
	}

	/**
	 * param[0] is the object's proxy for a found or added object.
	 */
	public static void notifyListeners(String storeId, int event, String dirClass, String dn, Object[] param)
	{
		if (storeId == null || dn == null)
			return;
		RbsCache cache = (RbsCache)s_Caches.get(storeId.toLowerCase());
		if (cache != null)
			cache.objectEvent(event, dn, param == null || param.length == 0 ? null : param[0]);
	}
}
