package com.novell.application.zenworks.services.scheduler.schedule;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * The <code>Schedule</code> class is the parent class to all 
 * schedule types and contains the fields and accessors shared by all 
 * schedules.  The schedule fields are kept in a <code>ScheduleData</code>
 * object.  Subclasses implement the due time calculations.
 */
public abstract class Schedule implements Serializable, Cloneable
{
	/**
	 * The types of schedule.
	 */
	public final static int SCHEDULE_NONE = 0;
	/**
	 * These values are stored in m_data.m_type and looked up in m_scheds; a value with no row
	 * there makes createSchedule return null rather than throw.
	 */
	public final static int SCHEDULE_TYPE_RELATIVE = 2;
	public final static int SCHEDULE_TYPE_DAILY = 3;
	public final static int SCHEDULE_TYPE_WEEKLY = 4;
	public final static int SCHEDULE_TYPE_MONTHLY = 5;
	public final static int SCHEDULE_TYPE_YEARLY = 6;
	public final static int SCHEDULE_TYPE_TIME = 8;
	public final static int SCHEDULE_TYPE_INTERVAL = 9;
	public final static int SCHEDULE_TYPE_EVENT = 1;
	public final static int SCHEDULE_TYPE_IMMEDIATELY = 10;
	public final static int SCHEDULE_TYPE_NEVER = 11;
	public final static int SCHEDULE_TYPE_ALWAYS = 12;
	public final static int SCHEDULE_TYPE_DEFAULT_PACKAGE = 13;
	public final static int SCHEDULE_TYPE_SPECIFIED_DAYS = 14;
	public final static int SCHEDULE_TYPE_DAY_RANGE = 15;

	/**
	 * The bits for the days of the week that a schedule can use.
	 */
	public final static int SCHEDULE_SUNDAY		= 1;
	/**
	 * The day bits can be ORed into one mask, for example SCHEDULE_MONDAY | SCHEDULE_FRIDAY = 2 +
	 * 32 = 34.
	 */
	public final static int SCHEDULE_MONDAY		= 2;
	public final static int SCHEDULE_TUESDAY	= 4;
	public final static int SCHEDULE_WEDNESDAY	= 8;
	public final static int SCHEDULE_THURSDAY	= 16;
	public final static int SCHEDULE_FRIDAY		= 32;
	public final static int SCHEDULE_SATURDAY	= 64;
	/**
	 * This bit lies well above bits 0 to 6, so it never collides with any combination of weekday
	 * bits.
	 */
	public final static int SCHEDULE_NO_DAY_SELECTED = 1<<28;

	/**
	 * Event IDs for event schedules.
	 */
	public static final String SCHEDULE_EVENT_SYSTEM_SHUTDOWN = "EventSystemShutdown";
	public static final String SCHEDULE_EVENT_SYSTEM_STARTUP = "EventSystemStartup";
	public static final String SCHEDULE_EVENT_HANDHELD_SYNC = "EventHandheldSync";

	/**
	 * Load-time flags.
	 */
	public static final long	DM_ENABLED				 = 1L;
	public static final long	DM_IGNORE_DEFAULT_SCHEDULE	= 2L;

	/**
	 * Schedule flags.
	 */
	protected static final int SCHEDULE_FLAG_RANDOM_DISPATCH			= 1<<8;
	protected static final int SCHEDULE_FLAG_DISABLE_INTERVAL         = 1<<9;
	protected static final int SCHEDULE_FLAG_DISABLE_REPEAT_SEC       = 1<<10;
	protected static final int SCHEDULE_FLAG_DISABLE_REPEAT_MIN       = 1<<11;
	/**
	 * The fields of an schedule.
	 */
	protected ScheduleData m_data;

	/**
	 * Cached classes of the schedule types, loaded on first use.
	 */
	static Class noneScheduleClass = null;
	static Class relativeScheduleClass = null;
	static Class dailyScheduleClass = null;
	static Class weeklyScheduleClass = null;
	static Class monthlyScheduleClass = null;
	static Class yearlyScheduleClass = null;
	static Class timeScheduleClass = null;
	static Class intervalScheduleClass = null;
	static Class eventScheduleClass = null;
	static Class immediateScheduleClass = null;
	static Class neverScheduleClass = null;
	static Class alwaysScheduleClass = null;
	static Class defaultPackageScheduleClass = null;
	static Class specifiedDaysScheduleClass = null;
	static Class dayRangeScheduleClass = null;
	static Class scheduleDataClass = null;

	/**
	 * Each row pairs a type constant with its class; createSchedule and getScheduleTypes both walk
	 * this table in order. The classes load while Schedule itself is initialized, so a missing
	 * class makes Schedule unusable, not just that one type.
	 */
	private static final Object m_scheds[][] =
		{	
			{ new Integer(SCHEDULE_NONE),
				(noneScheduleClass == null) ? (noneScheduleClass=loadClass("com.novell.application.zenworks.services.scheduler.schedule.NoneSchedule")) : noneScheduleClass },
			{ new Integer(SCHEDULE_TYPE_RELATIVE),
				(relativeScheduleClass == null) ? (relativeScheduleClass=loadClass("com.novell.application.zenworks.services.scheduler.schedule.RelativeSchedule")) : relativeScheduleClass },
			{ new Integer(SCHEDULE_TYPE_DAILY),
				(dailyScheduleClass == null) ? (dailyScheduleClass=loadClass("com.novell.application.zenworks.services.scheduler.schedule.DailySchedule")) : dailyScheduleClass },
			{ new Integer(SCHEDULE_TYPE_WEEKLY),
				(weeklyScheduleClass == null) ? (weeklyScheduleClass=loadClass("com.novell.application.zenworks.services.scheduler.schedule.WeeklySchedule")) : weeklyScheduleClass },
			{ new Integer(SCHEDULE_TYPE_MONTHLY),
				(monthlyScheduleClass == null) ? (monthlyScheduleClass=loadClass("com.novell.application.zenworks.services.scheduler.schedule.MonthlySchedule")) : monthlyScheduleClass },
			{ new Integer(SCHEDULE_TYPE_YEARLY),
				(yearlyScheduleClass == null) ? (yearlyScheduleClass=loadClass("com.novell.application.zenworks.services.scheduler.schedule.YearlySchedule")) : yearlyScheduleClass },
			{ new Integer(SCHEDULE_TYPE_TIME),
				(timeScheduleClass == null) ? (timeScheduleClass=loadClass("com.novell.application.zenworks.services.scheduler.schedule.TimeSchedule")) : timeScheduleClass },
			{ new Integer(SCHEDULE_TYPE_INTERVAL),
				(intervalScheduleClass == null) ? (intervalScheduleClass=loadClass("com.novell.application.zenworks.services.scheduler.schedule.IntervalSchedule")) : intervalScheduleClass },
			{ new Integer(SCHEDULE_TYPE_EVENT),
				(eventScheduleClass == null) ? (eventScheduleClass=loadClass("com.novell.application.zenworks.services.scheduler.schedule.EventSchedule")) : eventScheduleClass },
			{ new Integer(SCHEDULE_TYPE_IMMEDIATELY),
				(immediateScheduleClass == null) ? (immediateScheduleClass=loadClass("com.novell.application.zenworks.services.scheduler.schedule.ImmediateSchedule")) : immediateScheduleClass },
			{ new Integer(SCHEDULE_TYPE_NEVER),
				(neverScheduleClass == null) ? (neverScheduleClass=loadClass("com.novell.application.zenworks.services.scheduler.schedule.NeverSchedule")) : neverScheduleClass },
			{ new Integer(SCHEDULE_TYPE_ALWAYS),
				(alwaysScheduleClass == null) ? (alwaysScheduleClass=loadClass("com.novell.application.zenworks.services.scheduler.schedule.AlwaysSchedule")) : alwaysScheduleClass },
			{ new Integer(SCHEDULE_TYPE_DEFAULT_PACKAGE),
				(defaultPackageScheduleClass == null) ? (defaultPackageScheduleClass=loadClass("com.novell.application.zenworks.services.scheduler.schedule.DefaultPackageSchedule")) : defaultPackageScheduleClass },
			{ new Integer(SCHEDULE_TYPE_SPECIFIED_DAYS),
				(specifiedDaysScheduleClass == null) ? (specifiedDaysScheduleClass=loadClass("com.novell.application.zenworks.services.scheduler.schedule.SpecifiedDaysSchedule")) : specifiedDaysScheduleClass },
			{ new Integer(SCHEDULE_TYPE_DAY_RANGE),
				(dayRangeScheduleClass == null) ? (dayRangeScheduleClass=loadClass("com.novell.application.zenworks.services.scheduler.schedule.DayRangeSchedule")) : dayRangeScheduleClass }
		};

	/**
	 * Get an array containing all the supported schedule types.
	 * @return An integer array containing all the supported schedule types.
	 */
	public static int[] getScheduleTypes()
	{
		// A new array is built on each call, so callers may change it; its order follows m_scheds,
		// with SCHEDULE_NONE first.
		int[] rval = new int[ m_scheds.length ];
		for (int i=0; i < rval.length; i++)
		{
			rval[i] = ((Integer) m_scheds[i][0]).intValue();
		}
		return rval;
	}


    /**
     * Creates a schedule of the type given in <code>data</code>.
     *
     * @param data The <code>ScheduleData</code> for the new schedule.  The
     * 		schedule's constructor copies it.
     * @return The new schedule, or null if the type is not supported.
     * @exception ScheduleCreationException The schedule could not be constructed.
     */
	public static Schedule createSchedule ( ScheduleData data ) throws ScheduleCreationException
	{
		// getConstructor finds only public constructors, so every registered class needs a public
		// constructor taking exactly one ScheduleData; otherwise creation fails with a wrapped
		// NoSuchMethodException.
		Class[] cparms = { (scheduleDataClass == null) ? (scheduleDataClass=loadClass("com.novell.application.zenworks.services.scheduler.schedule.ScheduleData")) : scheduleDataClass };
		Object[] conParms = { data };
		Schedule rsched = null;
		try
		{
			// The first row whose type matches wins; if none matches, rsched stays null and null
			// is returned. A null data throws NullPointerException here, which is not wrapped.
			for (int i=0; i < m_scheds.length; i++)
			{
				if ( data.m_type == ((Integer) m_scheds[i][0]).intValue() )
				{
					Class c = (Class) m_scheds[i][1];
					Constructor con = c.getConstructor( cparms );
					// An exception thrown inside the subclass constructor arrives here as
					// InvocationTargetException and is wrapped below like the other reflection
					// failures.
					rsched = (Schedule) con.newInstance( conParms );
					break;
				}
			}
		}
		catch ( java.lang.NoSuchMethodException e )
		{
			throw new ScheduleCreationException(e);
		}
		catch (java.lang.InstantiationException e)
		{
			throw new ScheduleCreationException(e);
		}
		catch (InvocationTargetException e)
		{
			throw new ScheduleCreationException(e);
		}
		catch (IllegalAccessException e)
		{
			throw new ScheduleCreationException(e);
		}
		return rsched;
	}

    /**
     * Creates a schedule of the requested type with default data.
     * <p>
     * @param scheduleType The type of schedule.
     * @return The new Schedule of the type requested.  If
     * 		scheduleType is unsupported, then null is returned.
     */
	public static Schedule createSchedule ( int scheduleType ) throws ScheduleCreationException
	{
		// Every field except the type keeps the ScheduleData default; callers that need real
		// values set them or call setDefaults afterwards.
		ScheduleData sdata = new ScheduleData();
		sdata.m_type = scheduleType;
		return Schedule.createSchedule( sdata );
	}
     /**
     * Creates a <code>Schedule</code> from the flattened
     * <code>ScheduleData</code> read from <code>is</code>.
     *
     * @param is The input stream which contains the schedule data
     * 		in flattened form.
     * @exception ScheduleCreationException The data could not be read
     * 		or the schedule could not be constructed.
     */
	public static Schedule createSchedule ( InputStream is ) throws ScheduleCreationException
	{
		ScheduleData data = null;
		try
		{
			// Only IOException is wrapped; runtime exceptions from parsing pass through unchanged.
			data = new ScheduleData( is );
		}
		catch (IOException e)
		{
			throw new ScheduleCreationException(e);
		}
		return createSchedule( data );
	}

	public static Schedule createSchedule ( byte[] schedData ) throws ScheduleCreationException
	{
		ScheduleData data = null;
		try
		{
			// A null schedData throws NullPointerException from the ByteArrayInputStream
			// constructor, outside the IOException handling.
			ByteArrayInputStream is = new ByteArrayInputStream(schedData);
			data = new ScheduleData( is );
			is.close();
		}
		catch (IOException e)
		{
			throw new ScheduleCreationException(e);
		}
		return createSchedule( data );
	}
    /**
     * Default constructor.
     */
	public Schedule()
	{
		m_data = new ScheduleData();
	}
    /**
     * A constructor that constructs a <code>Schedule</code>
     * from <code>InputStream is</code>.
     *
     * @param is The input stream which contains the schedule data
     * 		in flattened form.
     * @exception IOException The data could not be read.
     */
	public Schedule  ( InputStream is ) throws IOException
	{
		m_data = new ScheduleData( is );
	}

	public Schedule ( ScheduleData data )
	{
		// The schedule works on its own clone, so later changes to the caller's data do not reach
		// it, and changes made through this schedule do not reach the caller. A null data throws
		// NullPointerException.
		m_data = (ScheduleData) data.clone();
	}

    /**
     * A copy constructor.  It copies the <code>ScheduleData</code>
     * of <code>sched</code>.
     *
     * @param sched The <code>Schedule</code> to be copied.
     */
	public Schedule ( Schedule sched )
	{
		// Delegating means the copy owns a clone of sched's data, never a shared reference.
		this ( sched.m_data );
	}

    /**
     * Compares the schedule data in this Schedule to the 
     * Schedule <code>arg</code>.
     *
     * @param arg  The Schedule to be compared to this Schedule.
     * @return Returns <code>true</code> if the schedule data
     *		matches.  Otherwise, it returns <code>false</code>.
     */
	public boolean isSameSchedule ( Schedule arg )
	{
		// Only the ScheduleData values are compared, not the classes; a null arg throws
		// NullPointerException.
		return m_data.isSameSchedule( arg.m_data );
	}
    /**
     * Produces a copy of this Schedule with a copy of its data.
     *
     * @return a clone of this instance.
     * @exception CloneNotSupportedException Thrown if this schedule type
     * 		cannot be created.
     * @see java.lang.Cloneable
     */
	public Object clone() throws CloneNotSupportedException
	{
		Schedule sched = null;
		try
		{
			// The clone is built through the factory, not Object.clone, so its class is the one
			// registered for m_data.m_type. After setType that can differ from this object's
			// class.
			sched = Schedule.createSchedule( m_data );
		}
		catch ( Exception e )
		{ sched = null; }
		// An unregistered type and any creation exception both end here, and the original
		// exception is not attached.
		if ( sched == null )
		{
			throw new CloneNotSupportedException("Base Schedule class cannot create this type of schedule.");
		}
		return sched;
	}

	/**
	 * Writes this <code>ScheduleData</code> into a byte[] object.
	 * See <code>write(OutputStream os)</code> and 
	 * <code>ScheduleData(InputStream is)</code> for additional information.
	 * @see com.novell.application.zenworks.services.scheduler.schedule.ScheduleData
	 */
	public byte[] toByteArray()
	{
		return m_data.toByteArray();
	}

	
	/**
	 * Writes this <code>ScheduleData</code> into the output stream <code>os</code>.
	 * See <code>ScheduleData(InputStream is)</code> for additional information.
	 * @see com.novell.application.zenworks.services.scheduler.schedule.ScheduleData
     * @exception IOException Thrown if there is a problem writting the data.
	 */
	public void write(OutputStream os) throws IOException
	{
		m_data.write(os);
	}

    /**
     * Gets the type of this <code>Schedule</code>.
     *
     * @return The type of schedule, one of the SCHEDULE_* type constants.
     */
	public int getType()
	{
		return m_data.m_type;
	}

    /**
     * Sets the type of this <code>Schedule</code>.
     *
     * @param type schedule type, one of the SCHEDULE_* type constants.
     */ 
	public void setType(int type)
	{
		// Only the stored number changes; the class of this object stays the same, but clone and
		// toByteArray pick up the new type.
		m_data.m_type = type;
	}

    /**
     * Gets the day of this schedule.
     *
     * @return The day of this schedule.
     */
	public int getDay()
	{
		return m_data.m_day;
	}

    /**
     * Sets the day of this schedule.
     *
     * @param day The day of this schedule.
     */
	public void setDay(int day)
	{
		m_data.m_day = day;
	}
    /**
     * Returns the week of the month of this schedule.
	 * <p>
     * @return The week of the month.
     */
	public int getWeekOfMonth()
	{
		return m_data.m_week;
	}
    /**
     * Sets the week of the month of this schedule.
	 * <p>
     * @param weekOfMonth The week of the month.
     */
	public void setWeekOfMonth(int weekOfMonth)
	{
		m_data.m_week = weekOfMonth;
	}

    /**
     * Returns the month of the year of this schedule.
	 * <p>	
     * @return The month of the year.
     */
	public int getMonthOfYear()
	{
		return m_data.m_month;
	}
    /**
     * Sets the month of the year of this schedule.
	 * <p>	
     * @param monthOfYear The month of the year.
     */
	public void setMonthOfYear(int monthOfYear)
	{
		m_data.m_month = monthOfYear;
	}
    /**
     * Returns the year of this schedule.
     * @return Returns the year.
     */
	public int getYear()
	{
		return m_data.m_year;
	}
    /**
     * Sets the year of this schedule.
     * @param year The year.
     */
	public void setYear(int year)
	{
		m_data.m_year = year;
	}
    /**
     * Returns the the "hour of day" that 
     * the <code>Schedule</code> can begin.
     * The hour is based on a 24-hour clock.
	 * @return The hour the schedule can begin.
     */
	public int getBeginHour()
	{
		return m_data.m_beginHour;
	}

    /**
     * Sets the the "hour of day" that 
     * the <code>Schedule</code> can begin.
     * The hour is based on a 24-hour clock.
	 * 
	 * @param beginHour The hour the schedule can begin.
     */
	public void setBeginHour(int beginHour)
	{
		m_data.m_beginHour = beginHour;
	}

    /**
     * Returns the the "minute in the hour" that 
     * the <code>Schedule</code> can begin.
	 * @return The minute the schedule can begin.
     */
	public int getBeginMinute()
	{
		return m_data.m_beginMinute;
	}

    /**
     * Sets the the "minute in the hour" that 
     * the <code>Schedule</code> can begin.
	 * 
	 * @param beginMinute The minute the schedule can begin.
     */
	public void setBeginMinute(int beginMinute)
	{
		m_data.m_beginMinute = beginMinute;
	}

    /**
     * Returns the the "second in the minute" that 
     * the <code>Schedule</code> can begin.
	 * @return The second the schedule can begin.
     */
	public int getBeginSecond()
	{
		return m_data.m_beginSecond;
	}

    /**
     * Sets the the "second in the minute" that 
     * the <code>Schedule</code> can begin.
	 * 
	 * @param beginSecond The second the schedule can begin.
     */
	public void setBeginSecond(int beginSecond)
	{
		m_data.m_beginSecond = beginSecond;
	}

    /**
     * Returns the the "hour of day" that 
     * the <code>Schedule</code> can <b>end</b>.
     * The hour is based on a 24-hour clock.
	 * @return The hour the schedule can end.
     */
	 public int getEndHour()
	{
		return m_data.m_endHour;
	}

    /**
     * Sets the the "hour of day" that 
     * the <code>Schedule</code> can end.
     * The hour is based on a 24-hour clock.
	 * 
	 * @param endHour The hour the schedule can end.
     */
	public void setEndHour(int endHour)
	{
		m_data.m_endHour = endHour;
	}

    /**
     * Returns the the "minute in the hour" that 
     * the <code>Schedule</code> can end.
	 * @return The minute the schedule can end.
     */
	public int getEndMinute()
	{
		return m_data.m_endMinute;
	}

    /**
     * Sets the the "minute in the hour" that 
     * the <code>Schedule</code> can end.
	 * 
	 * @param endMinute The minute the schedule can end.
     */
	public void setEndMinute(int endMinute)
	{
		m_data.m_endMinute = endMinute;
	}

    /**
     * Returns the the "second in the minute" that 
     * the <code>Schedule</code> can end.
	 * @return The second in the minute that the schedule can end.
     */
	public int getEndSecond()
	{
		return m_data.m_endSecond;
	}

    /**
     * Sets the the "second in the minute" that 
     * the <code>Schedule</code> can end.
	 * 
	 * @param endSecond The second in the minute that the schedule can end.
     */
	public void setEndSecond(int endSecond)
	{
		m_data.m_endSecond = endSecond;
	}

    /**
     * Returns the number of days to wait before repeating this
     * schedule.
     *
     * @return The number of repeat days.
     */
	public int getRepeatDays()
	{
		return m_data.m_repeatDays;
	}

    /**
     * Sets the number of days to wait before repeating this
     * schedule.
     *
     * @param repeatDays The number of repeat days.
     */
	public void setRepeatDays(int repeatDays)
	{
		m_data.m_repeatDays = repeatDays;
	}

    /**
     * Returns the number of hours to wait before repeating this
     * schedule.
     *
     * @return The number of repeat hours.
     */
	public int getRepeatHours()
	{
		return m_data.m_repeatHours;
	}

    /**
     * Sets the number of hours to wait before repeating this
     * schedule.
     *
     * @param repeatHours The number of repeat hours.
     */
	public void setRepeatHours(int repeatHours)
	{
		m_data.m_repeatHours = repeatHours;
	}

    /**
     * Returns the number of minutes to wait before repeating this
     * schedule.
     *
     * @return The number of repeat minutes.
     */
	public int getRepeatMinutes()
	{
		return m_data.m_repeatMinutes;
	}

    /**
     * Sets the number of minutes to wait before repeating this
     * schedule.
     *
     * @param repeatMinutes The number of repeat minutes.
     */
	public void setRepeatMinutes(int repeatMinutes)
	{
		m_data.m_repeatMinutes = repeatMinutes;
	}

    /**
     * Returns the number of seconds to wait before repeating this
     * schedule.
     * <p>
     * @return The number of repeat seconds.
     */
	public int getRepeatSeconds()
	{
		return m_data.m_repeatSeconds;
	}

    /**
     * Sets the number of seconds to wait before repeating this
     * schedule.
     * <p>
     * @param repeatSeconds The number of repeat seconds.
     */
	public void setRepeatSeconds(int repeatSeconds)
	{
		m_data.m_repeatSeconds = repeatSeconds;
	}
 
    /**
     * Sets the current <code>dueTime</code> of this <code>Schedule</code>.
     * @param dueTime The due time in milliseconds.
     */
	public void setCurrentDueTime(long dueTime)
	{
		m_data.m_dueTime = dueTime;
	}
	
    /**
     * Sets the current <code>dueTime</code> of this <code>Schedule</code>.
     * The <code>Date</code> is converted into a time in milliseconds.
     * @param dueTime The due time.
     */
	public void setCurrentDueTime(java.util.Date dueTime)
	{
		// The Date is reduced to epoch milliseconds; a null dueTime throws NullPointerException.
		m_data.m_dueTime = dueTime.getTime();
	}
 
    /**
     * Gets the current <code>dueTime</code> of this <code>Schedule</code>.
     * @return the time in milliseconds when this schedule will be due.
     */
	public long getCurrentDueTime()
	{
		return m_data.m_dueTime;
	}
    /**
     * Sets the current <code>dueTime</code> of this <code>Schedule</code>.
     * The <code>Calendar</code> is converted into a time in milliseconds.
     * @param dueTime The due time.
     */
	public void setCurrentDueTime(java.util.Calendar dueTime)
	{
		// Only the Calendar's instant is kept, so its time zone does not change the stored value.
		m_data.m_dueTime = dueTime.getTime().getTime();
	}
    /**
     * Gets the last <code>dueTime</code> of this <code>Schedule</code>.
     * @return The time in milliseconds when this schedule was last due.
     */
	public long getLastDueTime() {
		return m_data.m_lastDueTime;
	}

    /**
     * Sets the last <code>dueTime</code> of this <code>Schedule</code>.
	 *
     * @param lastDueTime The last due time in milliseconds.
     */
	public void setLastDueTime(long lastDueTime) {
		m_data.m_lastDueTime = lastDueTime;
	}
    /**
     * Sets the last <code>dueTime</code> of this <code>Schedule</code>.
     * The <code>Date</code> is converted into a time in milliseconds.
     *
     * @param lastDueTime The last due time.
     */
	public void setLastDueTime(java.util.Date lastDueTime) {
		m_data.m_lastDueTime = lastDueTime.getTime();
	}
    /**
     * Sets the last <code>dueTime</code> of this <code>Schedule</code>.
     * The <code>Calendar</code> is converted into a time in milliseconds.
     *
     * @param lastDueTime The last due time.
     */
	public void setLastDueTime(java.util.Calendar lastDueTime) {
		// As with the due time, only the instant in milliseconds is stored, not the Calendar's
		// zone.
		m_data.m_lastDueTime = lastDueTime.getTime().getTime();
	}
    /**
     * Returns whether this <code>Schedule</code> dispatches at a
     * random time within its bounds.
     * <p>
     * @return True if the random dispatch flag is set.
     */
    public boolean getRandomDispatch()
    {
        // if SCHEDULE_FLAG is true, return true.
        if ((m_data.m_flags & SCHEDULE_FLAG_RANDOM_DISPATCH) != 0)
           return true;
        return false;
    }

    /**
     * Sets or clears the random dispatch flag.
     *
     * @param randomlyDispatch True to dispatch at a random time.
     */
    public void setRandomDispatch(boolean randomlyDispatch)
    {
        if (randomlyDispatch)
           m_data.m_flags = m_data.m_flags | SCHEDULE_FLAG_RANDOM_DISPATCH;
        else
           m_data.m_flags = m_data.m_flags & ~SCHEDULE_FLAG_RANDOM_DISPATCH;
    }

    /**
     * Returns whether the interval of this <code>Schedule</code> is disabled.
     * <p>
     * @return True if the disable interval flag is set.
     */
    public boolean getDisableInterval()
    {
        // if SCHEDULE_FLAG is true, return true.
        if ((m_data.m_flags & SCHEDULE_FLAG_DISABLE_INTERVAL) != 0)
           return true;
        return false;
    }

    /**
     * Sets or clears the disable interval flag.
     *
     * @param disableInterval True to disable the interval.
     */
    public void setDisableInterval(boolean disableInterval)
    {
        if (disableInterval)
           m_data.m_flags = m_data.m_flags | SCHEDULE_FLAG_DISABLE_INTERVAL;
        else
           m_data.m_flags = m_data.m_flags & ~SCHEDULE_FLAG_DISABLE_INTERVAL;
    }

    /**
     * Returns whether repeating by seconds is disabled.
     * <p>
     * @return True if the disable repeat seconds flag is set.
     */
    public boolean getDisableRepeatSec()
    {
        // if SCHEDULE_FLAG is true, return true.
        if ((m_data.m_flags & SCHEDULE_FLAG_DISABLE_REPEAT_SEC) != 0)
           return true;
        return false;
    }

    /**
     * Sets or clears the disable repeat seconds flag.
     *
     * @param disableRepeatSec True to disable repeating by seconds.
     */
    public void setDisableRepeatSec(boolean disableRepeatSec)
    {
        if (disableRepeatSec)
           m_data.m_flags = m_data.m_flags | SCHEDULE_FLAG_DISABLE_REPEAT_SEC;
        else
           m_data.m_flags = m_data.m_flags & ~SCHEDULE_FLAG_DISABLE_REPEAT_SEC;
    }

    /**
     * Returns whether repeating by minutes is disabled.
     * <p>
     * @return True if the disable repeat minutes flag is set.
     */
    public boolean getDisableRepeatMin()
    {
        // if SCHEDULE_FLAG is true, return true.
        if ((m_data.m_flags & SCHEDULE_FLAG_DISABLE_REPEAT_MIN) != 0)
           return true;
        return false;
    }

    /**
     * Sets or clears the disable repeat minutes flag.  Setting it
     * also disables repeating by seconds; clearing it leaves the
     * seconds flag unchanged.
     *
     * @param disableRepeatMin True to disable repeating by minutes.
     */
    public void setDisableRepeatMin(boolean disableRepeatMin)
    {
        if (disableRepeatMin)
           m_data.m_flags = m_data.m_flags | SCHEDULE_FLAG_DISABLE_REPEAT_MIN | SCHEDULE_FLAG_DISABLE_REPEAT_SEC;
        else
           m_data.m_flags = m_data.m_flags & ~SCHEDULE_FLAG_DISABLE_REPEAT_MIN;
    }

    /**
     * Returns the schedule flags, which indicate whether this
     * schedule is an immediate or a default package schedule.
     * <p>
     * @return The schedule flags.
     */
    public int getDefaultPackage()
    {
      return m_data.m_flags;
    }
    
    /**
     * setDefaultPackage
     * 
     * @param flag as int, ORed into the schedule flags.
     */
    public void setDefaultPackage(int flag)
    {
      // The flag is only ORed in, so this method can set bits but never clear them. A flag
      // overlapping bits 8 to 11 also turns on random dispatch or the disable flags.
      m_data.m_flags = (m_data.m_flags | flag);
    }

    
    public void setDaysBitmap (int daysBitmap) {
    	m_data.m_daysBitmap = daysBitmap;
    }
    
    public int getDaysBitmap () {
    	return m_data.m_daysBitmap;
    }
    /**
     * Indicates whether this schedule's events are reoccuring.
     *
     * @return The value <code>true</code> indicates that this event 
     * repeats.
     */
    public boolean getRepeats()
    {
        // Any non-zero stored value counts as repeating, but setRepeats only ever writes 1 or 0.
        return (m_data.m_repeats != 0);
    }

    /**
     * Sets if this schedule's events are reoccuring.
     *
     * @param repeats The value <code>true</code> indicates that this event 
     * repeats.
     */
    public void setRepeats(boolean repeats) {
        m_data.m_repeats = repeats ? 1 : 0;
    }

    /**
     * Gets the type of event that makes this schedule trigger.
     * @return The type of event.
     */
    public int getEventType()
    {
        return m_data.m_eventType;
    }
    /**
     * Sets the type of event that makes this schedule trigger.
     * @param eventType The type of event.
     */
    public void setEventType (int eventType)
    {
        m_data.m_eventType = eventType;
    }
    /**
     * Gets the exact event that makes
     * the schedule trigger.
     */
    public String getEventID()
    {
        return m_data.m_eventID;
    }

    /**
     * Sets the exact event that makes
     * the schedule trigger.  A null ID is stored as an empty string.
     * @param eventID 
     * The event ID, for example 
     * <code>SCHEDULE_EVENT_SYSTEM_SHUTDOWN</code> or
     * <code>SCHEDULE_EVENT_SYSTEM_STARTUP</code>.
     */
    public void setEventID (String eventID)
    {
        // Storing "" keeps m_eventID non-null for callers of getEventID.
        m_data.m_eventID = eventID != null ? eventID : "";
    }
 	/**
     * Returns whether the current time falls within this schedule.
     * <p>
     * @return The value <code>true</code> indicates that the current time 
     * falls within the bounds of this schedule.
     */
    public boolean isInSchedule()
    {
        // The no-argument overloads read the clock once through new Date(); to evaluate a fixed
        // moment, call the overload that takes a Date.
        return isInSchedule(new Date());
    }

    /**
     * Calculates the next due time based on the current time.
     */
    public void calculateNextDueTime()
    {
        calculateNextDueTime(new Date());
    }

    /**
     * Calculates the initial due time based on the current time.
     */
    public void calculateInitialDueTime()
    {
        calculateInitialDueTime(new Date());
    }

    /**
     * Returns the expiration time based on the current time.
     */
    public long expirationTime()
    {
        return expirationTime(new Date());
    }

    /**
     * Subclasses compute due times relative to the given date; the no-argument forms above pass
     * the current time.
     */
    abstract public void calculateInitialDueTime(java.util.Date today);

    abstract public void calculateNextDueTime(java.util.Date today);

    abstract public boolean isInSchedule( java.util.Date today );
      /**
       * Returns the time in milliseconds at which this schedule expires.
       * <p>
       * @return The time in milliseconds the schedule expires.
       */

	abstract public long expirationTime (java.util.Date today);

    abstract public void setDefaults();
       /**
        * Returns if a <code>Schedule</code>'s values are 
        * in GMT or the local time zone.
        * <p>
        * @return The value of <code>true</code> means it is in GMT; and 
        * <code>false</code> means it is in the local time zone.
        */  
        public boolean isGMT()
        {
          return (m_data.isGMT());
        }

        /**
         * Sets whether a <code>Schedule</code>'s values are in GMT 
         * or the local time zone.
         * <p>
         * @param isGMT The GMT setting of the schedule data.
         */  
        public void setIsGMT(int isGMT)
        {
          // The int is stored as given; isGMT() interprets it inside ScheduleData.
          m_data.m_isGMT = isGMT;
        }

	/**
	 * Only the first occurrence of variable is replaced; if it is absent, format is returned
	 * unchanged. Example: format "at %T and %T", variable "%T", value "9" gives "at 9 and %T". A
	 * null value appends the text "null".
	 */
	String replaceVariable ( String format, String variable, String value )
	{
		int index = format.indexOf(variable);
		int len = variable.length();
		String str = format;
		if ( index >= 0 )
		{
			StringBuffer buf = new StringBuffer();
			if ( index > 0 )
			{
				buf.append( format.substring( 0, index ) );
			}
			buf.append( value );
			if ( index+len < format.length() )
			{
				buf.append( format.substring( index+len, format.length() ) );
			}
			str = buf.toString();
		}
		return str;
	}

	/**
	 * Returns the begin and end date and time of this schedule.
	 */
	public String toString()
	{
		String str = "";
		// The calendar starts at the current time in the default zone, and set leaves the
		// milliseconds as they are, so the millisecond part of both dates varies between calls.
		// The isGMT setting is not consulted here.
		Calendar cal = Calendar.getInstance();
		// Calendar.set treats the month as zero-based and is lenient, so out-of-range fields roll
		// over; for example, hour 24 becomes 00:00 on the next day.
		cal.set( m_data.m_year, m_data.m_month, m_data.m_day, m_data.m_beginHour, m_data.m_beginMinute, m_data.m_beginSecond );
		Date start = cal.getTime();
		// The end time uses the same year, month and day as the start, so only the time of day
		// differs.
		cal.set( m_data.m_year, m_data.m_month, m_data.m_day, m_data.m_endHour, m_data.m_endMinute, m_data.m_endSecond );
		Date end = cal.getTime();
		str = new StringBuffer().append(start.toString()).append(" - ").append(end.toString()).toString();
		return str;
	}

   /** Returns a String with at least two digits.  If the number has
    *  one digit, the localized zero is put before it.
    */
    public static String toTwoDigits(int num)
    {
        // Negative single digits already have two characters, for example "-5", so they get no
        // padding; 7 becomes the ZERO resource followed by "7", and 123 stays as it is.
        String returnString = new Integer(num).toString();
        if (returnString.length() == 1)
        {
            returnString = new StringBuffer().append(Res.getString("ZERO")).append(returnString).toString();
        }
        return returnString;
    }


	protected GregorianCalendar randomCalendar(Calendar begin, Calendar end)
	{
		// The bounds are passed to RandGen as epoch milliseconds; the result is placed in a
		// calendar in the default time zone.
		RandGen rand = new RandGen(begin.getTime().getTime(), end.getTime().getTime());
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(new java.util.Date(rand.nextVal()));
		return cal;
	}

    protected GregorianCalendar createCalendar(java.util.Date date,
											   int hour, int min, int sec) {
		// The calendar uses the default time zone. It keeps date's day, the hour, minute and
		// second are replaced and the milliseconds cleared.
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(date);
		// The fields are lenient, so values out of range roll over; for example, sec = 60 moves
		// into the next minute.
		cal.set(Calendar.HOUR_OF_DAY, hour);
		cal.set(Calendar.MINUTE, min);
		cal.set(Calendar.SECOND, sec);
		cal.set(Calendar.MILLISECOND, 0);
		return cal;
	}
	/**
	 * The checked ClassNotFoundException becomes an Error so this can be called from static
	 * initializer expressions. Thrown during initialization, it propagates and leaves Schedule
	 * unusable.
	 */
	static Class loadClass(String className)
	{
                try
                {
                        return Class.forName(className);
                }
                catch(ClassNotFoundException cnfe)
                {
                        // this should never be thrown
                        throw new NoClassDefFoundError(cnfe.getMessage());
                }

	}
}
