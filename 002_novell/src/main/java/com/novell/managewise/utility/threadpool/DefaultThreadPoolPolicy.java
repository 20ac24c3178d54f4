/*
 * Sizes a thread pool between a minimum and maximum thread count. It keeps its own counts of
 * queued tasks, idle threads and total threads, updated from the pool's state-change calls. A
 * Controller thread calls run once per timer interval, and each call advances a tick counter. A
 * thread is added or killed only when queued tasks outnumber idle threads, or the reverse, and
 * only once the tick counter has passed the scheduled add or kill time. run and
 * threadPoolStateChanged are synchronized, so counts and schedules change under one lock.
 */
package com.novell.managewise.utility.threadpool;

import com.novell.utility.trace.Tracer;

public class DefaultThreadPoolPolicy implements ThreadPoolPolicy, Runnable {

    private int m_minimumThreadCount;
    private int m_maximumThreadCount;
    private int m_queueSize;
    /**
     * Threads not running a task: raised when a thread is created and when a task completes,
     * lowered when a task starts and when a thread is killed.
     */
    private int m_idleThreadCount;
    private int m_totalThreadCount;
    private int m_threadAddDelay;
    private int m_threadKillDelay;
    /**
     * Raised once per Controller wake-up, so the add and kill delays are counted in ticks, not
     * milliseconds.
     */
    private int m_controlTimerCount;
    /**
     * A thread may be added only once the tick count is strictly greater than this.
     */
    private int m_nextThreadAddTime;
    private int m_nextThreadKillTime;
    private boolean m_closed;
    private ControllableThreadPool m_threadPool;
    private int m_controlTimerInterval;
    private Controller m_controller;
    public static final int DEFAULT_MINIMUM_THREADS = 2;
    public static final int DEFAULT_MAXIMUM_THREADS = 8;
    
    /**
     * Milliseconds the Controller sleeps between ticks.
     */
    public static final int DEFFAULT_CONTROLLER_TIMER_INTERVAL = 100;
    public static final int DEFAULT_THREAD_ADD_DELAY = 8;
    /**
     * 16 ticks with the default maximum of 8 threads.
     */
    public static final int DEFAULT_THREAD_KILL_DELAY = 2*DEFAULT_MAXIMUM_THREADS;
                                                        
    private Tracer tracer = Tracer.getTracer("DefaultThreadPool","DefaultThreadPool");
    void debugOut(String message) {
        tracer.out(Tracer.DEBUG5, message);
    }

    /**
     * Calls the given task after each sleep of the timer interval until closed; an interrupted
     * sleep is ignored, and close takes effect only after the current sleep.
     */
    static class Controller extends Thread {
        private Runnable m_task;
        private int m_timerInterval;
        private boolean m_closed;
        public Controller(String name, Runnable task, int timerInterval) {
            super(name);
            m_task = task;
            m_timerInterval = timerInterval;
            m_closed = false;
        }
        public void close() {
            m_closed = true;
        }
        public void run() {
            while (true) {
                try {
                    Thread.sleep(m_timerInterval);
                } catch (java.lang.Exception ex) {
                }
                if (m_closed) {
                    break;
                }
                m_task.run();
            }
        }
    }
    public DefaultThreadPoolPolicy() {
        this(DEFAULT_MINIMUM_THREADS,  DEFAULT_MAXIMUM_THREADS,
             DEFFAULT_CONTROLLER_TIMER_INTERVAL, DEFAULT_THREAD_ADD_DELAY, 
             DEFAULT_THREAD_KILL_DELAY);
        
    }
    
    public DefaultThreadPoolPolicy(int minimumThreadCount, 
                                   int maximumThreadCount) {
        this(minimumThreadCount,  maximumThreadCount, 
             DEFFAULT_CONTROLLER_TIMER_INTERVAL, DEFAULT_THREAD_ADD_DELAY, 
             DEFAULT_THREAD_KILL_DELAY);
    }
    
    public DefaultThreadPoolPolicy(int minimumThreadCount, 
                                   int maximumThreadCount,
                                   int controlTimerInterval, 
                                   int threadAddDelay, 
                                   int threadKillDelay) {
        m_minimumThreadCount = minimumThreadCount;
        m_maximumThreadCount = maximumThreadCount;
        m_threadAddDelay = threadAddDelay;
        m_threadKillDelay = threadKillDelay;
        
        // No kill can happen until the first thread creation schedules one.
        m_nextThreadKillTime = Integer.MAX_VALUE;
        // The add check is strict and ticks start at 0, so the first thread is created at tick 1
        // or later.
        m_nextThreadAddTime = 0;
        m_controlTimerInterval = controlTimerInterval;
        m_controlTimerCount = 0;
    }

    /**
     * Accepts only one pool, then starts the Controller, named from the pool's toString plus
     * ":Policy", which ticks this policy's run.
     */
    public void setControllableThreadPool(ControllableThreadPool threadPool) 
        throws IllegalStateException {
        if (m_threadPool != null) {
            throw new IllegalStateException("ControllableThreadPool is already set.");
        }
        m_threadPool = threadPool;
        // Start timer.
        m_controller = 
            new Controller(m_threadPool.toString() + ":Policy", 
                           this, m_controlTimerInterval);
        m_controller.start();
    }
    
    private void killThreadsIfReqd() {
        // Callers have already checked that the total thread count exceeds the minimum.
        if (m_idleThreadCount > m_queueSize
            && m_nextThreadKillTime < m_controlTimerCount) {
            debugOut("Killing Thread - {Thread Count : " 
                             + m_totalThreadCount 
                             + ", TimerInterval : " + m_controlTimerCount 
                             + "}");
            m_threadPool.killThread();
            --m_totalThreadCount;
            --m_idleThreadCount;
            // After a kill, adding is held off for maximum times add delay ticks, which is 64 with
            // defaults.
            m_nextThreadAddTime = 
                (m_controlTimerCount 
                 + (m_maximumThreadCount 
                    * m_threadAddDelay));
               
             // The more threads are busy, the later the next kill: with a maximum of 8 and 5 idle
             // left, the wait is 3*16 = 48 ticks.
             m_nextThreadKillTime = 
                m_controlTimerCount + 
                (m_maximumThreadCount - m_idleThreadCount)*m_threadKillDelay;
        } 
    }

    private void addThreadsIfReqd() {
        if (m_queueSize > m_idleThreadCount
            && m_nextThreadAddTime < m_controlTimerCount) {
            debugOut("Creating Thread- {Thread Count : " + m_totalThreadCount 
                     + ", TimerInterval : " + m_controlTimerCount + "}");
            m_threadPool.createThread();
            ++m_totalThreadCount; ++m_idleThreadCount;
            // Up to the minimum this delay is zero or negative. With a minimum of 2 and a delay of
            // 8, the first thread sets the time to the tick minus 8, so a second can follow at
            // once. The second sets it to the tick itself, so a third waits for a later tick.
            m_nextThreadAddTime = 
                (m_controlTimerCount 
                + ((m_totalThreadCount - m_minimumThreadCount) 
                    * m_threadAddDelay));
               
             // Each new thread pushes the next kill to maximum times kill delay ticks, which is
             // 128 with defaults.
             m_nextThreadKillTime = 
                m_controlTimerCount + m_maximumThreadCount * m_threadKillDelay;

        }
    }
    
    /**
     * Once closed this returns at once; otherwise it advances the tick and tries to grow toward
     * the maximum or shrink toward the minimum.
     */
    public synchronized void run() {
        if (m_closed) {
            return;
        }
        ++m_controlTimerCount;
        if (m_queueSize > m_idleThreadCount) {
            if (m_totalThreadCount < m_maximumThreadCount) {
                addThreadsIfReqd();
            } 
        } else {
            if (m_totalThreadCount > m_minimumThreadCount) {
                killThreadsIfReqd();
            }
        }
    }
    
    public synchronized void threadPoolStateChanged(int threadPoolState) {
        switch (threadPoolState) {
            case ControllableThreadPool.TASK_ADDED:
                ++m_queueSize;
                // At the maximum, the task is only counted and waits for an idle thread.
                if (m_totalThreadCount >= m_maximumThreadCount) {
                    return;
                }
                addThreadsIfReqd();
                break;
            case ControllableThreadPool.TASK_EXECUTION_STARTED:
                --m_queueSize;
                --m_idleThreadCount;
                break;
            case ControllableThreadPool.TASK_EXECUTION_COMPLETED:
                ++m_idleThreadCount;
                // A completion can leave more idle threads than queued tasks, so a kill is tried
                // at once, still subject to the kill schedule.
                if (m_totalThreadCount > m_minimumThreadCount) {
                    killThreadsIfReqd();
                }
                break;
            case ControllableThreadPool.THREAD_POOL_CLOSED:
                // Later ticks return at once, and the Controller stops after its current sleep.
                m_closed = true;
                // Stop the timer thread.
                m_controller.close();
                break;
        }
    }
}
