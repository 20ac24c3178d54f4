/*
 * Lazily builds a single process-wide holder for a DataModelCache. The cache is configured from
 * caching/default/caching-ats.xml under the default configuration directory. getInstance uses
 * double-checked locking on lockObj, so one instance is normally created and then shared.
 */
package com.novell.zenworks.datamodel.utils;

import com.novell.zenworks.datamodel.configuration.DataModelConfiguration;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;

import java.io.File;

/**
 * Utility for getting the cache instance.
 * 
 *
 */
public class WebServiceCache {
    private static Object lockObj = new Object();
    /**
     * Volatile, so a thread that reads a non-null instance outside the lock also sees it fully
     * constructed.
     */
    private static volatile WebServiceCache instance;
    
    private DataModelCache cache = new DataModelCache();
    
    private WebServiceCache() throws InternalDataModelException {
        intializeCache();
    }      
    
    private void intializeCache() {
        File cacheDir = new File(DataModelConfiguration.getDefaultConfDir(), "caching");// $NON-NLS-1$
        File identDir = new File(cacheDir, "default");//$NON-NLS-1$
        File webCacheFile = new File(identDir, "caching-ats.xml");//$NON-NLS-1$
        // If the file is absent, configure is never called and the cache keeps its newly
        // constructed state.
        if (webCacheFile.exists()) {
            try {
                cache.configure(webCacheFile);
            } catch (Exception ex) {
                // Configuration failures leave the cache unconfigured
            }
        }
    }
    
    /**
     * 
     * @return WebServiceCache
     * @throws InternalDataModelException
     */
    public static WebServiceCache getInstance() throws InternalDataModelException {
        if (instance == null) {
            synchronized (lockObj) {
                // Checked again under the lock, so two threads that both saw null do not each
                // create an instance.
                if (instance == null) {
                    instance = new WebServiceCache();
                }
            }
        }
        return instance;
    }
    
    /**
     * 
     * @return DataModelCache
     */
    public DataModelCache getCache() {
        return cache;
    }
    
    

}
