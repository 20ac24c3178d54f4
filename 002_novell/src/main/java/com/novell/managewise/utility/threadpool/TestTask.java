/*
 * Sample task whose run sleeps for the given number of milliseconds and prints the stack trace if
 * the sleep is interrupted.
 */
package com.novell.managewise.utility.threadpool;

class TestTask implements Runnable {
    int m_taskTime;
    int m_taskIndex;
    
    public TestTask(int taskTime, int taskIndex) {
        m_taskTime = taskTime;
        m_taskIndex = taskIndex;
    }

    public void run() {
        try {
            Thread.sleep(m_taskTime);
        } catch (java.lang.Exception ex) {
            ex.printStackTrace();
        }
    }
}
