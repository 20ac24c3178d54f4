package com.novell.managewise.util.connectionpool;

/**
 *
 *  This Class is used to store Time sensitive Object.
 *  This class would be useful in ageingThread.
 *  This can be used to to identify the time taken by the connection while
 *  sitting in the free connection pool.
 *
 */
class TSObject
{
    // stores the time in secs
    long time = System.currentTimeMillis() / 1000;

    Object storedObj;

    /**
     * The time is captured at construction in whole seconds. A null object is rejected with
     * NullPointerException.
     */
    TSObject(Object obj)
    {
        if (obj == null) {
            throw new NullPointerException(" Object passed cannot be null");
        }

        this.storedObj = obj;
    }
}
