/*
 * Schedules agent threads by key. At most one thread per key runs in currentThreads, and at most
 * one waits in queuedThreads. A new thread whose key is busy, or which arrives while the manager
 * is suspended, displaces any queued thread for that key. threadCompleted joins a finished thread,
 * drops it from the running table, and starts its queued successor unless suspended. resume starts
 * queued threads whose keys are idle. A queued thread is discarded through unRun, join and
 * completeThread, so it ends without running its agent.
 */
package com.novell.application.zenworks.ted.agents;

import com.novell.application.zenworks.event.EventQueue;
import com.novell.application.zenworks.exceptions.ZenError;
import com.novell.application.zenworks.ted.util.TEDUtil;

import java.util.Enumeration;
import java.util.Hashtable;

public class AgentThreadManager {


	public static String classRevision = "$Revision: 1.9 $";

	private final static int BAD_INTERRUPT = 1;

	/**
	 * Key to the single waiting thread for that key.
	 */
	private Hashtable queuedThreads = new Hashtable(20);
	/**
	 * Key to the running thread; a key present here blocks new starts for that key.
	 */
	private Hashtable currentThreads = new Hashtable(5);
	private EventQueue queue;
	private boolean suspend = false;



	public AgentThreadManager(EventQueue queue) {
		this.queue = queue;
	}



	public AgentThread addThread(AgentThread newThread, boolean replace) {

		AgentThread oldThread = null;
		Object key = newThread.getKey();
		// The thread name comes from toString, for example "Extract " plus the version directory
		// path.
		newThread.setName(newThread.toString());

		if(currentThreads.containsKey(key) || suspend) {

			// This key is represented by a thread currently running OR we are in a suspended state.
			// Place the new thread in the queue, possibly canceling and returning any older thread.

			oldThread = (AgentThread)queuedThreads.put(key,newThread);
			if (oldThread != null) {
				// Without replace, the displaced thread still leaves the queue, but it is returned
				// unstarted and untouched.
				if(replace) {
					TEDUtil.devTrace("ADD: Removed queued thread "+oldThread.getKey().toString());
					oldThread.unRun();
					TEDUtil.devTrace("ADD: Joining with old thread.");
					joined(oldThread,0);
					oldThread.completeThread();
				}
			}
		}
		else {
			// This key has no representation on the running list AND we are not suspended.
			// Start the new thread!
			startThread(newThread);
		}
		// Null when the new thread started at once or nothing was displaced.
		return oldThread;
	}



	public void threadCompleted(AgentThread at) {

		Object key = at.getKey();
		// A wait of 0 waits until the thread has fully ended before its key is freed.
		joined(at,0);
		currentThreads.remove(key);
		at.completeThread();


		// While suspended, the queued successor stays queued until resume.
		if (!suspend) {
			startNext(key);
		}
		else {
			if (currentThreads.size() == 0) {
			}
		}
	}



	public void suspend() {
		suspend = true;
		if (currentThreads.size() == 0) {
		}
	}



	public void killCurrentThreads() {
		Enumeration current = currentThreads.elements();
		while(current.hasMoreElements()) {
			AgentThread thread = (AgentThread)current.nextElement();
			thread.stop();
		}
	}



	public boolean killCurrentThread(String uniqueID, long msToWait)
												throws NoSuchAgentException {
		boolean killed = false;
		Object key = null;
		Enumeration current = currentThreads.elements();
		while(current.hasMoreElements()) {
			AgentThread t = (AgentThread)current.nextElement();
			// Matches case-insensitively; the first matching running thread supplies the key.
			if (t.getUniqueID().equalsIgnoreCase(uniqueID)) {
				key = t.getKey();
				break;
			}
		}
		if (key != null) {
			killed = killCurrentThread(key,msToWait);
		}
		else {
			throw new NoSuchAgentException(uniqueID);
		}
		return killed;
	}
	


	private boolean killCurrentThread(Object key, long msToWait) throws NoSuchAgentException {

		boolean stopped = false;
		AgentThread currThread = (AgentThread)currentThreads.get(key);
		if(currThread == null) {
			throw new NoSuchAgentException(key);
		}
		else {
			// Cooperative shutdown first, waiting up to msToWait. Only then is the thread stopped,
			// with a second wait of the same length. The entry stays in currentThreads until
			// threadCompleted removes it.
			currThread.shutdown();
			if(joined(currThread,msToWait))
				stopped = true;
			else {
				currThread.stop();
				stopped = joined(currThread,msToWait);
			}
		}
		return stopped;
	}



	public void resume() {

		suspend = false;
		Enumeration keys = queuedThreads.keys();
		while(keys.hasMoreElements()) {

			Object currKey = keys.nextElement();
			if(!currentThreads.containsKey(currKey)) {
				// Only keys with no running thread are started; the rest stay queued until their
				// running thread completes.
				startThread((AgentThread)queuedThreads.remove(currKey));
			}
		}
	}



	public AgentThread removePendingThread(String uniqueID, boolean killThread)
													throws NoSuchAgentException {
		AgentThread at = null;
		Object key = null;
		Enumeration queued = queuedThreads.elements();
		while(queued.hasMoreElements()) {
			AgentThread t = (AgentThread)queued.nextElement();
			if (t.getUniqueID().equalsIgnoreCase(uniqueID)) {
				key = t.getKey();
				break;
			}
		}
		if (key != null) {
			at = removePendingThread(key,killThread);
		}
		else {

			throw new NoSuchAgentException(uniqueID);
		}

		return at;
	}



	private AgentThread removePendingThread(Object key, boolean killThread)
											throws NoSuchAgentException {

		// With killThread false, the caller receives the thread never started.
		AgentThread returnThread = (AgentThread)queuedThreads.remove(key);
		if(returnThread == null) {
			throw new NoSuchAgentException(key);
		}
		else if(killThread) {
			returnThread.unRun();
			joined(returnThread,0);
			returnThread.completeThread();
		}
		return returnThread;
	}



	public void removePendingThreads(boolean killThreads) {

		if (killThreads) {
			Enumeration threads = queuedThreads.elements();
			while(threads.hasMoreElements()) {
				AgentThread thread = (AgentThread)threads.nextElement();
				thread.unRun();
				joined(thread,0);
				thread.completeThread();
			}
		}
		// The queue is emptied whether or not the threads were discarded.
		queuedThreads.clear();

	}



	private void startNext(Object key) {
		AgentThread nextThread = (AgentThread)queuedThreads.remove(key);
		if(nextThread != null) {
			startThread(nextThread);
		}
	}



	private void startThread(AgentThread at) {
		// Registered before start so the key already counts as busy when the thread runs.
		currentThreads.put(at.getKey(),at);
		at.start();
	}



	/**
	 * A wait of 0 waits indefinitely. The result is true once the thread is dead. An interrupt
	 * becomes a ZenError with BAD_INTERRUPT.
	 */
	private boolean joined(Thread thread, long msWait) {
		try {
			thread.join(msWait);
		}
		catch(InterruptedException ie) {
			throw new ZenError(BAD_INTERRUPT,getClass());
		}
		return (!thread.isAlive());
	}


}
