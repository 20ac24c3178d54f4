/*
 * Wraps one Ehcache CacheManager per instance, holding named in-memory caches that are configured
 * from code or from an XML file, with each cache's clearable and hierarchical flags kept in
 * additionalInfo. A hierarchical cache stores one synchronized map per outer key and addresses
 * entries with a TwoStringsKey, so put, get and evict split the key into an outer element lookup
 * and an inner map lookup. Each configured cache is also exposed as a DMCache MBean through a
 * static map shared by all instances; the MBean name carries this instance's classification. get
 * and getWithWait record hits and misses on that MBean, and shutdown unregisters only the MBeans
 * whose classification matches. getWithWait coordinates concurrent loaders through entries in the
 * fetch-locks cache, and put removes those entries once a value is stored.
 */
package com.novell.zenworks.datamodel.utils;

import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.objects.assignments.TwoStringsKey;
import com.novell.zenworks.datamodel.services.InternalServiceStore;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.management.ManagementFactory;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheException;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;
import net.sf.ehcache.event.CacheEventListener;

import org.apache.log4j.Logger;
import org.apache.log4j.ULogger;
import org.jdom.Document;
import org.jdom.JDOMException;

public class DataModelCache {

    public static final int LEVEL_MINIMUM  = 0;
    public static final int LEVEL_BASIC    = 1;
    public static final int LEVEL_EXTENDED = 2;

    public static final String ZENOBJECT_CACHE      = "zenobjects";
    public static final String OBJECT_INFORMATION   = "object-infos";

    public static final String FETCH_LOCKS          = "fetch-locks";
    public static final String OBJECT_RELEASE_UID   = "object-releaseUID";

    public static final String NULL_ALIAS = "d5b70b96-e087-4a0c-9260-2401bc5d4a74";

    private CacheManager cacheManager;
    private Map<String, AdditionalCacheInformation> additionalInfo;

    /**
     * Static counter shared by all instances and only changed under the class lock in the
     * constructor, so the first instance gets id 1, the next id 2, and so on.
     */
    private static Long nextid = Long.valueOf(1);
    private long id;

    private String classification;

    /**
     * Set the classification before configuring caches, because each MBean name embeds the
     * classification current at registration, and shutdown matches names against the
     * classification current at that later time.
     */
    public DataModelCache(String classification) throws InternalDataModelException {
      this();
      this.classification = classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    /**
     * A CacheManager failure is rethrown as InternalDataModelException. Under the class lock the
     * counter is advanced and this instance takes the old value: with nextid at 1, nextid becomes
     * 2 and id becomes 1.
     */
    public DataModelCache() throws InternalDataModelException {
        try {
            cacheManager = new CacheManager();
        }
        catch (CacheException e) {
            throw new InternalDataModelException(e);
        }
        additionalInfo = new HashMap<String, AdditionalCacheInformation>();

        synchronized (DataModelCache.class) {
            nextid = nextid + 1;
            this.id = nextid - 1;
        }
    }

    public long getId() {
        return id;
    }

    /**
     * Touches every key of every cache with getQuiet so that Ehcache drops expired elements on
     * access without updating access statistics. Logging happens only when the store supplies a
     * logger. An exception while walking one cache is logged at debug level and the remaining
     * caches are still processed.
     */
    public void evictExpiredElements(InternalServiceStore store) {

        String names[] = cacheManager.getCacheNames();
        ULogger logger = null;
        boolean debug = false;

        if (store != null) {
            logger = store.getLogger(getClass().getName());
        }
        if (logger != null) {
            debug = logger.isDebugEnabled();
        }
        for (String cacheName : names) {
            Cache cache = cacheManager.getCache(cacheName);
            if (cache != null) {
                int initialSize = cache.getSize();
                if (initialSize > 0) {
                    try {
                        List keys = cache.getKeys();
                        if (keys != null) {
                            int counter = 0;
                            for (Object key : keys) {
                                cache.getQuiet(key); // check expiry algorithm handled by ehcache.
                                            // an element in ehcache that has expired will be removed upon subsequent get
                                if (++counter >= 10) {
                                    Thread.yield();
                                    counter = 0;
                                }
                            }
                        }
                    }
                    catch (Exception e) {
                        if (logger != null) {
                            logger.debug(e);
                        }
                    }
                    // Reports only real shrinkage: a cache that held 120 elements and now holds
                    // 100 logs evictions=20, new size=100.
                    if (debug) {
                        int finalSize = cache.getSize();
                        if (initialSize - finalSize > 0) {
                            logger.debug("Cache: " + cacheName + ", evictions= "+ (initialSize - finalSize) + ", new size= "+ finalSize);
                        }
                    }
                    Thread.yield(); // prevent holding onto cpu too long in one lock
                }
            }
        }
    }

    public void configureCache(String cacheName, int level, int maxElements, int idleTime, int expirationTime)
        throws InternalDataModelException {
        configureCache(cacheName, maxElements, idleTime, expirationTime);
    }

    /**
     * Does nothing when the cache has not been configured. A hierarchical cache nests the value
     * under key1 and then key2; a flat cache stores the key and value directly.
     */
    public void put(String cacheName, Serializable key, Serializable object) {
        if (cacheManager.cacheExists(cacheName)) {
            Cache cache = cacheManager.getCache(cacheName);
            boolean isHierarchical = isHierarchical(cacheName, key);
            if (isHierarchical) {
                TwoStringsKey tmpKey = (TwoStringsKey) key;
                String key1 = tmpKey.getKey1(), key2 = tmpKey.getKey2();
                // The outer map is created under the cache's monitor, so two threads putting under
                // the same key1 cannot each create a map and lose one another's entries. The map
                // is itself synchronized because get and evict read it without this lock.
                synchronized (cache) {
                    Element el = cache.get(key1);
                    Map map = null;
                    if (el == null) {
                        map = Collections.synchronizedMap(new HashMap());
                        el = new Element(key1, map);
                        cache.put(el);
                    }
                    else {
                        map = (Map) el.getObjectValue();
                    }
                    map.put(key2, object);
                }
                clearFetchLocks(cacheName, key1);
            }

            else {
                cache.put(new Element(key, object));
                // Storing a value releases any getWithWait lock held for this cache and key, which
                // lets waiting threads stop polling.
                clearFetchLocks(cacheName, key);
            }
        }
    }

    /**
     * Both conditions are required: the cache must be flagged hierarchical and the key must be a
     * TwoStringsKey; any other key type is stored flat even in a hierarchical cache.
     */
    private boolean isHierarchical(String cacheName, Serializable key) {
        AdditionalCacheInformation otherConfig = additionalInfo.get(cacheName);
        return (otherConfig != null && otherConfig.isHierarchical()) && (key instanceof TwoStringsKey);
    }

    /**
     * A fetch-lock entry is keyed by concatenating the cache name and the key's string form, for
     * example "zenobjects" plus "abc" gives "zenobjectsabc". The fetch-locks cache is skipped
     * because storing a lock goes through put, which calls this method.
     */
    public void clearFetchLocks(String cacheName, Serializable key) {
        if (!cacheName.equals(FETCH_LOCKS)) {
            if (cacheManager.cacheExists(FETCH_LOCKS)) {
               Cache fetchCache = cacheManager.getCache(FETCH_LOCKS);
               fetchCache.remove(cacheName+key);
            }
        }
    }

    public Serializable get(String cacheName, Serializable key) throws InternalDataModelException {
       return get(cacheName, key, true);
    }

    /**
     * Returns null when the cache is not configured, when the key is absent, or when the element
     * is found to be expired. updateStats decides whether the lookup counts as a hit or a miss on
     * the cache's MBean.
     */
    public Serializable get(String cacheName, Serializable key, boolean updateStats) throws InternalDataModelException {
        Serializable object = null;
        if (cacheManager.cacheExists(cacheName)) {
            Cache cache = cacheManager.getCache(cacheName);
            boolean isHierarchical = isHierarchical(cacheName, key);
            try {
                Element elem = null;
                if (isHierarchical) {
                    TwoStringsKey tmpKey = (TwoStringsKey) key;
                    String key1 = tmpKey.getKey1(), key2 = tmpKey.getKey2();
                    elem = cache.get(key1);
                    if (elem != null) {
                        object = (Serializable) ((Map) elem.getValue()).get(key2);
                    }
                }
                else {
                    elem = cache.get(key);
                    if (elem != null) {
                        object = elem.getValue();
                    }
                }
                // An element that carries no time to live of its own (0) takes the cache's idle
                // and live times and is then rechecked, so an element older than the cache's time
                // to live yields null here.
                if (elem != null && elem.getTimeToLive() == 0 && cache.getTimeToLiveSeconds() > 0) {
                    // element has no time to live of its own; apply the cache's settings
                    elem.setTimeToIdle((int)cache.getTimeToIdleSeconds());
                    elem.setTimeToLive((int)cache.getTimeToLiveSeconds());
                    if (elem.isExpired()) {
                        object = null;
                    }
                }
            }
            catch (CacheException e) {
                throw new InternalDataModelException(e);
            }
        }
        // getWithWait passes false while polling, so only its final result is counted rather than
        // every retry.
        if (updateStats) {
            updateCacheStats(cacheName, object);
        }
        return object;
    }

    /**
     * Does nothing when no MBean is registered under the name built from the current
     * classification.
     */
    private void updateCacheStats(String cacheName, Serializable object) {
       DMCache dmCache = mBeansMap.get(getCacheMbeanKey(cacheName));
       if (dmCache != null) {
           if (object != null) {
               dmCache.incrementHits();
           } else {
               dmCache.incrementMisses();
           }
       }
    }

    private String getCacheMbeanKey(String cacheName) {
       return getCacheMbeanName(cacheName).toString();
    }

    /**
     * Removes the flat key only and returns the previous value, or null when the cache or the key
     * is absent.
     */
    public Serializable evict(String cacheName, String key) throws InternalDataModelException {
        Serializable object = null;
        if (cacheManager.cacheExists(cacheName)) {
            Logger.getLogger(getClass()).debug("Cleaning up cache: " + cacheName);
            Cache cache = cacheManager.getCache(cacheName);
            Element element;
            try {
                element = cache.get(key);
                if (element != null) {
                    object = element.getValue();
                }
            }
            catch (CacheException e) {
                throw new InternalDataModelException(e);
            }
            cache.remove(key);
        }
        return object;
    }

    /**
     * In a hierarchical cache, removes key2 from key1's inner map and drops the outer element once
     * the map is empty. With an inner map of {a, b}, evicting b leaves {a}, and then evicting a
     * removes key1's element.
     */
    public Serializable evict(String cacheName, Serializable key) throws InternalDataModelException {
        Serializable object = null;
        if (cacheManager.cacheExists(cacheName)) {
            Logger.getLogger(getClass()).debug("Cleaning up cache: " + cacheName);
            Cache cache = cacheManager.getCache(cacheName);
            boolean isHierarchical = isHierarchical(cacheName, key);
            Map<String, Serializable> tmpMap = null;
            String key1 = null;
            String key2 = null;
            try {
                Element element = null;
                if (isHierarchical) {
                    TwoStringsKey tmpKey = (TwoStringsKey) key;
                    key1 = tmpKey.getKey1();
                    key2 = tmpKey.getKey2();
                    element = cache.get(key1);
                    if (element != null) {
                        tmpMap = (Map<String, Serializable>) element.getValue();
                        object = tmpMap.get(key2);
                    }
                }
                else {
                    element = cache.get(key);
                    if (element != null) {
                        object = element.getValue();
                    }
                }
            }
            catch (CacheException e) {
                throw new InternalDataModelException(e);
            }
            if (isHierarchical) {
                if (key1 != null && key2 != null && tmpMap != null) {
                    tmpMap.remove(key2);
                    if (tmpMap.size() == 0) {
                        cache.remove(key1);
                    }
                }
            }
            else {
                cache.remove(key);
            }
        }
        return object;
    }

    /**
     * Empties only the caches configured with clearable set to true; others keep their contents.
     * Iterates under the additionalInfo monitor.
     */
    public void clear() {
        synchronized (additionalInfo) {
            for (AdditionalCacheInformation info : additionalInfo.values()) {
                if (info.isClearable()) {
                    clear(info.getCacheName());
                }
            }
        }
    }

    public void clear(String cacheName) {
        if (cacheManager.cacheExists(cacheName)) {
            Cache cache = cacheManager.getCache(cacheName);
            cache.removeAll();
        }
    }

    /**
     * Reads every cache child of the root element. Numeric attributes default to 0
     * (LEVEL_MINIMUM), clearable defaults to true and hierarchical to false.
     */
    public void configure(File file) throws IOException, JDOMException {
        Document doc = XMLUtil.read(file);
        org.jdom.Element element = doc.getRootElement();
        List childElements = element.getChildren("cache");
        for (Object o : childElements) {
            org.jdom.Element cacheElem = (org.jdom.Element) o;
            String name = cacheElem.getAttributeValue("name");
            int maxElements = XMLUtil.getAttributeInt(cacheElem, "maxElementsInMemory", LEVEL_MINIMUM);
            int timeToLive = XMLUtil.getAttributeInt(cacheElem, "timeToLiveSeconds", LEVEL_MINIMUM);
            int timeToIdle = XMLUtil.getAttributeInt(cacheElem, "timeToIdleSeconds", LEVEL_MINIMUM);
            boolean clearable = XMLUtil.getAttributeBoolean(cacheElem, "clearable", true);
            boolean hierarchical = XMLUtil.getAttributeBoolean(cacheElem, "hierarchical", false);
            String listener = XMLUtil.getAttributeString(cacheElem, "listener");

            // An entry is skipped when it has no name or when maxElementsInMemory is not positive.
            // A configuration failure is only logged, and processing continues with the next
            // entry.
            if (name != null && maxElements > 0) {
                try {
                    configureCache(name, maxElements, timeToIdle, timeToLive, clearable, hierarchical, listener);
                }
                catch (InternalDataModelException e) {
                    Logger.getLogger(getClass()).debug("Failed to configure the cache: " + name, e);
                }
            }
        }
    }

    public boolean isConfigured(String cacheName) {
        return cacheManager.cacheExists(cacheName);
    }

    /**
     * Uses the defaults: clearable, not hierarchical, and no listener.
     */
    public void configureCache(String cacheName, int maxElements, int idleTime, int expirationTime)
            throws InternalDataModelException
    {
        configureCache(cacheName, maxElements, idleTime, expirationTime, true, false, null);
    }

    /**
     * Shared by all instances and keyed by the string form of each MBean's ObjectName.
     */
    private static ConcurrentHashMap<String, DMCache> mBeansMap = new ConcurrentHashMap<String, DMCache>();

    /**
     * Does nothing if a cache with this name already exists. The idle time comes before the
     * expiration time in this parameter list, while the Cache constructor takes time to live
     * first. The listener class is loaded by name and built through its no-argument constructor;
     * if that fails, the failure is logged and the cache is still added. The flags are recorded
     * only after addCache succeeds.
     */
    public void configureCache(String cacheName, int maxElements, int idleTime, int expirationTime, boolean clearable,
                               boolean hierarchical, String listener)
            throws InternalDataModelException
    {
        if (!cacheManager.cacheExists(cacheName)) {
            Cache cache = new Cache(cacheName, // cache name
                    maxElements, // max in memory size
                    false, // non-eternal
                    false, // overflowToDisk
                    expirationTime, // time to live (seconds)
                    idleTime, // time to idle (seconds)
                    false, // don't persist to disk
                    0L // expiry delay between runs of cache expiry thread
            );
            registerCacheMbean(cacheName, cache);
            try {
                if (listener != null && !listener.isEmpty()) {
                    try {
                        Class cacheListener = Class.forName(listener);
                        cache.getCacheEventNotificationService().registerListener((CacheEventListener) cacheListener.newInstance());
                    } catch (ClassNotFoundException e) {
                        Logger.getLogger(getClass()).debug("Got the exception : "+e.getMessage());
                    } catch (InstantiationException e) {
                        Logger.getLogger(getClass()).debug("Got the exception : "+e.getMessage());
                    } catch (IllegalAccessException e) {
                        Logger.getLogger(getClass()).debug("Got the exception : "+e.getMessage());
                    } catch (ClassCastException e) {
                        Logger.getLogger(getClass()).debug("Got the exception : "+e.getMessage());
                    }
                }
                cacheManager.addCache(cache);
            } catch (CacheException e) {
                throw new InternalDataModelException(e);
            }
            additionalInfo.put(cacheName, new AdditionalCacheInformation(cacheName, clearable, hierarchical));
        }
    }

    /**
     * putIfAbsent lets exactly one thread win for a given name and register the MBean with the
     * platform server. An existing entry, including one made by another instance with the same
     * classification, is kept. Any exception here is ignored.
     */
    private void registerCacheMbean(String cacheName, Cache cache)  {
        try {
           DMCache dmcacheMBean = mBeansMap.get(getCacheMbeanKey(cacheName));
           if (dmcacheMBean == null) {
               dmcacheMBean = new DMCache(cache);
               if (mBeansMap.putIfAbsent(getCacheMbeanKey(cacheName),dmcacheMBean) == null) {
                   ManagementFactory.getPlatformMBeanServer().registerMBean(dmcacheMBean, getCacheMbeanName(cacheName));
               }
           }
        } catch (Exception e) {
        }
    }

    public Cache getCache(String cacheName) {
        return cacheManager.getCache(cacheName);
    }

    /**
     * MBeans are unregistered before the cache manager shuts down.
     */
    public void shutdown() {
        cleanUpCacheMbeans();
        cacheManager.shutdown();
    }

    /**
     * ConcurrentHashMap iterators are weakly consistent, so removing entries during this loop does
     * not throw. An entry is dropped from the map even when unregistering it fails.
     */
    private void cleanUpCacheMbeans() {
            for(Map.Entry<String, DMCache> entry : mBeansMap.entrySet()) {
                if (hasOwnClassification(entry.getKey())) {
                    try {
                        ManagementFactory.getPlatformMBeanServer().unregisterMBean(new ObjectName(entry.getKey()));
                    } catch (Exception e) {
                        // log exception
                        Logger.getLogger(getClass()).debug("Failed to unregister the MBean: " + entry.getKey(), e);
                    }
                    mBeansMap.remove(entry.getKey());
                }
            }
    }

    /**
     * A null classification matches only the keys that have no classification property, and an
     * unparsable key never matches.
     */
    private boolean hasOwnClassification(String mbeanKey) {
        try {
            String value = new ObjectName(mbeanKey).getKeyProperty("classification");
            return classification == null ? value == null : classification.equals(value);
        }
        catch (MalformedObjectNameException e) {
            return false;
        }
    }

    /**
     * On a cache miss, the thread polls until it either claims the fetch lock, stored as its
     * thread id under cacheName+key, or finds the value. A thread that claims the lock gets null
     * back and is expected to load the value and put it, which clears the lock. Other threads
     * retry every 25 ms for up to 10000 ms and get null on timeout or interrupt. If the
     * fetch-locks cache is not configured, the lock put is dropped and every caller proceeds at
     * once.
     */
    public Serializable getWithWait(String cacheName, Serializable key) throws InternalDataModelException {
        long startTime = System.currentTimeMillis();
        Serializable s = get(cacheName, key, false);
        if (s == null) {
             Long threadId;
             do {
                threadId = (Long)get(FETCH_LOCKS, cacheName+key);
                if (threadId == null || threadId == Thread.currentThread().getId()) {
                    // The lock is read again under this instance's monitor, so two threads that
                    // both saw no lock cannot both claim it. A thread that already holds the lock
                    // may take it again.
                    synchronized (this) {
                        threadId = (Long)get(FETCH_LOCKS, cacheName+key);
                        if (threadId == null || threadId == Thread.currentThread().getId()) {
                            put(FETCH_LOCKS, cacheName+key, Thread.currentThread().getId());
                            break;
                        }
                    }
                }
                try {
                    Thread.sleep(25);
                }
                catch (InterruptedException e) {
                    // Restores the interrupt flag and stops waiting, returning whatever was last
                    // read.
                    Thread.currentThread().interrupt();
                    break;
                }

                s = get(cacheName, key, false);
            }
            while(s == null && (System.currentTimeMillis() - startTime) <= 10000);
        }
        updateCacheStats(cacheName, s);
        return s;
    }

    /**
     * The classification is inserted only when it is set. Classification x and cache zenobjects
     * give com.novell.zenworks.diagnostics.mbeans:type=DMCache,classification=x,name=zenobjects.
     * Returns null when the name cannot be parsed.
     */
    public ObjectName getCacheMbeanName(String cacheName) {
        try {
            return new ObjectName("com.novell.zenworks.diagnostics.mbeans:type=DMCache," + (classification == null ? "" : "classification="+classification+",") + "name=" + cacheName);
        }
        catch (MalformedObjectNameException e) {
            return null;
        }
        catch (NullPointerException e) {
            return null;
        }
    }
}
