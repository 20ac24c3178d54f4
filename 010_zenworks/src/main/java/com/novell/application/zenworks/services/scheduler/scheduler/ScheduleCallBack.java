package com.novell.application.zenworks.services.scheduler.scheduler;

/**
 * Both methods are called on the scheduler thread while it holds the queue lock, so other threads
 * calling into the scheduler block until they return.
 */
public interface ScheduleCallBack
{
	
	/**
	 * This method is called by the scheduler to notify the module that a schedule has fired.
	 * 
	 * @param refObj The reference data object sent to the scheduler with the schedule information.
	 */
	public void scheduleFired(Object refObj);
	
	/**
	 * This method is called by the scheduler to notify the module that a scheduled event has expired.
	 * 
	 * @param refObj  The reference data object sent to the scheduler with the schedule information.
	 */
	public void scheduleExpired(Object refObj);

    // end of interface
};
