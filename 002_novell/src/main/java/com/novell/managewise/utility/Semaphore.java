package com.novell.managewise.utility;

/**
 * This class implements the usual counting Semaphore concept. 
 * Threads wait in lock() until a lock is freed by unlock() or the
 * semaphore is closed by close().
 */
public class Semaphore
{
	public final static int	  DEFAULT_COUNT = 1;

    private int   m_maxCount;
    /**
     * This is the number of locks currently held. lock() blocks while it is at or above
     * m_maxCount.
     */
    private int   m_count = 0;
    private String m_name = null;
    private boolean m_closed;

	/**
	 * Constructor
	 */
    public Semaphore() 
    {
        this(DEFAULT_COUNT,0,null);
    }

	/**
	 * Constructor
	 * @param maxCount		number of locks
	 */
    public Semaphore( int maxCount) 
    {
        this(maxCount,0,null);
    }

	/**
	 * Constructor
	 * @param maxCount		number of locks
	 * @param initialCount	initial number of locks
	 */
    public Semaphore (int maxCount, int initialCount) 
    {
        this(maxCount,initialCount,null);
    }

	/**
	 * Constructor
	 * @param maxCount		number of locks
	 * @param initialCount	initial number of locks
	 * @param name - Name of the Semaphore
	 */
    public Semaphore (int maxCount, int initialCount, String name) 
    {
        // A non-positive maxCount does not fail; it is logged and replaced by 1.
        if ( (maxCount > 0) ) 
		{
            m_maxCount = maxCount;
        }
		else
		{
            System.out.println("Number of locks for semaphore should be greater than Zero");
            m_maxCount=DEFAULT_COUNT;
		}

        // initialCount is not range-checked. A value at or above maxCount makes the first lock()
        // wait until enough unlock() calls have been made.
        m_count =  initialCount;
		m_name = name;
        m_closed = false;
    }


	/**
	 * Wait until a lock is available.  A lock is freed by
     * threads calling unlock().
	 * @exception InterruptedException if the semaphore is closed while waiting
	 */
    synchronized public void lock() throws InterruptedException
    {
        // The condition is re-tested after every wakeup. Closing only affects threads that would
        // have to wait; if a lock is free, lock() still succeeds after close().
        while( m_count >= m_maxCount ) 
        {
            if ( m_closed ) 
            {
                throw new InterruptedException("Semaphore '"+m_name+"' is closed.");
            }
            
            wait();
        }
        
        
        m_count++;
    }

	/**
	 * Frees a lock.
	 */
    synchronized public void unlock()
    {
        // The count is decremented even when it is already zero, and only a held lock triggers
        // notify. An extra unlock() leaves a negative count, which is only logged.
        if ( m_count-- > 0 ) 
        {
            notify();
        }
  
        if ( m_count < 0 ) 
        {
            System.out.println("Semaphore lock count is negative - "+toString());
        }
    }

	/**
	 * Close the Semaphore
	 */
    synchronized public void close()
    {
        m_closed = true;
        // All waiters are woken so that each one sees m_closed and throws, instead of only one.
        notifyAll();
    }

	/**
	 * Returns a user friendly string that describes the object.
	 */
    public String toString()
    {
        StringBuffer buf = new StringBuffer(256);

		buf.append("Semaphore {Name :").append(m_name);
        buf.append(", Current Lock Count :").append(m_count);
        buf.append(", Max Lock Count : ").append(m_maxCount).append("}");

        return (buf.toString());
    }
    
}
