package com.novell.managewise.domain;

import com.novell.utility.synchronization.SemaphoreManager;

import java.util.Hashtable;

/**
 * The semaphore managers of the management domain by name: every caller asking for the same name
 * (the topology writers' -smgr) gets the same manager, so its named semaphores keep them apart.
 * The host argument names the domain's host; the managers are kept in this process.
 */
public class MwSemaphoreManager
{
    private static Hashtable managers = new Hashtable();

    private MwSemaphoreManager()
    {
    }

    public static synchronized SemaphoreManager getSemaphoreManager(String name, String host)
    {
        SemaphoreManager m = (SemaphoreManager) managers.get(name);
        if (m == null)
        {
            m = new SemaphoreManager();
            managers.put(name, m);
        }
        return m;
    }
}
