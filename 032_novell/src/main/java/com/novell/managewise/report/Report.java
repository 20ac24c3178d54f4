package com.novell.managewise.report;

import com.novell.managewise.utility.scheduler.ScheduleTask;
import com.novell.managewise.utility.scheduler.Scheduler;

import java.io.Serializable;
import java.util.Date;

/**
 * A health report: a profile run on a scope by a schedule. As a schedule task the report is run by
 * the report scheduler at its next execution time; its profile then queues one report task per
 * node on the report task scheduler. The report counts its running tasks, and its lock object tells
 * whether any is running.
 */
public class Report
	implements ScheduleTask, Serializable {

	private long     m_id;
	/** -1 while no run is due. */
	private long     m_nextReportTime = -1L;
	private String   m_name;
	private boolean  m_enabled = true;
	private Schedule m_schedule;
	private Scope    m_scope;
	private Profile  m_profile;
	private boolean  m_deletedFlag;
	private int      m_ReportTaskCount;
	private SyncClass m_syncObj = new SyncClass();
	/** Where the profile queues the report tasks; not sent with the report. */
	private transient Scheduler m_reportTaskScheduler;

	public Report() {
	}

	public Report(String name, Scope scope, Profile profile, Schedule schedule) {
		m_name = name;
		m_scope = scope;
		m_profile = profile;
		m_schedule = schedule;
	}

	/**
	 * A report as a catalog lists it, with its database id.
	 */
	public Report(long id, String name, boolean enabled) {
		m_id = id;
		m_name = name;
		m_enabled = enabled;
	}

	public long getId() {
		return m_id;
	}

	public void setId(long id) {
		m_id = id;
	}

	public String getName() {
		return m_name;
	}

	public void setName(String name) {
		m_name = name;
	}

	public boolean isEnabled() {
		return m_enabled;
	}

	public void setEnabled(boolean enabled) {
		m_enabled = enabled;
	}

	public Schedule getSchedule() {
		return m_schedule;
	}

	public void setSchedule(Schedule schedule) {
		m_schedule = schedule;
	}

	public Scope getScope() {
		return m_scope;
	}

	public void setScope(Scope scope) {
		m_scope = scope;
	}

	public Profile getProfile() {
		return m_profile;
	}

	public void setProfile(Profile profile) {
		m_profile = profile;
	}

	public boolean getDeletedFlag() {
		return m_deletedFlag;
	}

	public void setDeletedFlag(boolean deleted) {
		m_deletedFlag = deleted;
	}

	public Scheduler getReportTaskScheduler() {
		return m_reportTaskScheduler;
	}

	public void setReportTaskScheduler(Scheduler scheduler) {
		m_reportTaskScheduler = scheduler;
	}

	/**
	 * The object to synchronize on, and wait on, while the report's tasks run.
	 */
	public SyncClass getLock() {
		return m_syncObj;
	}

	/**
	 * Counts one more task of this report; the report is running from now on.
	 */
	public void incrementReportCount() {
		synchronized (m_syncObj) {
			m_ReportTaskCount++;
			m_syncObj.isReportRunning = true;
		}
	}

	/**
	 * Counts one task of this report done; when none is left, the report is no longer running and
	 * whoever waits on its lock is woken.
	 */
	public void decrementReportCount() {
		synchronized (m_syncObj) {
			if (m_ReportTaskCount > 0)
				m_ReportTaskCount--;
			if (m_ReportTaskCount == 0) {
				m_syncObj.isReportRunning = false;
				m_syncObj.notifyAll();
			}
		}
	}

	public long getNextExecutionTime() {
		return m_nextReportTime;
	}

	public void setNextExecutionTime(long time) {
		m_nextReportTime = time;
	}

	/**
	 * Moves the next execution time on by one period of the schedule (its type is the period in
	 * seconds). An immediate schedule, or none, runs once: no run is due after it.
	 */
	public void updateNextExecutionTime() {
		if (m_schedule == null || m_schedule.isImmediate() || m_schedule.getType() <= 0)
			m_nextReportTime = -1L;
		else
			m_nextReportTime += m_schedule.getType() * 1000L;
	}

	/**
	 * Runs the report's profile for it, which queues the report's tasks. A deleted or disabled
	 * report, or one without a profile, does nothing.
	 */
	public void run() {
		if (m_deletedFlag || !m_enabled || m_profile == null)
			return;
		m_profile.run(this);
	}

	public String debugString() {
		return "Report: " + m_name + " Id: " + m_id + " Enabled: " + m_enabled
			+ " Schedule: " + m_schedule + " Next: "
			+ (m_nextReportTime < 0 ? "none" : new Date(m_nextReportTime).toString())
			+ " Profile: " + (m_profile == null ? "none" : m_profile.debugString());
	}
}
