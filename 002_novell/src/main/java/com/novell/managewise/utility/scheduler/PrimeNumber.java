/*
 * Demonstration task that builds a table of primes up to a limit with a sieve and prints them in
 * the constructor. It then runs at times after creation equal to each prime in tenths of a second,
 * starting with 2, which is 200 ms after creation. updateNextExecutionTime steps to the next
 * prime. Once the primes run out, run cancels the task through the Scheduler it was given.
 */
package com.novell.managewise.utility.scheduler;

import java.util.Date;

class PrimeNumber implements ScheduleTask
{
    long m_nextExecutionTime;
    long m_firstExecutionTime;
    int m_currentPrime;
    boolean[] m_primes;
    String m_name;
    Scheduler m_scheduler;
    
    public PrimeNumber(String name, int maxLimit, Scheduler s)
    {
        m_scheduler = s;
        m_name = name;
        
        // Raising the limit to at least 10 keeps the fixed writes to indices 1 and 2 in range.
        if (maxLimit < 10)
        {
            maxLimit = 10;
        }
        
        m_firstExecutionTime = (new Date()).getTime();
        m_primes = new boolean[maxLimit+1];
        
        // Factors up to the square root are enough: with a limit of 30 this is 5, and every
        // composite up to 30 has a factor of at most 5.
        int max = (int)Math.sqrt(maxLimit);
        
        for(int i=m_primes.length; i-- >0;)
        {
            m_primes[i] = true;
        }
        m_primes[1] = false;
        m_primes[2] = true;
        
        // Sieve of Eratosthenes
        for(int i=2; i<=max; i++)
        {
            if (m_primes[i])
            {
                // Starts at 2i (i<<1) because i itself stays marked prime.
                for(int j=i<<1; j<=maxLimit; j+=i)
                {
                    m_primes[j] = false;
                }
            }
        }
        m_currentPrime = 2;
        m_nextExecutionTime = m_firstExecutionTime + (m_currentPrime * 100);
        
        for(int i=1; i<m_primes.length; i++)
        {
            if (m_primes[i])
            {
                System.out.print(""+i+", ");
            }
        }
        
        System.out.println("");
    }
    
    public void run()
    {
        Date d = new Date();
        
        // After the last prime, m_currentPrime equals m_primes.length, so nothing is printed and
        // the task is cancelled below.
        if (m_currentPrime < m_primes.length)
        {
            System.out.println("Prime Number ("+m_name+") : "+m_currentPrime+". Current Thread : "+Thread.currentThread().getName()+
                ". Time Lapse : "+((d.getTime()-m_firstExecutionTime)/100));
        }
        
        try
        {
            Thread.sleep(64);
        }
        catch(Exception e)
        {
        }
        
        if (m_currentPrime >= m_primes.length)
        {
            m_scheduler.cancelScheduleTask(this);
        }
    }
    
    public long getNextExecutionTime()
    {
        return m_nextExecutionTime;
    }
    
    /**
     * Example with limit 10: after 7, indices 8, 9 and 10 are skipped and the index stops at 11,
     * which is the table length. The next time is then left unchanged.
     */
    public void updateNextExecutionTime()
    {
        while(++m_currentPrime < m_primes.length && !m_primes[m_currentPrime]);
        
        if (m_currentPrime < m_primes.length)
        {
            // Example: the prime 7 runs 700 ms after creation.
            m_nextExecutionTime = m_firstExecutionTime + (m_currentPrime * 100);
        }
    }
}
