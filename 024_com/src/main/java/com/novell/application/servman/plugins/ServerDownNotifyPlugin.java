/*
 * Schedules delayed notices that a server has been down, and cancels them on request.
 * PluginCommand treats REMOVE_SERVER_NOTIFICATION as a cancel for the server named in params. Any
 * other command is the wait in minutes, for which it schedules a ServerDownNotifyRunner with the
 * Facilitator. It then records that schedule under the server name so RemoveID can find and
 * unschedule it.
 */
package com.novell.application.servman.plugins;

import com.novell.application.servman.facilitator.Facilitator;
import com.novell.application.servman.facilitator.FacilitatorException;
import com.novell.application.servman.facilitator.Plugin;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;

import java.util.Hashtable;

public class ServerDownNotifyPlugin implements Plugin
{
	public static final int REMOVE_SERVER_NOTIFICATION = 0;

	private Facilitator m_theFacilitator = null;
	private Hashtable m_hNotifications = new Hashtable();
	private boolean m_bInitialized = false;
	
	public ServerDownNotifyPlugin()
	{
	}
	
	public synchronized void SetFacilitator(Facilitator theFacilitator)
	{
		m_theFacilitator = theFacilitator;
	}
	public synchronized void Shutdown()
	{
	}
	public synchronized void ExecutePlugin()
	{
		if(m_bInitialized == false)
		{
			m_bInitialized = true;
		}
	}

	public synchronized Integer PluginCommand(int command, String params)
	{
		Integer iCmdStatus = new Integer(0);
		Schedule schedItem=null;

		// add schedule item
		if(command != REMOVE_SERVER_NOTIFICATION)
		{
			try
			{
				// The wait goes in the minute field with hour and second at zero: command 15 for
				// server FS1 gives a start of 0:15:00 and a notice that FS1 has been down for more
				// than 15 minutes.
				schedItem = Schedule.createSchedule(2);
				schedItem.setBeginHour(0);
				schedItem.setBeginMinute(command);//actually wait time
				schedItem.setBeginSecond(0);
			}
			catch(Exception e)
			{
				// If the schedule can't be built, nothing is scheduled or recorded and no error is
				// reported.
				schedItem = null;
			}
			if(schedItem != null)
			{
				try
				{
					ServerDownNotifyRunner sdRun = 
						new ServerDownNotifyRunner(this, 
							"NOTICE - The Server "+
							params+ 
							" has been down for more than "+
							command +" minutes.", 
							params);
						
					m_theFacilitator.ScheduleItem(schedItem,sdRun);
					synchronized(m_hNotifications)
					{
						// Recorded only after the Facilitator accepts the item.
						m_hNotifications.put(params, schedItem);
					}
				}
				catch(FacilitatorException fe)
				{
					Console.Output("ERROR - Unable to add server down notitification to Facilitator", 1, null);
				}
			}
		}
		else
		{
			RemoveID(params);
		}

		// Always returns 0, whatever happened above.
		return iCmdStatus;
	}

	public void RemoveID(String sPluginCmdArg)
	{
		Schedule schedItem = null;
		synchronized(m_hNotifications)
		{
			// Taken out of the table under its lock, then unscheduled outside it; an unknown name
			// does nothing and a Facilitator failure is ignored.
			schedItem = (Schedule) m_hNotifications.remove(sPluginCmdArg);
		}
		if(schedItem != null)
		{
			try
			{
				m_theFacilitator.RemoveScheduledItem(schedItem);
			}
			catch(FacilitatorException fe)
			{
			}
		}
	}
	
}
