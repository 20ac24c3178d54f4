package com.novell.application.zenworks.inventory.services.scheduler.scheduler;

import com.novell.application.zenworks.inventory.services.scheduler.schedule.Schedule;

import java.util.Date;
import java.util.Vector;

/**
 * A single daemon thread fires due schedules. Public methods change the list under its monitor and
 * notify() so the thread wakes and recomputes its sleep.
 */
public class Scheduler extends Thread
{
	private ScheduleList scheduleList;

	// when true, the scheduler thread will die
	private volatile boolean shuttingDown = false;

	// default time to sleep if no entries on queue
	private static final long defaultSleepTime = 300000L;

	public Scheduler() throws Exception
	{
		super("Scheduler");
		setDaemon(true);
		scheduleList = new ScheduleList();
	}

	public void addSchedule(Schedule s, Object o, ScheduleCallBack c, boolean b)
	{
		// A due time of 0 means it has not been computed yet.
		if (s.getCurrentDueTime() == 0)
			s.calculateInitialDueTime();
		// A schedule that still has no positive due time would never fire, so it is dropped
		// without being queued.
		if (s.getCurrentDueTime() <= 0)
			return;
		synchronized (scheduleList)
		{
			scheduleList.addNode(o, s, c, b);
			scheduleList.notify();
		}
	}

	// Returns a snapshot of the queued schedules as a Vector of
	//  ScheduleQueueObjects.
	public Vector getContents() {
	
		synchronized (scheduleList)	{
			Vector contents = scheduleList.getContents();
			scheduleList.notify();
			return contents;
		}
	}		
	
	
	// Removes all scheduled objects from the queue.
	public void removeAllSchedules() 
	{
		synchronized (scheduleList)
		{
			// Expiration nodes appear in the snapshot with their own ids, so they are removed here
			// too. Passing false stops them being unlinked twice, which would decrement the count
			// twice.
			Vector contents = scheduleList.getContents();
			if (contents != null)
			{			
				int scount = contents.size();
				for (int i = 0; i < scount; i++) {
					ScheduleQueueObject obj = (ScheduleQueueObject) contents.elementAt(i);
					scheduleList.removeSchedule(obj.m_id, false);
				}
				scheduleList.notify();
			}
		}		
	}

	// Removes an item based on its id number
	public void removeSchedule(long id)
	{
		removeSchedule(id, true);
	}



	// Removes an item based on its id number
	public void removeSchedule(long id, boolean rmExpNode)
	{
		synchronized (scheduleList)
		{
			scheduleList.removeSchedule(id, rmExpNode);
			scheduleList.notify();
		}
	}

	// Removes an item based on its schedule
	public void removeSchedule(Schedule schedule)
	{
		removeSchedule(schedule, true);
	}



	// Removes an item based on its schedule
	public void removeSchedule(Schedule schedule, boolean rmExpNode)
	{
		synchronized (scheduleList)
		{
			scheduleList.removeSchedule(schedule, rmExpNode);
			scheduleList.notify();
		}
	}

	
	/**
	 * Callbacks run inside the scheduleList lock on this thread, so a slow callback delays every
	 * later event and blocks callers of add and remove.
	 */
	public synchronized void run()
	{
		ScheduleNode node;
		long firingTime;
		long now;
		long sleepTime;

		// Make sure everything is initialized properly!!!
		setPriority(Thread.MAX_PRIORITY);
		shuttingDown = false;
		
		while(!shuttingDown)
		{
			now = System.currentTimeMillis();

			// grab the queue lock
			synchronized (scheduleList)
			{ // & Count not zero?
				while ((scheduleList.Count() > 0) && ((node = scheduleList.headNode()) != null))
				{
					firingTime = node.getDueTime();
					
					// The list is sorted, so once the head is not due nothing behind it is.
					if (now < firingTime)
						break;
					
					// the eldest item to be scheduled have expired
					// at this point, node is a pointer to the most expired scheduled obj
					node = scheduleList.popHead();
					
					// notify scheduled object unless its due time is 0
					if (firingTime != 0)
						node.fire();

					// If the fired schedule is an expiration schedule,
					//  clear the references to it from the other nodes.
					if (node.m_isExpiration)
						scheduleList.resetExpirationNode(node);

					// get an expiration schedule, if the notifier
					//  wants expiration messages
					if (node.expireNotify() && node.m_expNode == null)	
					{
						// Uses the due time that just fired, which is why it runs before
						// setNextDueTime advances the schedule.
						firingTime = node.m_schedule.expirationTime(
							new java.util.Date(firingTime));
						if (firingTime > 0) 
							scheduleList.addExpirationNode(node, firingTime);
					}

					// calculate the next due time of the schedule
					node.setNextDueTime();

					
					
					// schedules whose new due time is 0 or less
					//  aren't added back into the queue
					if (node.m_schedule.getCurrentDueTime() > 0)
						scheduleList.addNode(node);
					
					
				}
				
				// Find the most recent due time, and sleep for that long.
				if (scheduleList.Count() == 0)
					sleepTime = defaultSleepTime;
				else
				{
					// scheduleList is sorted by due time, head first
					sleepTime =
					    scheduleList.headNode().getDueTime() - System.currentTimeMillis();										
				}
								
				// only sleep the value is positive
				if (sleepTime > 0)
				{
					// A non-positive sleep skips the wait and rescans at once. With an empty list
					// the wait is 300000 ms, or 5 minutes. wait() releases the lock so add and
					// remove calls can proceed, and their notify() ends the wait early.
					try
					{
						scheduleList.wait(sleepTime);
					}
					catch (InterruptedException ignored) {}
					
				}
			}
		}
	}

	
	public void shutdown()
	{
		// Before start() this does nothing, and run() resets the flag anyway.
		if (isAlive())	
		{
			synchronized (scheduleList) 
			{
				// Set under the lock so the notify reaches a run loop that is waiting on
				// scheduleList.
				shuttingDown = true;
				scheduleList.notify();
			}
		}
	}


} // end of class Scheduler

// end of package
