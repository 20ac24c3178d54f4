package com.novell.application.servman.facilitator;

import com.novell.application.zenworks.services.scheduler.schedule.Schedule;

/**
 * This class hold information for the different available plugins.
 */
public class FacilitatorPluginData 
{
	/**
	 * Pairs a plugin's Runnable with its Schedule, both stored as given.
	 */
	public Runnable			runObject;
	public Schedule			schedule;

	public FacilitatorPluginData(Schedule newSchedule, Runnable newObject) 
	{
		schedule = newSchedule;
		runObject = newObject;
	}	
}
