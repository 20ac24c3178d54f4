/*
 * Pairs a schedule with the Runnable tied to it; the constructor stores both references as given.
 */
package com.novell.application.servman.facilitator;

import com.novell.application.zenworks.services.scheduler.schedule.Schedule;

public class FacilitatorPluginData
{
	public Schedule schedule;
	public Runnable runObject;

	public FacilitatorPluginData(Schedule sched, Runnable obj)
	{
		schedule = sched;
		runObject = obj;
	}
}
