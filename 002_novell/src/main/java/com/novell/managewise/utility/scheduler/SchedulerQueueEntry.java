/*
 * Tree key ordered by m_nextExecutionTime; distinct entries with equal times are ordered by
 * hashCode, never equal.
 */
package com.novell.managewise.utility.scheduler;

class SchedulerQueueEntry
  implements com.sun.java.util.collections.Comparable
{
  long m_nextExecutionTime;

  public int compareTo(Object obj)
  {
    long x = m_nextExecutionTime - (( SchedulerQueueEntry ) obj).m_nextExecutionTime;
    
    if ( x == 0 )
      if ( obj == this ) 
        return 0;
      else 
        x = hashCode() - obj.hashCode(); 
    if ( x < 0 )
      return -1;
    else
      return 1;
  }
}
