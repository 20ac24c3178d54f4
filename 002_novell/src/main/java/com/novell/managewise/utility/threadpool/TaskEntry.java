/*
 * Holds a queued task and the millisecond times it was added, started and finished, and prints
 * them for debugging.
 */
package com.novell.managewise.utility.threadpool;

class TaskEntry {
    Runnable m_task;
    long m_creationTime;
    long m_startTime;
    long m_endTime;
    
    public String toString() {
         return "{Task : " + m_task + ", Add Time : " 
            + m_creationTime + ", Start Time : " + m_startTime 
            + ", Completed Time : " + m_endTime + "}";
    }
}
