package com.novell.application.servman.plugins;

import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;

import java.io.Serializable;

/**
 * One item of the ScheduledRun list: the entry to run (a program or a script), its schedule and
 * the ID ScheduledRun gives it. The list is serialized to ScheduledRunItems.dat.
 */
public class ScheduledRunItem implements Serializable
{
	public long m_itemID;
	public Entry m_entry;
	public Schedule m_schedule;

	public String toString()
	{
		return String.valueOf(m_itemID);
	}
}
