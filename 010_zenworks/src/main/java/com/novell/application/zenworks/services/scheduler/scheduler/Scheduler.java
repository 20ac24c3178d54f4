package com.novell.application.zenworks.services.scheduler.scheduler;

import com.novell.application.zenworks.services.scheduler.schedule.Schedule;

import java.util.Date;
import java.util.Vector;

/**
 * This class is an abstraction around a scheduler that uses the Schedule class
 * to define when it's due times will occurr. The scheduler allows objects to
 * define call back events that will be invoked at predefined schedules.
 * 
 * Note: All callbacks run on this scheduler's thread. If a callback takes a
 * relatively large amount of time, it should spawn off another thread to execute
 * its work.
 */

public class Scheduler extends Thread
{
	/**
	 * <b>Scheduler</b><br>
	 * Creates an instance of the scheduler.
	 */
	public Scheduler() throws Exception
	{
		super("Scheduler");
		// As a daemon thread, the scheduler does not keep the JVM running once all other threads
		// finish.
		setDaemon(true);
		m_list = new ScheduleList();
	}

	/**
	 * <b>run</b><br>
	 * This method contains the body of the thread. Each call to _start_ a
	 * thread runs this method.
	 */
	public synchronized void run()
	{
		// We'll be a priority member.
		setPriority(Thread.MAX_PRIORITY);
		
		m_bIsShuttingDown = false;

		// Callbacks fire while m_list is locked. Other threads calling addSchedule or
		// removeSchedule block until the due nodes have been handled and the loop reaches wait().
		while (!m_bIsShuttingDown)
		{
			// Timing sensitive
			long currentTime = System.currentTimeMillis();

			// We'll need an exclusive lock
			synchronized (m_list)
			{
				// First, lets walk the list from head to tail:
				// * fire all due threads,
				// * check and possibly timeout all schedules that support
				// expiration
				// * and reschedule threads that need to or can be rescheduled

				while (m_list.Count() > 0)
				{
					// Get the head
					ScheduleNode curNode = m_list.headNode();
					// ** Null?
					if (curNode == null)
						break;
					// Get schedule time
					long schedTime = curNode.getDueTime();
					// We're done if not time yet
					if (currentTime < schedTime)
						break;

					// I'll handle you later
					m_list.popHead();

					// Fire
					if (schedTime != 0)
						curNode.fire();

					// If the schedule that fired is expiration, reset
					// schedule's expiration node
					if (curNode.m_isExpiration)
					{
						m_list.resetExpirationNode(curNode);
						continue;
					}

					// Create an expiration node
					if (curNode.expireNotify() && curNode.m_expNode == null)
					{
						// The expiration is measured from the due time that just fired, not from
						// the current clock.
						long expTime = curNode.m_schedule.expirationTime(new Date(
								schedTime));
						// A non-positive expiration time means the schedule never expires.
						if (expTime > 0)
							m_list.addExpirationNode(curNode, expTime);
					}

					// If the schedule can repeat, cue it up.
					curNode.m_schedule.calculateNextDueTime();
					// The same node object is requeued with its id unchanged. A due time of zero
					// or less drops it for good.
					if (curNode.m_schedule.getCurrentDueTime() > 0) // no next due time - drop it
						m_list.addNode(curNode);
				}

				// We'll sleep until another node gets added, or the next
				// schedule in the list is ready to go, or default time
				long sleepTime;
				// The default sleep is 5 * 60 * 1000 = 300000 ms, used when nothing is queued.
				// Otherwise the sleep is the head's due time minus now; a head due 2000 ms ahead
				// sleeps 2000 ms. A value of zero or less skips the wait and loops again at once.
				if (m_list.Count() == 0)
				{
					sleepTime = m_defaultSleepTime;
				} else
				{
					// Next schedule ready
					sleepTime = m_list.headNode().getDueTime();
					// Fix up
					sleepTime -= System.currentTimeMillis();
				}
				// Here we go...
				if (sleepTime > 0)
				{
					// wait() releases the m_list lock, so add and remove calls can run and
					// notify() can end the sleep early. An interrupt just reruns the loop.
					try
					{
						// We'll be re-awoken if (1) a new node gets added,
						// (2) a node gets removed, or (3) we're shutting down.
						m_list.wait(sleepTime);
					} catch (InterruptedException iex)
					{
					}
				}
			}
		}
	}

	/**
	 * <b>shutdown</b><br>
	 * This method allows for a GENTLE shutdown of the scheduler thread.
	 */
	public void shutdown()
	{
		// Tell the run loop to exit, then break them off
		if (this.isAlive())
		{
			// notify() needs the m_list monitor, and the flag is set under the same lock that the
			// run loop checks it in.
			synchronized (m_list)
			{
				m_bIsShuttingDown = true;
				m_list.notify();
			}
		}
	}

	/**
	 * <b>addSchedule</b><br>
	 * This method adds a schedule to the scheduler.
	 */
	public void addSchedule(Schedule sched, Object refObj,
			ScheduleCallBack callBack, boolean expirationNotify)
	{
		// First, set the next start time and schedule
		if (sched.getCurrentDueTime() == 0)
			sched.calculateInitialDueTime();

		// safe guard against bad times
		if (sched.getCurrentDueTime() <= 0)
			return;

		// We need the lock to continue
		synchronized (m_list)
		{
			// Add the node
			m_list.addNode(refObj, sched, callBack, expirationNotify);
			// Wake up the thread so that it resets and won't miss this node
			m_list.notify();
		}
	}

	/**
	 * <b>removeSchedule</b><br>
	 * This method removes a schedule from the scheduler.
	 */
	public void removeSchedule(Schedule sched)
	{
		// Removing by schedule also removes its pending expiration node by default.
		removeSchedule(sched, true);
	}

	/**
	 * <b>removeSchedule</b><br>
	 * This method removes a schedule from the scheduler.
	 */
	public void removeSchedule(long id)
	{
		removeSchedule(id, true);
	}

	/**
	 * <b>removeSchedule</b><br>
	 * This method removes the specified schedule from the scheduler and allows
	 * an expiration to be removed.
	 */
	public void removeSchedule(Schedule sched, boolean removeExpirationNodeToo)
	{
		// We need the lock to continue
		synchronized (m_list)
		{
			// Remove the node
			m_list.removeSchedule(sched, removeExpirationNodeToo);
			// Wake up the thread so that it resets and won't miss a removed
			// schedule
			m_list.notify();
		}
	}

	/**
	 * <b>removeSchedule</b><br>
	 * This method removes the specified schedule from the scheduler and allows
	 * an expiration to be removed.
	 */
	public void removeSchedule(long id, boolean removeExpirationNodeToo)
	{
		// We need the lock to continue
		synchronized (m_list)
		{
			// Remove the node
			m_list.removeSchedule(id, removeExpirationNodeToo);
			// Wake up the thread so that it resets and won't miss a removed
			// schedule
			m_list.notify();
		}
	}

	/**
	 * <b>getContents</b><br>
	 * This method gets a vector containing a ScheduleQueueObject instances
	 * describing the contents of the scheduler
	 */
	public Vector getContents()
	{
		synchronized (m_list)
		{
			Vector contents = m_list.getContents();
			// The notify() lets the run loop recompute its sleep time.
			m_list.notify();
			return contents;
		}
	}

	/**
	 * <b>removeAllSchedules</b><br>
	 * This method removes all schedules from the scheduler.
	 */
	public void removeAllSchedules()
	{
		synchronized (m_list)
		{
			// A snapshot is taken first, because removing while walking the live list would break
			// the walk. Expiration nodes appear in the snapshot as their own entries, so passing
			// false still removes them.
			Vector contents = m_list.getContents();
			if (contents == null)
				return;

			int size = contents.size();
			for (int i = 0; i < size; i++)
				m_list.removeSchedule(
						((ScheduleQueueObject) contents.elementAt(i)).m_id, false);
			m_list.notify();
		}
	}

	// Data
	private ScheduleList m_list; // Scheduler's queue list of items to schedule
	/**
	 * volatile so shutdown() from another thread is seen by the run loop.
	 */
	private volatile boolean m_bIsShuttingDown = false; // TELLs the
														// scheduler thread to
														// shutdown
	private final static long m_defaultSleepTime = 5 * 60 * 1000;
}
