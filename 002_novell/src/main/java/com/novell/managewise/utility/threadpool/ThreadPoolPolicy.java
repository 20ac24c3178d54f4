package com.novell.managewise.utility.threadpool;

/**
 * Interface implemented by the thread pool policy.
 */
public interface ThreadPoolPolicy {

    /**
     * This is called by the thread pool to register itself with the
     * policy object.
     */
    void setControllableThreadPool(ControllableThreadPool threadPool);

    /**
     * This is called by the thread pool to notify the policy object
     * of the change in the thread pool state.
     *
     * @param state Thread Pool state.
     */
    void threadPoolStateChanged(int state);
}
