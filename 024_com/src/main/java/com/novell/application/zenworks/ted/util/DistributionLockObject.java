package com.novell.application.zenworks.ted.util;

import java.util.Hashtable;

/**
 * One lock object for each version of a distribution (tree, distribution name and version), shared
 * by the threads that receive, extract or clean up that version. getObject hands out the shared
 * object and counts its users; releaseObject forgets it when the last user gives it back. Only
 * one thread at a time has the hold: getHold takes it if it is free, releaseHold frees it and
 * wakes the threads waiting on the object.
 */
public class DistributionLockObject
{
	private static final Hashtable objects = new Hashtable();

	private String key;
	private int users = 0;
	private boolean held = false;

	private DistributionLockObject(String key)
	{
		this.key = key;
	}

	public static DistributionLockObject getObject(String tree, String distribution, long version)
	{
		String key = (tree + "\n" + distribution).toLowerCase() + "\n" + version;
		synchronized (objects)
		{
			DistributionLockObject dlo = (DistributionLockObject)objects.get(key);
			if (dlo == null)
			{
				dlo = new DistributionLockObject(key);
				objects.put(key, dlo);
			}
			dlo.users++;
			return dlo;
		}
	}

	public static void releaseObject(DistributionLockObject dlo)
	{
		synchronized (objects)
		{
			dlo.users--;
			if (dlo.users <= 0)
				objects.remove(dlo.key);
		}
	}

	/** Takes the hold; false if another thread has it. */
	public synchronized boolean getHold()
	{
		if (held)
			return false;
		held = true;
		return true;
	}

	public synchronized void releaseHold()
	{
		held = false;
		notifyAll();
	}
}
