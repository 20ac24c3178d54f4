package com.novell.application.zenworks.services.scheduler.scheduler;

import com.novell.application.zenworks.services.scheduler.schedule.Schedule;

/**
 * an object returned by the scanner
 *   a clone of the schedule in a ScheduleNode
 */
public class ScheduleQueueObject
{

	public Schedule m_schedule;
	public Object m_referenceObj;

	public long m_id;
	private boolean m_isExpiration ;

	// constructor
	/* package */
	ScheduleQueueObject(ScheduleNode node) throws CloneNotSupportedException {

		m_isExpiration = false;
		
		// The schedule is cloned so callers cannot alter the queued timing. The reference object
		// is shared, not copied.
		m_schedule = (Schedule) node.m_schedule.clone();
		m_referenceObj = node.m_refObj;
		
		m_id = node.m_id;
		m_isExpiration = node.isExpirationSchedule();
	}


	

	// Does this node represent an expiration event?
	public boolean isExpirationSchedule() {
		return m_isExpiration;
	}

} // end of class ScheduleQueueObject

// end of package
