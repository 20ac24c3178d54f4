/*
 * Stand-in for the host's synchronization class
 * com.novell.utility.synchronization.SemaphoreManager: hands out named semaphores shared inside
 * this process. alloc of a name already in use returns the same semaphore; each alloc is matched
 * by a free, and the name is dropped after the last free.
 */
package com.novell.utility.synchronization;

import java.util.HashMap;
import java.util.Map;

public class SemaphoreManager
{
    private final Map semaphores = new HashMap();
    private final Map users = new HashMap();

    public synchronized Semaphore alloc(String name, int maxCount, int initialCount)
    {
        Semaphore s = (Semaphore)semaphores.get(name);
        if (s == null)
        {
            s = new Semaphore(name, maxCount, initialCount);
            semaphores.put(name, s);
            users.put(name, new Integer(0));
        }
        users.put(name, new Integer(((Integer)users.get(name)).intValue() + 1));
        return s;
    }

    public synchronized void free(Semaphore s)
    {
        if (s == null || semaphores.get(s.getName()) != s)
            return;
        int n = ((Integer)users.get(s.getName())).intValue() - 1;
        if (n <= 0)
        {
            semaphores.remove(s.getName());
            users.remove(s.getName());
        }
        else
        {
            users.put(s.getName(), new Integer(n));
        }
    }
}
