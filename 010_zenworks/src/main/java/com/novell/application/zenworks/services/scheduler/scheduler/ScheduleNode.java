package com.novell.application.zenworks.services.scheduler.scheduler;

import com.novell.application.zenworks.services.scheduler.schedule.Schedule;

///////////////////////////////////////////////////////////////////////////////
//
// A node of the scheduler's double linked schedule list.
//
///////////////////////////////////////////////////////////////////////////////
class ScheduleNode
{

	///////////////////////////////////////////////////////////////////////////
	// Constructor
	///////////////////////////////////////////////////////////////////////////
	public ScheduleNode(Object refObj, Schedule sched, 
		ScheduleCallBack callBack, boolean expNotify, boolean isExpiration) {
		m_refObj = refObj;		// Opaque object passed in callback
		m_schedule = sched;		// Schedule for this callback
		m_callBack = callBack;	// Callback
		m_expireNotify = expNotify; // Schedule supports expiration
		m_isExpiration = isExpiration;
		m_next = null;			// Naturally points to what will be tail
		m_prev = null;			// Naturally is head of list
		m_expNode = null;
		
		// Get a (unique) id
		m_id = nextId++;
	}

	public ScheduleNode(Object refObj, Schedule sched, 
			ScheduleCallBack callBack, boolean expNotify) {
			// Nodes built here are regular nodes, never expiration nodes.
			this(refObj, sched, callBack, expNotify, false);
	}

	public ScheduleNode(Object refObj, Schedule sched, 
			ScheduleCallBack callBack) {
			// Without the flag, no expiration node is ever created for this schedule.
			this(refObj, sched, callBack, false);
	}
	
	/**
	 * Breaks the node's references to the list and its owner objects.
	 */
	public void finalize()
	{
		m_refObj = null;		// Opaque object passed in callback
		m_schedule = null;
		m_callBack = null;
		m_next = null;
		m_prev = null;
		m_expNode = null;
	}

	///////////////////////////////////////////////////////////////////////////
	// Return the next time scheduled
	///////////////////////////////////////////////////////////////////////////
	public long getDueTime()
	{
		//** Just ask the schedule for it
		return m_schedule.getCurrentDueTime();
	}
	
	///////////////////////////////////////////////////////////////////////////
	// Returns if this schedule supports expirations
	///////////////////////////////////////////////////////////////////////////
	public boolean expireNotify()
	{
		return m_expireNotify;
	}
	
	///////////////////////////////////////////////////////////////////////////
	// Returns true if schedule can repeat
	///////////////////////////////////////////////////////////////////////////
	public boolean repeats()
	{
		//** Just ask the schedule for it
		return m_schedule.getRepeats();
	}

	///////////////////////////////////////////////////////////////////////////
	// Calculate the next due time
	///////////////////////////////////////////////////////////////////////////
	public void setNextDueTime()
	{
		//** Just ask the schedule to do it
		m_schedule.calculateNextDueTime();
	}
	
	///////////////////////////////////////////////////////////////////////////
	// Fire this schedule
	///////////////////////////////////////////////////////////////////////////
	public void fire()
	{
		// Can be a regular or an expired callback
		if (m_isExpiration)
			m_callBack.scheduleExpired(m_refObj);
		else
			m_callBack.scheduleFired(m_refObj); 
	}

	///////////////////////////////////////////////////////////////////////////
	// Compare this schedule's due time with another ScheduleNode's due time
	// Return -1 | 0 | 1 for this due time less than, equal to, or greater
	// than that of 'node'.
	///////////////////////////////////////////////////////////////////////////
	public int compare(ScheduleNode node)
	{
		// Compares with < and > rather than returning a difference, because a long difference can
		// overflow an int. Example: due times of 5000 and 3000 give 1. Equal due times give 0,
		// which ScheduleList.addNode uses to insert ahead.
		int rval = 0;
		long dueTime = getDueTime();
		long argDueTime = node.getDueTime();
		if (dueTime < argDueTime)
			rval = -1;
		else if (dueTime > argDueTime)
			rval = 1;
		return rval;
	}

	///////////////////////////////////////////////////////////////////////////
	// This is an expiration schedule
	///////////////////////////////////////////////////////////////////////////
	public boolean isExpirationSchedule()
	{
		return m_isExpiration;
	}
	
	// Data
	public ScheduleNode	m_next;			// Next in relative order
	public ScheduleNode	m_prev;			// Prev in relative order
	/**
	 * While this is set, the scheduler creates no second expiration node for this schedule. It is
	 * set back to null when the expiration fires.
	 */
	public ScheduleNode m_expNode;		// If this schedule has an expiration,
										// then m_expNode is not null.  The
										// node is timebased - fired when the
										// expiration occurs.
	public Object 		m_refObj;		// Reference object with the scheduling
	public Schedule 	m_schedule;		// Schedule
	public ScheduleCallBack m_callBack; // Callback to fire when schedule does
	public boolean		m_expireNotify; // Schedule times out (has lifetime)
	public boolean		m_isExpiration; // This is a expiration schedule
	public long			m_id; 			// unique id for this schedule
	/**
	 * The counter is read and incremented in one statement in the constructor.
	 */
	private static long nextId = 1;		// used to get a schedule id
}
