package com.novell.emframe.dev;

import java.util.Hashtable;

public class TaskContext extends PluginContext
{
	// Contexts keyed by the thread that created them.
	private static Hashtable sm_livingContexts = new Hashtable();

	/**
	 * Registers this context for the creating thread and replaces any earlier context of that
	 * thread.
	 */
	public TaskContext()
	{
		sm_livingContexts.put(Thread.currentThread(), this);
	}

	/**
	 * Removes the entry of the calling thread when it still refers to this context, so destroy must
	 * run on the thread that created the context.
	 */
	public void destroy()
	{
		synchronized (sm_livingContexts)
		{
			if (sm_livingContexts.get(Thread.currentThread()) == this)
				sm_livingContexts.remove(Thread.currentThread());
		}
	}

	/**
	 * Returns null when the calling thread has no living context.
	 */
	public static TaskContext currentContext()
	{
		return (TaskContext) sm_livingContexts.get(Thread.currentThread());
	}
}
