package com.novell.utility.servicemanager;

/**
* This class generates the sequence natural numbers needed for the uniquness of thread group names.
*/
public class ProcessIDGenerator  
{
    int PID = 0;

    /**
     * Returns 1 on the first call. It is synchronized so that concurrent starts get distinct
     * numbers.
     */
    synchronized int  getNextPID()
    {
        return ++PID;
    }
}
