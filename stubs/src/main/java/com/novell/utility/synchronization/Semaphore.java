/*
 * Stand-in for the host's synchronization class com.novell.utility.synchronization.Semaphore:
 * a named counting semaphore. waitForSignal takes one signal, waiting while none is available;
 * signal gives one back, never above the maximum count.
 */
package com.novell.utility.synchronization;

public class Semaphore
{
    private final String name;
    private final int maxCount;
    private int count;

    public Semaphore(String name, int maxCount, int initialCount)
    {
        this.name = name;
        this.maxCount = maxCount > 0 ? maxCount : 1;
        this.count = Math.max(0, Math.min(initialCount, this.maxCount));
    }

    public String getName()
    {
        return name;
    }

    public synchronized void waitForSignal()
    {
        boolean interrupted = false;
        while (count == 0)
        {
            try
            {
                wait();
            }
            catch (InterruptedException e)
            {
                interrupted = true;
            }
        }
        count--;
        if (interrupted)
            Thread.currentThread().interrupt();
    }

    public synchronized void signal()
    {
        if (count < maxCount)
            count++;
        notifyAll();
    }
}
