package com.novell.application.zenworks.inventory.services.scheduler.schedule;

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

/*
 * This abstract class defines the functions and variables used by schedule
 * subclasses.
 * The known Schedule subclasses are:
 *
 *   None
 *   Relative
 *   Daily
 *   Weekly
 *   Monthly
 *   Yearly
 *   Time
 *   Interval
 *   Event
 *   Immediate
 *   Never
 *   Always
 *   Default Package
 *   Specified Days
 *   Day Range
 */
public abstract class Schedule implements Serializable, Cloneable	
{
	/**
	 * This section is for public constants.  Flags used by Schedule or Schedule 
	 * subclasses are defined as public here.
	 */
	public final static int SCHEDULE_NONE = 0;
	/**
	 * createSchedule maps a type to its class only by these values, so each code must stay unique
	 * and match its row in m_scheds. The numbering is not in declaration order: EVENT is 1.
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
	 * There is one bit per weekday, so days combine with OR. For example, SCHEDULE_MONDAY |
	 * SCHEDULE_FRIDAY = 0x22.
	 */
	public final static int SCHEDULE_SUNDAY = 0x1;
	public final static int SCHEDULE_MONDAY = 0x2;
	public final static int SCHEDULE_TUESDAY = 0x4;
	public final static int SCHEDULE_WEDNESDAY = 0x8;
	public final static int SCHEDULE_THURSDAY = 0x10;
	public final static int SCHEDULE_FRIDAY = 0x20;
	public final static int SCHEDULE_SATURDAY = 0x40;

	// Event types for an Event Schedule
	public final static String SCHEDULE_EVENT_SYSTEM_SHUTDOWN = "EventSystemShutdown";
	public final static String SCHEDULE_EVENT_SYSTEM_STARTUP = "EventSystemStartup";
	
	// Flags
	public final static long DM_ENABLED = 1;
	public final static long DM_IGNORE_DEFAULT_SCHEDULE = 2;
	
	/**
	 * This section is for protected constants.
	 */
	protected final static int SCHEDULE_FLAG_RANDOM_DISPATCH = 0x100;
	
	/**
	 * These Class caches are declared before m_scheds and have no initializer, so they are still
	 * null while the table is built. Each entry therefore loads its class through classForName. If
	 * any listed class is missing, initializing Schedule itself fails.
	 */
	static Class noneScheduleClass;
	static Class relativeScheduleClass;
	static Class dailyScheduleClass;
	static Class weeklyScheduleClass;
	static Class monthlyScheduleClass;
	static Class yearlyScheduleClass;
	static Class timeScheduleClass;
	static Class intervalScheduleClass;
	static Class eventScheduleClass;
	static Class immediateScheduleClass;
	static Class neverScheduleClass;
	static Class alwaysScheduleClass;
	static Class defaultPackageScheduleClass;
	static Class specifiedDaysScheduleClass;
	static Class dayRangeScheduleClass;
	/**
	 * The ScheduleData class is loaded on the first createSchedule call and reused after that.
	 */
	static Class scheduleDataClass;
	
	/**
	 * The private table for associating a schedule type with a class that implements it.
	 */
	private final static Object[][] m_scheds = 
	{
		// Schedule flag, class implementing the schedule
		new Object[] { new Integer(SCHEDULE_NONE), 
			((noneScheduleClass != null) 
				? noneScheduleClass
				: (noneScheduleClass = 
					classForName("com.novell.application.zenworks.inventory.services.scheduler.schedule.NoneSchedule"))) },
	    	new Object[] { new Integer(SCHEDULE_TYPE_RELATIVE), 
			((relativeScheduleClass != null) 
				? relativeScheduleClass
				: (relativeScheduleClass = 
					classForName("com.novell.application.zenworks.inventory.services.scheduler.schedule.RelativeSchedule"))) },
		new Object[] { new Integer(SCHEDULE_TYPE_DAILY), 
			((dailyScheduleClass != null) 
				? dailyScheduleClass
				: (dailyScheduleClass = 
					classForName("com.novell.application.zenworks.inventory.services.scheduler.schedule.DailySchedule"))) },
		new Object[] { new Integer(SCHEDULE_TYPE_WEEKLY), 
			((weeklyScheduleClass != null) 
				? weeklyScheduleClass
				: (weeklyScheduleClass = 
					classForName("com.novell.application.zenworks.inventory.services.scheduler.schedule.WeeklySchedule"))) },
		new Object[] { new Integer(SCHEDULE_TYPE_MONTHLY), 
			((monthlyScheduleClass != null) 
				? monthlyScheduleClass
				: (monthlyScheduleClass = 
					classForName("com.novell.application.zenworks.inventory.services.scheduler.schedule.MonthlySchedule"))) },
     		new Object[] { new Integer(SCHEDULE_TYPE_YEARLY), 
			((yearlyScheduleClass != null) 
				? yearlyScheduleClass
				: (yearlyScheduleClass = 
					classForName("com.novell.application.zenworks.inventory.services.scheduler.schedule.YearlySchedule"))) },
		new Object[] { new Integer(SCHEDULE_TYPE_TIME), 
			((timeScheduleClass != null) 
				? timeScheduleClass
				: (timeScheduleClass = 
					classForName("com.novell.application.zenworks.inventory.services.scheduler.schedule.TimeSchedule"))) },
		new Object[] { new Integer(SCHEDULE_TYPE_INTERVAL), 
			((intervalScheduleClass != null) 
				? intervalScheduleClass
				: (intervalScheduleClass = 
					classForName("com.novell.application.zenworks.inventory.services.scheduler.schedule.IntervalSchedule"))) },
		new Object[] { new Integer(SCHEDULE_TYPE_EVENT), 
			((eventScheduleClass != null) 
				? eventScheduleClass
				: (eventScheduleClass = 
					classForName("com.novell.application.zenworks.inventory.services.scheduler.schedule.EventSchedule"))) },
		new Object[] { new Integer(SCHEDULE_TYPE_IMMEDIATELY), 
			((immediateScheduleClass != null) 
				? immediateScheduleClass
				: (immediateScheduleClass = 
					classForName("com.novell.application.zenworks.inventory.services.scheduler.schedule.ImmediateSchedule"))) },
		new Object[] { new Integer(SCHEDULE_TYPE_NEVER), 
			((neverScheduleClass != null) 
				? neverScheduleClass
				: (neverScheduleClass = 
					classForName("com.novell.application.zenworks.inventory.services.scheduler.schedule.NeverSchedule"))) },
		new Object[] { new Integer(SCHEDULE_TYPE_ALWAYS), 
			((alwaysScheduleClass != null) 
				? alwaysScheduleClass
				: (alwaysScheduleClass = 
					classForName("com.novell.application.zenworks.inventory.services.scheduler.schedule.AlwaysSchedule"))) },
		new Object[] { new Integer(SCHEDULE_TYPE_DEFAULT_PACKAGE), 
			((defaultPackageScheduleClass != null) 
				? defaultPackageScheduleClass
				: (defaultPackageScheduleClass = 
					classForName("com.novell.application.zenworks.inventory.services.scheduler.schedule.DefaultPackageSchedule"))) },
		new Object[] { new Integer(SCHEDULE_TYPE_SPECIFIED_DAYS), 
			((specifiedDaysScheduleClass != null) 
				? specifiedDaysScheduleClass
				: (specifiedDaysScheduleClass = 
					classForName("com.novell.application.zenworks.inventory.services.scheduler.schedule.SpecifiedDaysSchedule"))) },
		new Object[] { new Integer(SCHEDULE_TYPE_DAY_RANGE), 
			((dayRangeScheduleClass != null) 
				? dayRangeScheduleClass
				: (dayRangeScheduleClass = 
					classForName("com.novell.application.zenworks.inventory.services.scheduler.schedule.DayRangeSchedule"))) }

	};
	
	/**
	 * The storage for the schedule data.
	 */
	protected ScheduleData m_data;

/**
 * This is the default constructor.
 */
public Schedule()
{
	m_data = new ScheduleData();
}

/**
 * This is a clone constructor.
 * @param schedule com.novell.application.zenworks.inventory.services.scheduler.schedule.Schedule
 */
public Schedule(Schedule schedule)
{
	// A null schedule throws NullPointerException. The new object keeps a clone of the other
	// schedule's data rather than its m_data instance.
	this(schedule.m_data);
}

/**
 * This constructor initializes the schedule with a copy of the given data.
 * @param data com.novell.application.zenworks.inventory.services.scheduler.schedule.ScheduleData
 *   The shared data repository.
 */
public Schedule(ScheduleData data)
{
	// A null data argument throws NullPointerException.
	m_data = (ScheduleData) data.clone();
}

/**
 * This constructor creates the schedule object from an input stream.
 *@param is java.io.InputStream
 *  An InputStream that contains the schedule definition.
 */
public Schedule(InputStream is)
throws IOException
{
	// The stream is read but not closed here, so the caller still owns it. IOException propagates
	// unchanged.
	m_data = new ScheduleData(is);
}

/**
 * Calculates the initial due time for this schedule using the current time.
 */
public void calculateInitialDueTime()
{
	// The current time is taken once, at the moment of the call.
	calculateInitialDueTime(new Date());
}

/**
 * Calculates the initial due time for this schedule.
 * @param start The start time at which the initial due time is calculated.
 */
public abstract void calculateInitialDueTime(Date start);

/**
 * Calculates the next scheduled due time.  The calculation starts 
 * with the current time.
 */
public void calculateNextDueTime()
{
	calculateNextDueTime(new Date());
}

/**
 * Calculates the next scheduled due time.  The calculation starts 
 * with the 'start' time.
 * @param start The start time from which the next due time is calculated.
 */
public abstract void calculateNextDueTime(Date start);

/**
 * Returns the class indicated by the parameter.
 * @param clsName
 */
static Class classForName(String clsName)
{
	try
	{
		return Class.forName(clsName);
	}
	catch (ClassNotFoundException e)
	{
		// Turning the checked exception into an Error lets classForName be called inside the
		// static m_scheds initializer expressions.
		throw new NoClassDefFoundError(e.getMessage());
	}
}

/**
 * Clones the subclass (only) of Schedule.
 */
public Object clone()
throws CloneNotSupportedException
{
	Schedule schedule = null;
	
	try
	{
		// The copy is built from m_data.m_type through the m_scheds table, not from getClass().
		// Its runtime class follows the stored type code, and super.clone() is never called.
		schedule = Schedule.createSchedule(m_data);
	}
	catch (Exception e)
	{
		// Any failure is reported below as CloneNotSupportedException.
		schedule = null;
	}

	// A type code with no m_scheds row gives null from createSchedule. Any
	// ScheduleCreationException is also turned into null above, so both cases end as
	// CloneNotSupportedException.
	if (schedule == null)
		throw new CloneNotSupportedException("Base Schedule class cannot create this type of schedule.");
	
	return schedule;
}

/*
 * Creates a GregorianCalendar from the specified date and the time provided.
 * @param date The date component of the returned GregorianCalendar.
 * @param hour The hour to be set.
 * @param minute The minute to be set.
 * @param second The second to be set.
 */
protected GregorianCalendar createCalendar(Date date,
										int hour,
										int minute,
										int second)
{
	// The calendar uses the default time zone, whatever isGMT() says.
	GregorianCalendar gc = new GregorianCalendar();
	
	gc.setTime(date);
	// Milliseconds are cleared, and the calendar is lenient. Date 10:15:30.250 with (8, 0, 0)
	// gives 08:00:00.000 on the same day, while hour 24 rolls into the next day.
	gc.set(Calendar.HOUR_OF_DAY, hour);
	gc.set(Calendar.MINUTE, minute);
	gc.set(Calendar.SECOND, second);
	gc.set(Calendar.MILLISECOND, 0);

	return gc;
}

/**
 * Creates the schedule object from the schedule type.
 * @param type An integer representation of the type of schedule desired.
 */
public static Schedule createSchedule(int type)
throws ScheduleCreationException
{
	// All fields other than m_type keep the defaults of a new ScheduleData.
	ScheduleData data = new ScheduleData();
	
	data.m_type = type;
	
	return createSchedule(data);
}

/**
 * Creates the schedule object from the data provided.
 * Returns null if the schedule type is unknown.
 *@param data com.novell.application.zenworks.inventory.services.scheduler.schedule.ScheduleData
 *  The schedule data.
 */
public static Schedule createSchedule(ScheduleData data)
throws ScheduleCreationException
{
	// createSchedule finds each subclass by a public constructor taking exactly one ScheduleData.
	// A subclass without one fails here with NoSuchMethodException, wrapped in
	// ScheduleCreationException.
	Class[] sig = { (scheduleDataClass != null) ?
						scheduleDataClass :
						(scheduleDataClass = classForName("com.novell.application.zenworks.inventory.services.scheduler.schedule.ScheduleData")) };
	Object[] args = { data };

	Schedule o = null;
	
	try
	{
		// This is a linear scan of m_scheds, and the first row whose type code equals data.m_type
		// wins. If no row matches, o stays null and null is returned rather than an exception.
		for (int idx = 0; idx < m_scheds.length; idx++)
		{
			// Search for a flag match.
			int schedFlag = ((Integer) m_scheds[idx][0]).intValue();
			
			if (data.m_type == schedFlag)
			{
				// The flags match.  Call the schedule constructor and 
				// create an object of that class.
				Class schedClass = (Class) m_scheds[idx][1];
				
				Constructor c = schedClass.getConstructor(sig);
				// The subclass receives this same data object. If it chains to
				// Schedule(ScheduleData), it keeps data.clone() rather than the caller's instance.
				// An exception thrown by the subclass constructor arrives wrapped in
				// InvocationTargetException.
				o = (Schedule) c.newInstance(args);
				break;
			}
		}
	}
	catch (NoSuchMethodException e)
	{
		throw new ScheduleCreationException(e);
	}
	catch (InstantiationException e)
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
	
	return o;
}

/**
 * Creates the schedule object from a byte array.
 *@param data byte[]
 *  An byte array that contains the schedule definition.
 */
public static Schedule createSchedule(byte[] data)
throws ScheduleCreationException
{
	ScheduleData sData = null;
	
	try
	{
		// A null array throws NullPointerException here, which is not wrapped.
		ByteArrayInputStream bais = new ByteArrayInputStream(data);

		sData = new ScheduleData(bais);
		
		// Closing a ByteArrayInputStream has no effect. If ScheduleData throws, this line is
		// skipped without leaking anything.
		bais.close();
	}
	catch (IOException e)
	{
		throw new ScheduleCreationException(e);
	}
	
	return(createSchedule(sData));
}

/**
 * Creates the schedule object from an input stream.
 *@param is java.io.InputStream
 *  The input stream holding the schedule definition.
 */
public static Schedule createSchedule(InputStream is)
throws ScheduleCreationException
{
	ScheduleData sData = null;
	
	try
	{
		// The stream is left open for the caller to close.
		sData = new ScheduleData(is);
	}
	catch (IOException e)
	{
		throw new ScheduleCreationException(e);
	}
	
	return(createSchedule(sData));
}

/**
 * Calculates the expiration time using the current time.
 */
public long expirationTime()
{
	return expirationTime(new Date());
}

/**
 * Calculates the expiration time using the specified date as the
 * starting time from which the expiration will be calculated.
 *@param date The start of the expiration calculation.
 */
public abstract long expirationTime(Date date);

/**
 * Gets the currently set <begin hour> value.
 * @return Returns an int that specifies the beginning hour of the day (if applicable).
 */
public int getBeginHour()
{
	return m_data.m_beginHour;
}

/**
 * Gets the currently set <begin minute> value.
 * @return Returns an int that specifies the beginning minute in the hour (if applicable).
 */
public int getBeginMinute()
{
	return m_data.m_beginMinute;
}

/**
 * Gets the currently set <begin second> value.
 * @return Returns an int that specifies the beginning second in the minute (if applicable).
 */
public int getBeginSecond()
{
	return m_data.m_beginSecond;
}

/**
 * Gets the currently set <due time> value.
 * @return Returns a long that specifies the time at which this scheduled action is due.
 */
public long getCurrentDueTime()
{
	return m_data.m_dueTime;
}

/**
 * Gets the currently set <day> value.
 * @return Returns an int representing the day (if applicable).
 */
public int getDay()
{
	return m_data.m_day;
}

/**
 * Gets the currently set <days bitmap> value.
 * @return Returns an int containing a bitmap representing the days of the week during which this 
 * scheduled action may occur (if applicable).
 */
public int getDaysBitmap()
{
	return m_data.m_daysBitmap;
}

/**
 * Gets the default package scheduling flags.
 * @return The currently set flag values.
 */
public int getDefaultPackage()
{
	// The whole m_flags word is returned, including the random dispatch bit 0x100 when it is set.
	return m_data.m_flags;
}

/**
 * Gets the currently set <end hour> value.
 * @return Returns an int that specifies the ending hour of the day (if applicable).
 */
public int getEndHour()
{
	return m_data.m_endHour;
}

/**
 * Gets the currently set <end minute> value.
 * @return Returns an int that specifies the ending minute, in the hour (if applicable).
 */
public int getEndMinute()
{
	return m_data.m_endMinute;
}

/**
 * Gets the currently set <end second> value.
 * @return Returns an int that specifies the ending second in the minute (if applicable).
 */
public int getEndSecond()
{
	return m_data.m_endSecond;
}

/**
 * Gets the currently set <event ID> value.
 * @return Returns a String that represents an identifier for some type of event related to the scheduled action.
 */
public String getEventID()
{
	return m_data.m_eventID;
}

/**
 * Gets the currently set <event type> value.
 * @return Returns an int which defines the type of event on a relative schedule.
 */
public int getEventType()
{
	return m_data.m_eventType;
}

/**
 * Gets the last due time.
 * @return A long representing the time at which this scheduled action was last due (if applicable).
 */
public long getLastDueTime()
{
	return m_data.m_lastDueTime;
}

/**
 * Gets the currently set <month> item that defines the month of the year (if applicable).
 */
public int getMonthOfYear()
{
	return m_data.m_month;
}

/**
 * Gets the currently set <random dispatch flag> value.
 * @return Returns a boolean value telling whether or not to randomly dispatch the scheduled action. 
 * Returns true for a random dispatch and false otherwise.
 */
public boolean getRandomDispatch()
{
	// Random dispatch is bit 0x100 of the same m_flags word that holds the default package flags.
	// Other flag values must avoid that bit.
	return ((m_data.m_flags & SCHEDULE_FLAG_RANDOM_DISPATCH) != 0);
}

/**
 * Gets the currently set <repeat days> value.
 * @return Returns an int that provides the number of days to pass before this scheduled action should be 
 * repeated (if applicable).
 */
public int getRepeatDays()
{
	return m_data.m_repeatDays;
}

/**
 * Gets the currently set <repeat hours> value.
 * @return Returns an int that provides the number of hours to pass before this scheduled action should be 
 * repeated (if applicable).
 */
public int getRepeatHours()
{
	return m_data.m_repeatHours;
}

/**
 * Gets the currently set <repeat minutes> value.
 * @return Returns an int that provides the number of minutes to pass before this scheduled action should be 
 * repeated (if applicable).
 */
public int getRepeatMinutes()
{
	return m_data.m_repeatMinutes;
}

/**
 * Gets the currently set <repeat seconds> value.
 * @return Returns an int that provides the number of seconds to pass before this scheduled action should 
 * be repeated (if applicable).
 */
public int getRepeatSeconds()
{
	return m_data.m_repeatSeconds;
}

/**
 * Gets the currently set <repeats> flag/value.
 * @return Returns a boolean value specifying whether or not this scheduled action should be repeated.
 */
public boolean getRepeats()
{
	// Any nonzero stored value counts as repeating, not only 1.
	return (m_data.m_repeats != 0);
}

/**
 * Retrieves the list of schedule types that this class knows how to create.
 */
public static int [] getScheduleTypes()
{
	// The codes come back in m_scheds row order, starting with SCHEDULE_NONE.
	int[] types = new int[m_scheds.length];
	
	for (int i = 0; i < types.length; i++)
		types[i] = ((Integer) m_scheds[i][0]).intValue();
	
	return types;
}

/**
 * Gets the schedule type (defined by the SCHEDULE_TYPE_* constant ).
 * @return An integer representation of the type of the schedule.
 */
public int getType()
{
	return m_data.m_type;
}

/**
 * Gets the currently set <week> value.
 * @return Returns an int that represents the week in the month.
 */
public int getWeekOfMonth()
{
	return m_data.m_week;
}

/**
 * Gets the currently set <year> item (if applicable).
 */
public int getYear()
{
	return m_data.m_year;
}

/**
 * Gets a boolean value telling whether or not Greenwich Mean Time (GMT) is used as the
 * time basis for the schedule.
 * @return Returns false if local time will be used for schedule calculations and true if GMT will be used.
 */
public boolean isGMT()
{
	return m_data.isGMT();
}

/**
 * Determines if now is within the schedule.
 * @return <b>true</b>if now is in schedule.
 * @return <b>false</b>if now is not in schedule.
 */
public boolean isInSchedule()
{
	return isInSchedule(new Date());
}

/**
 * Determines if the date is within the schedule.
 * @param date java.util.Date
 * @return <b>true</b>if the date is in schedule.
 * @return <b>false</b>if the date is not in schedule.
 */
public abstract boolean isInSchedule(Date date);

/**
 * Determines if two schedules are identical.
 */
public boolean isSameSchedule(Schedule s)
{
	return m_data.isSameSchedule(s.m_data);
}

/**
 * Creates a GregorianCalendar that is a random time between the two Calendars specified.
 * @param gc1 Calendar
 * @param gc2 Calendar
 */
protected GregorianCalendar randomCalendar(Calendar gc1, Calendar gc2)
{
	// The bounds are the two calendars' millisecond times. The result is placed in a
	// GregorianCalendar in the default time zone.
	RandGen rand = new RandGen(gc1.getTime().getTime(), gc2.getTime().getTime());
	
	GregorianCalendar gc = new GregorianCalendar();
	
	gc.setTime(new Date(rand.nextVal()));

	return gc;
}

/*
 * Replaces the first occurrence of one substring with another.
 */
String replaceVariable(String string, String oldString, String newString)
{
	// Only the first occurrence is replaced. For example, ("a%Xb%X", "%X", "1") gives "a1b%X". An
	// empty oldString is found at index 0, so newString is put in front.
	int oldStringIndex = string.indexOf(oldString);

	
	int oldStringLength = oldString.length();
	
	String replacedString = string;

	if (oldStringIndex >= 0)
	{
		StringBuffer sb = new StringBuffer();
		
		// Skipping index 0 avoids appending an empty prefix.
		if (oldStringIndex > 0)
			sb.append(string.substring(0, oldStringIndex));
		
		sb.append(newString);
		
		// This keeps whatever follows the match. When the match ends the string, there is no tail
		// to append.
		if (oldStringLength+oldStringIndex < string.length())
			sb.append(string.substring(oldStringIndex + oldStringLength, string.length()));
			
		replacedString = sb.toString();
	}
	
	return replacedString;
}

/**
 * Sets the <begin hour> item.
 * @param hour An int hour of the day.
 */
public void setBeginHour(int hour)
{
	m_data.m_beginHour = hour;
}

/**
 * Sets the <begin minute> item.
 * @param minute An int minute of the hour.
 */
public void setBeginMinute(int minute)
{
	m_data.m_beginMinute = minute;
}

/**
 * Sets the <begin second> item.
 * @param second An int second of the minute.
 */
public void setBeginSecond(int second)
{
	m_data.m_beginSecond = second;
}

/**
 * Sets the <due time> item.
 * @param time A long representing the time this queue item is due.
 */
public void setCurrentDueTime(long time)
{
	m_data.m_dueTime = time;
}

/**
 * Sets the <due time> item.
 * @param cal A Calendar representing the time this queue item is due.
 */
public void setCurrentDueTime(Calendar cal)
{
	// Only the calendar's instant is kept. Its time zone is discarded.
	m_data.m_dueTime = cal.getTime().getTime();
}

/**
 * Sets the <due time> item.
 * @param date A Date representing the time this queue item is due.
 */
public void setCurrentDueTime(Date date)
{
	m_data.m_dueTime = date.getTime();
}

/**
 * The <day> item of the schedule.
 * @param day An int day.
 */
public void setDay(int day)
{
	m_data.m_day = day;
}

/**
 * Sets the <days bitmap> item.
 * @param bitmap An int bitmap (SCHEDULE_SUNDAY ... SCHEDULE_SATURDAY) representing the days on 
 * which this schedule is valid.
 */
public void setDaysBitmap(int bitmap)
{
	m_data.m_daysBitmap = bitmap;
}

/**
 * Adds the <default package scheduling> flags.
 * @param flags One or more flag values that are OR-ed into the current flags.
 */
public void setDefaultPackage(int flags)
{
	// Flags are only ever added here. Passing 0 changes nothing, and no flag can be cleared
	// through this method. setRandomDispatch is the only setter that clears a bit.
	m_data.m_flags |= flags;
}

/**
 * Subclasses should override this to do any configuration required to initialize the schedule object.
 */
public abstract void setDefaults();

/**
 * Sets the <end hour> item.
 * @param hour An int hour of the day.
 */
public void setEndHour(int hour)
{
	m_data.m_endHour = hour;
}

/**
 * Sets the <end minute> item.
 * @param minute An int minute of the hour.
 */
public void setEndMinute(int minute)
{
	m_data.m_endMinute = minute;
}

/**
 * Sets the <end second> item.
 * @param second An int second of the minute.
 */
public void setEndSecond(int second)
{
	m_data.m_endSecond = second;
}

/** 
 * Sets the <event ID> item.  A null ID is stored as an empty string.
 * @param eventID The event ID identifies the event that will cause a 
 * dispatch.
 */
public void setEventID(String eventID)
{
	// A null ID is stored as an empty string, so m_eventID is never set to null here.
	m_data.m_eventID = (eventID != null ? eventID : "");
}

/** 
 * Sets the <event type> item.
 * @param type The type of event on a relative schedule.
 */
public void setEventType(int type)
{
	m_data.m_eventType = type;
}

/**
 * Sets whether Greenwich Mean Time (GMT) is used as the time basis for the schedule.
 * @param isGMT The GMT setting stored in the schedule data.
 */
public void setIsGMT(int isGMT)
{
	m_data.m_isGMT = isGMT;
}

/**
 * Sets the <last due time> item.
 * @param time A long representing the last time this queue item was due.
 */
public void setLastDueTime(long time)
{
	m_data.m_lastDueTime = time;
}

/**
 * Sets the <last due time> item.
 * @param cal A Calendar representing the last time this queue item was due.
 */
public void setLastDueTime(Calendar cal)
{
	// Only the calendar's instant is kept. Its time zone is discarded.
	m_data.m_lastDueTime = cal.getTime().getTime();
}

/**
 * Sets the <last due time> item.
 * @param date A Date representing the last time this queue item was due.
 */
public void setLastDueTime(Date date)
{
	m_data.m_lastDueTime = date.getTime();
}

/** 
 * This sets the <month> item that specifies the month of the year.
 * @param month An int month.
 */
public void setMonthOfYear(int month)
{
	m_data.m_month = month;
}

/** 
 * This sets the <random dispatch flag> item.
 * @param isRandom Set to true if the schedule should be random, set to false if the schedule should not be random.
 */
public void setRandomDispatch(boolean isRandom)
{
	// Only bit 0x100 changes; every other bit in m_flags is preserved.
	m_data.m_flags = (isRandom ? 
		(m_data.m_flags | SCHEDULE_FLAG_RANDOM_DISPATCH) :
		(m_data.m_flags & ~SCHEDULE_FLAG_RANDOM_DISPATCH));
}

/**
 * Sets the <repeat days> item.
 * @param days An int specifing how many days to pass before this scheduled action should be repeated.
 */
public void setRepeatDays(int days)
{
	m_data.m_repeatDays = days;
}

/**
 * Sets the <repeat hours> item.
 * @param hours An int specifing how many hours to pass before this scheduled action should 
 * be repeated.
 */
public void setRepeatHours(int hours)
{
	m_data.m_repeatHours = hours;
}

/**
 * Sets the <repeat minutes> item.
 * @param minutes An int specifing how many minutes to pass before this scheduled action 
 * should be repeated.
 */
public void setRepeatMinutes(int minutes)
{
	m_data.m_repeatMinutes = minutes;
}

/**
 * Sets the <repeat seconds> item.
 * @param seconds An int specifing how many seconds to pass before this scheduled 
 * action should be repeated.
 */
public void setRepeatSeconds(int seconds)
{
	m_data.m_repeatSeconds = seconds;
}

/**
 * Sets the <repeats> item.
 * @param repeats Set to true if this schedule repeats.
 */
public void setRepeats(boolean repeats)
{
	// The flag is stored as 1 or 0, and getRepeats treats any nonzero value as true.
	m_data.m_repeats = (repeats ? 1: 0);
}

/**
 * Sets the schedule type.
 */
public void setType(int type)
{
	m_data.m_type = type;
}

/**
 * This sets the <week> item that represents the week in the month.
 * @param week The week in the month.
 */
public void setWeekOfMonth(int week)
{
	m_data.m_week = week;
}

/**
 * This sets the <year> item.
 * @param year The year value.
 */
public void setYear(int year)
{
	m_data.m_year = year;
}

/**
 * Converts the schedule to a byte array.
 */
public byte[] toByteArray()
{
	return m_data.toByteArray();
}

/**
 * Returns a string representation of the schedule.
 */
public String toString()
{
	// Calendar.getInstance starts from the current instant in the default time zone. Fields not
	// set below, such as milliseconds, keep their values from now.
	Calendar gc = Calendar.getInstance();
	
	// m_month is passed straight to Calendar, where January is 0. A stored 1 therefore prints as
	// February. Out-of-range values roll over leniently.
	gc.set(m_data.m_year, m_data.m_month, m_data.m_day, m_data.m_beginHour, m_data.m_beginMinute, m_data.m_beginSecond);
	
	Date timeStart = gc.getTime();
	
	// Both ends share the same year, month and day and differ only in the hour, minute and second
	// fields.
	gc.set(m_data.m_year, m_data.m_month, m_data.m_day, m_data.m_endHour, m_data.m_endMinute, m_data.m_endSecond);

	Date timeEnd = gc.getTime();

	return new StringBuffer(timeStart.toString()).append(" - ").append(timeEnd.toString()).toString();
}

/*
 * Returns a string version of an int, and prepends the "ZERO" resource for single-digit strings.
 */
public static String toTwoDigits(int val)
{
	String digitString = new Integer(val).toString();

	// Only one-character results are padded, with the "ZERO" resource text. For example, 7 becomes
	// that text followed by "7", while -5 and 12 are returned unchanged.
	if (digitString.length() == 1) 
		digitString = new StringBuffer(String.valueOf(Res.getString("ZERO"))).append(digitString).toString();
	
	return digitString;
}

/**
 * Writes the schedule data into an output stream.
 * @param os java.io.OutputStream
 */
public void write(OutputStream os)
throws IOException
{
	m_data.write(os);
}
}
