package com.novell.zenworks.datamodel.utils;

/**
 * The MXBean suffix lets JMX expose DMCache through this interface, with the getters as read-only
 * attributes and reset as an operation.
 */
public interface DMCacheMXBean {

  public abstract long getHits();

  public abstract long getMisses();

  public abstract long getEvicts();

  public abstract long getPuts();

  public abstract long getExpiries();

  public abstract long getRemovals();

  public abstract long getUpdates();

  /**
   * Gets the hit to miss ratio. If the miss count is 0, it will return 0 rather
   * than INFINITY.
   * 
   * @return The hit to miss ratio.
   */
  float getHitToMissRatio();
  /**
   * The maximum number of elements that may be in the cache.
   * @return Maximum number of elements.
   */
  int getSizePossible();
  /**
   * Reset the stats.
   */
  void reset();

}
