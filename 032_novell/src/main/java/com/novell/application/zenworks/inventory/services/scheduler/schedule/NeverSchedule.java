/*
 * Models a schedule that never runs: both due-time calculations store 0, it never reports being in
 * schedule, and expirationTime returns 0; setDefaults reinitialises the data and restores type 11.
 */
package com.novell.application.zenworks.inventory.services.scheduler.schedule;

import java.util.Date;

//
// NEVER Schedule
//
public class NeverSchedule extends Schedule {
	public NeverSchedule() {
		super();
		this.setType(11);
	}
	public NeverSchedule(ScheduleData data) {
		super(data);
		this.setType(11);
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
		this.setType(11);
		return;
	}
	public String toString() {
		return(Res.getString("STR_NEVER_SCHEDULE"));
	}
}
