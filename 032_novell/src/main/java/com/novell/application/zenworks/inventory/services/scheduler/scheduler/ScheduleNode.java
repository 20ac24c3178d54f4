package com.novell.application.zenworks.inventory.services.scheduler.scheduler;

import com.novell.application.zenworks.inventory.services.scheduler.schedule.Schedule;

class ScheduleNode {
	
	/**
	 * m_expNode points to this node's pending expiration node, or is null when none is queued.
	 */
	public ScheduleNode m_next, m_prev, m_expNode;
	
	public Object m_refObj;

	public Schedule m_schedule;
	
	public ScheduleCallBack m_callBack;

	
	// signaling flags for notification
	public boolean m_expireNotify, m_isExpiration;

	// serial id that is increased monotonically
	private static long nextId = 1;
	/**
	 * Unique per node, expiration nodes included, starting at 1. This is the id used by
	 * Scheduler.removeSchedule(long).
	 */
	public long m_id;


	// Constructors
	
	public ScheduleNode(Object refObj, Schedule schedule, ScheduleCallBack callBack) 
	{
		this(refObj, schedule, callBack, false);
	}

	
	public ScheduleNode(Object refObj, Schedule schedule, ScheduleCallBack callBack, 
			boolean expireNotify) 
	{
		this(refObj, schedule, callBack, expireNotify, false);
	}

	
	public ScheduleNode(Object refObj, Schedule schedule, ScheduleCallBack callBack,
			boolean expireNotify, boolean isExpiration) {

		m_refObj = refObj;
		m_schedule = schedule;
		m_callBack = callBack;
		m_expireNotify = expireNotify;
		m_isExpiration = isExpiration;

		m_next = null;
		m_prev = null;
		m_expNode = null;

		// set up the id, its incremented monotonically
	 	// use this id to remove a schedule by id #.
		m_id = nextId++;
	}


	

	// compare the schedule of this to another.
	public int compare(ScheduleNode node) 
	{
		// Returns only -1, 0 or 1, ordering nodes by their schedules' current due times.
		int retValue = 0;
		
		long my = getDueTime();
		long his = node.getDueTime();

		if (my < his)
			retValue = -1;
		else if (my > his)
			retValue = 1;

		return retValue;
	}
	
	
	
	// does this node want an expiration notice when the schedule expires.
	public boolean expireNotify() {
		return m_expireNotify;
	}

	
	
	// Destructor equivalent.
	// Clears the Object, Schedule, callback and
	//  the next, previous and expiration links.
	public void finalize() 
	{
		m_refObj = null;
		m_schedule = null;
		m_callBack = null;
		m_next = null;
		m_prev = null;
		m_expNode = null;
	}


	
	// notify the user that this schedule is ready to be "fired"
	public void fire()
	{
		// The same node type carries both kinds of event, and this flag alone picks the callback.
		if (m_isExpiration)
			m_callBack.scheduleExpired(m_refObj);
		else
			m_callBack.scheduleFired(m_refObj);
	}


		
	// get the long value of the due time for this schedule
	public long getDueTime()
	{
		// Reads the schedule's current value, so the list order holds only while no queued
		// schedule is recalculated in place.
		return m_schedule.getCurrentDueTime();
	}	


	
	// return whether this is an expiration node
	public boolean isExpirationSchedule()
	{
		return m_isExpiration;
	}

	

	// Does this schedule repeat itself at a given interval?
	public boolean repeats()
	{
		return m_schedule.getRepeats();
	}



	// Tell this Node to recalculate it's next due time.
	public void setNextDueTime()
	{
		m_schedule.calculateNextDueTime();
	}

	
}

// end of class ScheduleNode

// end of package
