/*
 * Keeps the cache of the store it was built for so that cleanup can shut the cache down, and
 * numbers each instance from 1 with a counter shared by the class.
 */
package com.novell.zenworks.datamodel.services;

import com.novell.zenworks.datamodel.utils.DataModelCache;

class Finalizer implements ServiceStoreFinalizer
{
    private static Long nextid = Long.valueOf(1);
    private long id;
    DataModelCache cache;
    
    public Finalizer(DirectServiceStoreImpl store)
    {
        cache = store.getCache();
        // The class lock keeps concurrent constructors from taking the same id.
        synchronized(Finalizer.class)
        {
            nextid++;
            id = nextid - 1;
        }
    }

    public long getId()
    {
        return id;
    }

    public void cleanup()
    {
        cache.shutdown();
    }
    
    public DataModelCache getCache()
    {
        return cache;
    }
}
