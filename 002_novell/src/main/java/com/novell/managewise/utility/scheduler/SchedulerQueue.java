/*
 * Holds scheduled tasks in a TreeMap keyed by SchedulerQueueEntry, so the first key is the
 * earliest due time, plus a deque of entries the controller has marked ready. An entry's time can
 * only change while it is out of the map: reschedule and taskIsReady remove it, set the time, and
 * put it back, because the tree's order depends on that field. The map and deque are not locked
 * here; the Scheduler calls these methods while holding this object's monitor. Only the small
 * entry cache has its own lock.
 */
package com.novell.managewise.utility.scheduler;

import com.novell.utility.Deque;
import com.novell.utility.trace.Tracer;
import com.sun.java.util.collections.Iterator;
import com.sun.java.util.collections.NoSuchElementException;
import com.sun.java.util.collections.Set;
import com.sun.java.util.collections.TreeMap;

class SchedulerQueue
{
  private static Tracer   tracer = Tracer.getTracer ("SchedulerQueue", "SchedulerQueue",
                                    Tracer.BACKGROUND);
  private TreeMap m_TreeMap;
  /**
   * Live key view of m_TreeMap, iterated in ascending time order by removeTask and list.
   */
  private Set m_keySet; 
  /**
   * FIFO hand-off of due entries from the controller to the executor.
   */
  private Deque m_readyTasks = new Deque();
  private SchedulerQueueEntry[] m_queueEntryCache ;   // Array of SchedulerQueueEntrys for re use
  /**
   * Count of cached entries; also the index of the next free slot.
   */
  private int m_queueEntryIndex;
  private final static int QUEUE_ENTRY_CACHE_SIZE = 100;

  SchedulerQueue( )
  {
     m_TreeMap = new TreeMap( ); 
     m_keySet = m_TreeMap.keySet();
     m_queueEntryCache = new SchedulerQueueEntry[QUEUE_ENTRY_CACHE_SIZE];
     m_queueEntryIndex = 0;
  }
  
  // Get SchedulerQueueEntry from cache or allocate new one
  private SchedulerQueueEntry getQueueEntry() {
    // Pops the most recently released entry, or allocates a new one when the cache is empty.
    synchronized(m_queueEntryCache) {
      if (m_queueEntryIndex == 0) 
        return ( new SchedulerQueueEntry() );
      else {
        return (m_queueEntryCache[--m_queueEntryIndex]);
      }
    }
  }
  // Fill SchedulerQueueEntry cache
  private void releaseQueueEntry(SchedulerQueueEntry sqe) {
     synchronized(m_queueEntryCache) {
       // Entries released when the cache already holds 100 are not kept.
       if (m_queueEntryIndex < QUEUE_ENTRY_CACHE_SIZE) {
         m_queueEntryCache[m_queueEntryIndex++] = sqe;
       }
     }
  } 
  SchedulerQueueEntry addTask( ScheduleTask t )
  {
    SchedulerQueueEntry key = getQueueEntry();
    key.m_nextExecutionTime = t.getNextExecutionTime();
    if ( tracer.traceEnabled ( Tracer.DEBUG5 ) )
        tracer.out(Tracer.DEBUG5,
                   hashCode()+"SchedulerQueue.addTask put.QueueEntry : "+key +
                   " Value : "+t );
    // Entries never compare equal to a different entry, so tasks with the same time never
    // overwrite each other.
    m_TreeMap.put( key, t );
    return key;
  }

  void removeQueueEntry(SchedulerQueueEntry key)
  {
    m_TreeMap.remove(key);
    if ( tracer.traceEnabled ( Tracer.DEBUG10 ) )
       tracer.out(Tracer.DEBUG10, hashCode() + "remove() -Removed entry : "+key );
  }

  /**
   * Linear scan by equals on the task. It stops at the first match, so if a task was added twice,
   * only its earliest entry is removed.
   */
  void removeTask( ScheduleTask t )
  {
    Iterator it = m_keySet.iterator();
    Object key;
    Object obj;

    while ( it.hasNext() )
    {
      key = it.next();
      obj = m_TreeMap.get(key);
      if ( obj.equals(t) )
      {
        // Removing through the iterator keeps the iteration valid.
        it.remove(); 
        if ( tracer.traceEnabled ( Tracer.DEBUG10 ) )
          tracer.out(Tracer.DEBUG10, hashCode()+"Removed entry : "+key+ 
                                      ", Task : " + obj);
        return; /* can't be more than 1 */
      }
    }
  }

  void close()
  {
    if ( tracer.traceEnabled ( Tracer.DEBUG5 ) )
       tracer.out(Tracer.DEBUG10, hashCode()+"SchedulerQueue.close() is called" ); 
    m_TreeMap.clear();
    m_readyTasks.close();
  }

  int size( )
  {
    return m_TreeMap.size( );
  }

  ScheduleTask reschedule( SchedulerQueueEntry key )
  {
    // If the key is no longer mapped, as after a cancel, nothing is reinserted and null is
    // returned.
    ScheduleTask obj = (ScheduleTask) m_TreeMap.remove( key );
    if ( obj != null ) {
      key.m_nextExecutionTime = obj.getNextExecutionTime();
      if ( tracer.traceEnabled ( Tracer.DEBUG10 ) )
        tracer.out(Tracer.DEBUG10,
                   hashCode()+"SchedulerQueue.reschedule put.QueueEntry : "+key +
                   " Value : "+obj );
      // A non-null previous value is only traced.
      Object o = m_TreeMap.put( key, obj );
      if(o!=null) {
        if ( tracer.traceEnabled ( Tracer.DEBUG10 ) )
          tracer.out(Tracer.DEBUG10,
                     hashCode()+"put for QueueEntry : "+key  +" resulted " +
                                "in removal of data : " + o + "size now: "+size());
      }
    }
    if ( tracer.traceEnabled ( Tracer.DEBUG10 ) )
      tracer.out(Tracer.DEBUG10,
                 hashCode()+"Rescheduled entry : "+key+ ", Task : " + obj);
    return obj;
  }

  /**
   * The entry is queued for the executor and kept in the map at Long.MAX_VALUE, so its task can
   * still be looked up and cancelled while it runs, but it sorts after every real time.
   */
  void taskIsReady( SchedulerQueueEntry key )
  {
    m_readyTasks.putLast(key);
    Object obj = m_TreeMap.remove( key );
    if ( obj != null ) {
      key.m_nextExecutionTime = Long.MAX_VALUE;
      if ( tracer.traceEnabled ( Tracer.DEBUG10 ) )
        tracer.out(Tracer.DEBUG10,
                   hashCode()+"" + 
                   "SchedulerQueue.taskIsReady put.QueueEntry : "+key +
                   " Value : "+obj );
      Object o = m_TreeMap.put( key, obj );
      if(o!=null) 
        if ( tracer.traceEnabled ( Tracer.DEBUG5 ) )
          tracer.out(Tracer.DEBUG5,
                     hashCode()+"put for QueueEntry : "+key  +" resulted " +
                                "in removal of data : " + o );
    }
    if ( tracer.traceEnabled ( Tracer.DEBUG5 ) )
      tracer.out(Tracer.DEBUG5,
                 hashCode()+ "TaskIsReady entry : "+key+ ", Task : " + obj);
  }

  SchedulerQueueEntry getFirstQueueEntry( )
  {
    SchedulerQueueEntry firstEntry = null;
    try 
    {
      // firstKey throws on an empty map, and that throw is turned into a null return.
      firstEntry =  (SchedulerQueueEntry)m_TreeMap.firstKey( );
    } catch ( NoSuchElementException exc )
    {
      tracer.out(Tracer.DEBUG5, exc);
      return null;
    }
    return firstEntry;
  }

  SchedulerQueueEntry getReadyQueueEntry( )
  {
    return (SchedulerQueueEntry)m_readyTasks.getFirst();
  }

  ScheduleTask getScheduleTask( SchedulerQueueEntry key )
  {
    // Null once the entry has been removed by a cancel, a close or a failed run.
    return (ScheduleTask)m_TreeMap.get( key ); 
  }

  void list()
  {
    Object key;
    Object obj;
    boolean flag;
    Iterator it = m_keySet.iterator();

    if ( tracer.traceEnabled ( Tracer.DEBUG5 ) )
      tracer.out(Tracer.DEBUG5, hashCode()+"Entries in the Scheduler Queue...........");
    while ( it.hasNext() )
    {
      key = it.next();
      obj = m_TreeMap.get(key);
      // Tells apart a key whose value is null from a key that has vanished during the scan; only
      // null-valued entries are traced.
      flag = (obj == null) ? m_TreeMap.containsKey(key):true;
      if(  obj == null )
      {
         if ( tracer.traceEnabled ( Tracer.DEBUG5 ) )
           tracer.out(Tracer.DEBUG5, hashCode()+"\t Entry : "+key+", Task : " + 
                      obj + " Contains : "+flag);
      }
    }
  }
}
