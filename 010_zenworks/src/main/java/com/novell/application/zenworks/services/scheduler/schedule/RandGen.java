package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.Random;

/**
 * Implement a simple random number generator that gives numbers
 * within a given range.
 */
class RandGen
{
    long  m_lowBound;
    long  m_highBound;
    Random m_random;
    
    
    public RandGen(long lowBound, long highBound)
    {
        // The bounds are ordered, so diff is never negative.
        if (highBound > lowBound)
        {
            m_lowBound  = lowBound;
            m_highBound = highBound;
        }
        else
        {
            m_lowBound  = highBound;
            m_highBound = lowBound;
        }
        m_random = new Random(System.currentTimeMillis());
    }
    
    
    long nextVal()
    {
        long diff = m_highBound - m_lowBound;
        
        // Equal bounds return the bound itself.
        if (diff == 0)
            return m_lowBound;
        
        long val = m_random.nextLong();
        
        if (val < 0)
        {
            val = - val;
        }
        // The result lies in [low, high). For example, bounds 1000 and 1600 give 1000 to 1599.
        return (val % diff) + m_lowBound;
    }
    
}
