/*
 * Models the type 0 schedule: both due-time calculations store 0, it never reports being in
 * schedule, and expirationTime returns 0; setDefaults reinitialises the data and restores type 0.
 */
package com.novell.application.zenworks.inventory.services.scheduler.schedule;

import java.util.Date;

//
// NONE Schedule
//
public class NoneSchedule extends Schedule {
	public NoneSchedule() {
		super();
		this.setType(0);
	}
	public NoneSchedule(ScheduleData data) {
		super(data);
		this.setType(0);
	}
	public void calculateInitialDueTime(Date now) {
		m_data.m_dueTime = 0;
		return;
	}
	public void calculateNextDueTime(Date now) {
		m_data.m_dueTime = 0;
		return;
	}
	public long expirationTime(Date now) {
		return 0;
	}
	public boolean isInSchedule(Date now) {
		return false;
	}
	public void setDefaults() {
		m_data.init();
		this.setType(0);
		return;
	}
	public String toString() {
		return(Res.getString("RUN_NONE_COLON_STRING"));
	}
}
