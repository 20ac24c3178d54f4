package com.novell.managewise.utility.threadpool;

import com.novell.utility.Deque;
import com.novell.utility.trace.Tracer;

public class DefaultThreadPool implements ThreadPool, ControllableThreadPool {
    private ThreadPoolPolicy m_threadPoolPolicy;
    private Deque m_queue;
    private int m_maxQueueSize;
    private String m_threadPoolName;
    private boolean m_closed;
    private int m_threadIndex;
    private TaskEntry[] m_taskEntryCache;
    private int m_taskEntryIndex;
    private Tracer tracer = Tracer.getTracer("DefaultThreadPool",
                                            "DefaultThreadPool");
    private static final int TASK_ENTRY_CACHE_SIZE  = 100;
    /**
     * Sentinel compared by identity; a worker that dequeues it exits and never runs or releases
     * it.
     */
    private static final TaskEntry KILL_THREAD_TASK_ENTRY = new TaskEntry();
    private static int DefaultThreadPoolCount = 0;
    
    static class WorkerThread extends Thread {
        private final DefaultThreadPool pool;
        
        public WorkerThread(DefaultThreadPool pool, String name) {
            super(name);
            this.pool = pool;
        }
        
        public void run() {
            pool.debugOut("Starting thread : " + getName());
            TaskEntry taskEntry = null;
            while (true) {
                // Blocks until an entry is queued. After close, the worker exits on its next
                // dequeue and drops the entry it took.
                taskEntry = (TaskEntry)pool.m_queue.blockingGetFirst();
                if (pool.m_closed 
                    || (taskEntry  == KILL_THREAD_TASK_ENTRY)) {
                    break;
                }
                pool.executeTask(taskEntry);
            }
            pool.debugOut("Closing thread : " + getName());
        }
    }
    
    /**
     * Always true, so the creation, start and end times are always recorded.
     */
    static boolean debugEnabled() {
        boolean enabled = true;
        return enabled;
    }

    void debugOut(String message) {
        tracer.out(Tracer.DEBUG5, message);
    }

 
   
 
    /**
     * Function called to get a TaskEntry object.
     *
     * @return Task Entry object.
     */
    private synchronized TaskEntry getTaskEntry() {
        TaskEntry taskEntry = null;
        // The cache is a stack and m_taskEntryIndex is the number of cached entries, from 0 to
        // TASK_ENTRY_CACHE_SIZE.
        if (m_taskEntryIndex == 0) {
            // No cached TaskEntry available. Create a new one.
            taskEntry = new TaskEntry();
        } else {
            // Return the last object.
            taskEntry = m_taskEntryCache[--m_taskEntryIndex];
        }
        return taskEntry;
    }

    
    
    private synchronized void releaseTaskEntry(TaskEntry taskEntry) {
        // Clears the task so a cached entry does not keep a finished Runnable reachable. Once 100
        // entries are cached, further ones are discarded.
        taskEntry.m_task = null;
        if (m_taskEntryIndex < TASK_ENTRY_CACHE_SIZE) {
            m_taskEntryCache[m_taskEntryIndex++] = taskEntry;
        }
    }
    /**
     * Static and synchronized so concurrent default constructors get distinct names, such as
     * "DefaultThreadPool:1" and "DefaultThreadPool:2".
     */
    private static synchronized String getDefaultThreadPoolName() {
        ++DefaultThreadPoolCount;
        return "DefaultThreadPool:" + DefaultThreadPoolCount;
    }

    /**
     * Creates a Thread Pool with default parameters.
     */
    public DefaultThreadPool() {
        this(new DefaultThreadPoolPolicy(), getDefaultThreadPoolName());
    }

    /**
     * Creates a Thread Pool with specified parameters.
     *
     * @param threadPoolPolicy Thread Pool Policy used to control the queue.
     * @param threadPoolName Thread Pool Name.
     */
    public DefaultThreadPool(ThreadPoolPolicy threadPoolPolicy,
                             String threadPoolName) {
        m_threadPoolPolicy = threadPoolPolicy;
        m_taskEntryIndex = 0;
        m_taskEntryCache = new TaskEntry[TASK_ENTRY_CACHE_SIZE];
        m_threadPoolName = threadPoolName;
        m_threadIndex = 0;
        m_queue = new Deque();
        // Registration starts the policy's controller thread, so it comes last, after every field
        // is set. A policy already registered with another pool throws IllegalStateException.
        m_threadPoolPolicy.setControllableThreadPool(this);
        // Start Controller timer thread.
    }

    private void executeTask(TaskEntry taskEntry) {
        // Sent before running so the policy counts this thread as busy while the task runs.
        m_threadPoolPolicy.threadPoolStateChanged(TASK_EXECUTION_STARTED);
         
        if (debugEnabled()) {
            taskEntry.m_startTime = System.currentTimeMillis();
        }
        // Only Exception is caught. An Error ends this worker before the completion notice and
        // before the entry is released.
        try { // Execute Task.
            taskEntry.m_task.run();
        } catch (java.lang.Exception e) {
            debugOut("Task failed in thread "
                     + Thread.currentThread().getName() + " : " + e);
            e.printStackTrace();
          
        }
         if (debugEnabled()) {
            taskEntry.m_endTime = System.currentTimeMillis();
        }
        m_threadPoolPolicy.threadPoolStateChanged(TASK_EXECUTION_COMPLETED);
         
    
        // Release TaskEntry.
        releaseTaskEntry(taskEntry);
    }

    /**
     * Adds a Task object to the thread pool for execution.
     *
     * @param task Task (must implement the java.lang.Runnable interface).
     */
    public void addTask(Runnable task) {
        // Get a TaskEntry object and set the task reference in it.
        TaskEntry taskEntry = getTaskEntry();
        taskEntry.m_task = task;
        if (debugEnabled()) {
            taskEntry.m_creationTime = System.currentTimeMillis();
        }
        // Counted before queueing, so a worker cannot report the start of a task the policy has
        // not yet counted. This call may create a thread.
        m_threadPoolPolicy.threadPoolStateChanged(TASK_ADDED);
        m_queue.putLast(taskEntry);
    }
     
    /**
     * Closes the thread pool and releases all resources acquired
     * by the thread pool. Does not wait for  currently executing threads
     * to terminate.
     */
    public void close() {
        // Notify threads.
        m_closed = true;        
        // Notify Queue elements.
        m_queue.close();
        // Notify Controller thread
        m_threadPoolPolicy.threadPoolStateChanged(THREAD_POOL_CLOSED);
    }

    // Usually called from controller thread.
	public void createThread() {
        if (!m_closed) {
            WorkerThread newThread = 
                new WorkerThread(DefaultThreadPool.this, 
                                 m_threadPoolName + "-T" + m_threadIndex++);
            newThread.start();
        }
	}

  	public void killThread(){
        if (!m_closed) {
            // Add a KILL_THREAD Task to the queue.
            // One of the threads would get this task and would kill.
            m_queue.putFirst(KILL_THREAD_TASK_ENTRY);
        }
  	}
    public String toString() {
        return m_threadPoolName;
    }

    public static void main(String[] args) {
        // Min 2 and max 8 threads, a 50 ms tick, an add delay of 4 ticks and a kill delay of 8
        // ticks.
        DefaultThreadPoolPolicy threadPoolPolicy = 
            new DefaultThreadPoolPolicy(2, 8, 50, 4, 8);
        DefaultThreadPool threadPool = 
            new DefaultThreadPool(threadPoolPolicy, "TestThreadPool");
        for (int index=0; index<100; index++) {
            threadPool.addTask(new TestTask(index%5*100, index));
            // Pauses 4 s after tasks 19, 39, 59, 79 and 99 so that idle threads can be trimmed.
            if (index%20 == (20-1)) {
                try {
                    Thread.sleep(4000);
                } catch (java.lang.Exception e) {
                    e.printStackTrace();
                }
            }
        }
        System.out.println("Added all tasks.........");
   }        
}
