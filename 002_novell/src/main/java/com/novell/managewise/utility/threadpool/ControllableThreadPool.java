/*
 * State codes a pool reports to its policy, and the two calls a policy uses to add or remove one
 * thread.
 */
package com.novell.managewise.utility.threadpool;

public interface ControllableThreadPool {
  	
  	// Change in Thread Pool state.
  	public static final int TASK_ADDED = 1;
  	public static final int TASK_EXECUTION_STARTED = 2;
  	public static final int TASK_EXECUTION_COMPLETED = 3;
	public static final int THREAD_POOL_CLOSED = 4;
  	
  	void createThread();
	void killThread();
}
