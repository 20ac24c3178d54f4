/*
 * Counts activity on an Ehcache cache for the DMCacheMXBean getters. Constructed with a cache, it
 * registers itself as that cache's event listener, so puts, updates, evictions, expiries and
 * removals are counted from cache callbacks. Hits and misses are counted only when other code
 * calls incrementHits and incrementMisses.
 */
package com.novell.zenworks.datamodel.utils;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheException;
import net.sf.ehcache.Ehcache;
import net.sf.ehcache.Element;
import net.sf.ehcache.event.CacheEventListener;

public class DMCache implements DMCacheMXBean, CacheEventListener {
  private volatile long hits;
  private volatile long misses;
  private volatile long evicts;
  private volatile long puts;
  private volatile long updates;
  private volatile long expiries;
  private volatile long removals;
  private volatile int sizePossible;
  
  public DMCache(Cache cache) {
    cache.getCacheEventNotificationService().registerListener(this);
    // Because sizePossible starts at zero, it equals the cache's in-memory element limit; the
    // no-argument constructor leaves it at zero.
    sizePossible+=cache.getMaxElementsInMemory();
  }

  public DMCache(){
  }

  /* (non-Javadoc)
   * @see com.novell.zenworks.datamodel.utils.DMCacheMXBean#getHits()
   */
  public long getHits() {
    return hits;
  }

  /* (non-Javadoc)
   * @see com.novell.zenworks.datamodel.utils.DMCacheMXBean#getMisses()
   */
  public long getMisses() {
    return misses;
  }

  /* (non-Javadoc)
   * @see com.novell.zenworks.datamodel.utils.DMCacheMXBean#reset()
   */
  public void reset() {
    // Leaves sizePossible unchanged, since it holds capacity rather than a count of events.
    hits = misses =  puts = evicts = expiries = removals = updates = 0;
  }

  /* (non-Javadoc)
   * @see com.novell.zenworks.datamodel.utils.DMCacheMXBean#getEvicts()
   */
  public long getEvicts() {
    return evicts;
  }

  /* (non-Javadoc)
   * @see com.novell.zenworks.datamodel.utils.DMCacheMXBean#getPuts()
   */
  public long getPuts() {
    return puts;
  }

  /* (non-Javadoc)
   * @see com.novell.zenworks.datamodel.utils.DMCacheMXBean#getExpiries()
   */
  public long getExpiries() {
    return expiries;
  }

  /* (non-Javadoc)
   * @see com.novell.zenworks.datamodel.utils.DMCacheMXBean#getRemovals()
   */
  public long getRemovals() {
    return removals;
  }

  public long getUpdates() {
    return updates;
  }

  public void dispose() {
  }

  public void notifyElementPut(Ehcache ehcache, Element element) throws CacheException {
    puts++;
  }

  public void notifyElementEvicted(Ehcache ehcache, Element element) {
    evicts++;
  }

  public void notifyElementExpired(Ehcache ehcache, Element element) {
    expiries++;
  }

  public void notifyElementRemoved(Ehcache ehcache, Element element) throws CacheException {
    removals++;
  }

  /**
   * Clearing the whole cache changes no counter, not even removals.
   */
  public void notifyRemoveAll(Ehcache ehcache) {
  }

  public void notifyElementUpdated(Ehcache ehcache, Element element) throws CacheException {
    updates++;
  }

  @Override
  public Object clone() {
    // The copy comes from the no-argument constructor, so it listens to no cache and keeps the
    // copied counts unless its own methods change them.
    DMCache cache = new DMCache();
    cache.evicts = evicts;
    cache.expiries = expiries;
    cache.hits = hits;
    cache.misses = misses;
    cache.puts = puts;
    cache.removals = removals;
    cache.updates = updates;
    cache.sizePossible = sizePossible;
    return cache;
  }
  /**
   * Increment the hit counter.
   */
  public void incrementHits() {
    hits++;
  }
  /**
   * Increment the miss counter.
   */
  public void incrementMisses() {
    misses++;
  }

  /* (non-Javadoc)
   * @see com.novell.zenworks.datamodel.utils.DMCacheMXBean#getHitToMissRatio()
   */
  public float getHitToMissRatio(){
    // The cast to float keeps the fraction, so 5 hits and 2 misses give 2.5 rather than 2, and 30
    // hits with 10 misses give 3.0.
    return misses!=0? (float)hits/misses : 0;
  }

  /* (non-Javadoc)
 * @see com.novell.zenworks.datamodel.utils.DMCacheMXBean#getSizePossible()
 */
  public int getSizePossible(){
    return sizePossible;
  }
}
