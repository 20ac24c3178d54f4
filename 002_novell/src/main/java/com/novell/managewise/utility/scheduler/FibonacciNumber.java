/*
 * Demonstration task whose run times after creation follow the Fibonacci numbers in tenths of a
 * second. Each run prints the current number and the elapsed tenths. updateNextExecutionTime
 * advances the pair and sets -1 once the pair passes m_max.
 */
package com.novell.managewise.utility.scheduler;

import java.util.Date;

class FibonacciNumber implements ScheduleTask {

    int m_first = 0;
    int m_second = 1;

    long m_firstExecutionTime;
    long m_nextExecutionTime;
    int  m_max;
    String m_name;

    public FibonacciNumber(String name, int max)
    {
		m_name = name;
		m_max = max;
        m_firstExecutionTime = (new Date()).getTime();
        m_nextExecutionTime = m_firstExecutionTime;
    }


    public long getNextExecutionTime()
    {
        return m_nextExecutionTime;
    }


    public void updateNextExecutionTime()
    {
        if ( m_second > m_max )
        {
             // Example with max 5: the pairs go (0,1), (1,1), (1,2), (2,3), (3,5), (5,8), and -1
             // is set when the second value becomes 8.
             m_nextExecutionTime = -1;
        }
        else
        {
            // The next execution time is the current Fibonacci
            // number in tenths of a second after the first one.
            
            m_nextExecutionTime = m_firstExecutionTime + (m_second * 100);

            // Advance to the next Fibonacci pair.
            m_second = m_first + m_second;

            // Example: from (1,2), m_second becomes 3 and then m_first becomes 3-1 = 2, which
            // gives (2,3) without a temporary variable.
            m_first = m_second - m_first;

        }
    }

	
	public void run()
	{
        Date d = new Date();
        
       System.out.println("Fibonacci Series ("+m_name+"): "+m_first+". Current Thread : "+Thread.currentThread().getName()+
            ". Time Lapse : "+((d.getTime()-m_firstExecutionTime)/100));

        try
        {
		    // A short pause that stands in for work; any exception, including an interruption, is
		    // ignored.
		    Thread.sleep(64);
        }
        catch(Exception e)
        {
        }
	}

}
