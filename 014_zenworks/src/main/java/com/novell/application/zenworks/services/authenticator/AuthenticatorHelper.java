package com.novell.application.zenworks.services.authenticator;

import java.util.Hashtable;

/**
 * Process-wide login state keyed by upper-cased name, so names that differ only in case share
 * counts.
 */
public class AuthenticatorHelper 
{
	public static Hashtable connectionHash = new Hashtable();
	private static Hashtable waitingHash = new Hashtable();

	/**
	 * Increases the number of threads waiting to login with this name.
	 */
	public synchronized static void increaseWaitingCount(String name)
	{
		boolean found = false;
		int count = 0;
		String key = name.toUpperCase();

		if ((waitingHash != null) && waitingHash.containsKey(key))
		{
			Object count_obj = waitingHash.get(key);
			// A value that is not an Integer is treated as absent and replaced by 1.
			if (count_obj != null && count_obj instanceof Integer)
			{
				found = true;
				count = ((Integer)count_obj).intValue();
				count_obj = new Integer(count +1);
				waitingHash.put(key, count_obj);
			}
		} 

		if (!found)
		{
			count = 1;
			Integer count_obj = new Integer(count);			
			if ( waitingHash == null )
				waitingHash = new Hashtable();
			waitingHash.put(key, count_obj);
		}
	}	

	public synchronized static int getWaitingCount(String name)
	{
		int count = 0;
		String key = name.toUpperCase();
		
		if ((waitingHash != null) && waitingHash.containsKey(key) )
		{
			Object count_obj = waitingHash.get(key);
			if ((count_obj != null) && (count_obj instanceof java.lang.Integer) ) 
			{
				count = ((Integer)count_obj).intValue();
			}
		}
		return count;
	}

	/**
	 * A missing entry is ignored. Entries are never removed here and can drop below zero if
	 * decreases outnumber increases.
	 */
	public synchronized static void decreaseWaitingCount(String name)
	{
		int count = 0;
		String key = name.toUpperCase();
		
		if ((waitingHash != null) && waitingHash.containsKey(key) )
		{
			Object count_obj = waitingHash.get(key);
			if ((count_obj != null) && (count_obj instanceof java.lang.Integer) ) 
			{
				count = ((Integer)count_obj).intValue();
				count_obj = new Integer(count - 1);
				waitingHash.put(key, count_obj);
			}
		}
	}

	/**
	 * Checks whether a login of the given type may proceed for this name.
	 * 
	 * @param name login name
	 * @param logintype type of the requested login
	 * @return the active login of a different type, or null if the login is allowed.
	 */
	public synchronized static LoginInfo allowedType(String name, int logintype)
	{
		LoginInfo info = null;
		String key = name.toUpperCase();

		if ((connectionHash != null) && connectionHash.containsKey(key))
		{
			Object info_obj = connectionHash.get(key);
			if (info_obj != null) 
			{
				info = (LoginInfo)info_obj;
				int type = info.getLoginType();

				// Type -1 or the same type is allowed. Otherwise the blocking entry is returned.
				if ( (type == -1) || (type == logintype))
					info = null;
			}
		} 

		return info;
	}

	/**
     * increase the count of number of clients logged in for this loginid/sessionID
     */
	public synchronized static void increaseConnectionCount(String name, int logintype)
	{
		// An existing entry keeps its original type; logintype only applies to a new entry.
		LoginInfo info;
		String key = name.toUpperCase();
		boolean found = false;

		if ((connectionHash != null) && connectionHash.containsKey(key) )
		{
			// Have a entry in the connection Hash. get the object and verify.
			Object info_obj = connectionHash.get(key);
			if (info_obj != null )
			{
				found = true;
				info = (LoginInfo)info_obj;
				info.increaseLoginCounter();
			}
		} 
		
		if (!found)
		{
			if ( connectionHash == null )
				connectionHash = new Hashtable();

			info = new LoginInfo(1, new LoginType(logintype));
			connectionHash.put(key, info );
		}
	}	
	
	/**
     * decrease the count on connections
     */
	public synchronized static LoginInfo decreaseConnectionCount(String name)
	{
		// The entry stays in place at zero. The caller decides from the returned counter whether
		// to log out.
		LoginInfo info = null;
		String key = name.toUpperCase();

		if ((connectionHash != null) && connectionHash.containsKey(key) )
		{
			// Have a entry in the connection Hash. get the object and verify.
			Object info_obj = connectionHash.get(key);
			if (info_obj != null )
			{
				info = (LoginInfo)info_obj;
				info.decreaseLoginCounter();
			}
		}
		return info;
	}

	/**
     * remove the connection entry for this loginid/sessionID
     */
	public synchronized static void clearConnectionEntry(String name)
	{
		String key = name.toUpperCase();

		if ((connectionHash != null) && connectionHash.containsKey(key) )
		{
			connectionHash.remove(key);
		}				
	}

	/**
	 * Shared by Authenticator login and logout. It is separate from the class monitor used by the
	 * synchronized methods.
	 */
	public final static Object loginLogoutLockObj = new Object();
}
