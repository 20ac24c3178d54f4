package com.novell.managewise.utility.threadpool;

/**
 * This interface is implemented by Thread Pools that execute tasks in
 * multiple threads.
 */
public interface ThreadPool {
    /**
     * Adds a Task object to the thread pool for execution.
     *
     * @param task Task (must implement the java.lang.Runnable interface).
     */
    void addTask(Runnable task);

    /**
     * Closes the thread pool and releases all resources acquired
     * by the thread pool. Does not wait for  currently executing threads
     * to terminate.
     */
	void close();
}
