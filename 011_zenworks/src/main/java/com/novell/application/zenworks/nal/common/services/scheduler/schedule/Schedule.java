package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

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
import java.util.ResourceBundle;

/**
* Schedule is an abstract base class that defines the functionality of all
* of the schedule classes.
*<br><br>
* The Schedule class is the abstract base class of all schedule classes.
* It contains static methods that create and return various Schedule
* objects for you.  The <code>createSchedule(int scheduleType)</code>
* method returns a schedule of the specified type.  The type is specified
* by using one of the class constants, for example:
* <ul>
*   <li><code>SCHEDULE_TYPE_RELATIVE</code></li>
*   <li><code>SCHEDULE_TYPE_DAILY</code></li>
*   <li><code>SCHEDULE_TYPE_WEEKLY</code></li>
*   <li><code>SCHEDULE_TYPE_MONTHLY</code></li>
*   <li><code>SCHEDULE_TYPE_YEARLY</code></li>
*   <li><code>SCHEDULE_TYPE_TIME</code></li>
*   <li><code>SCHEDULE_TYPE_INTERVAL</code></li>
*   <li><code>SCHEDULE_TYPE_EVENT</code></li>
*   <li><code>SCHEDULE_TYPE_IMMEDIATELY</code></li>
*   <li><code>SCHEDULE_TYPE_NEVER</code></li>
* </ul>
* <br><br>
* All schedule values are kept in a backing {@link ScheduleData} object.
*
* @see AlwaysSchedule
* @see DailySchedule
* @see DayRangeSchedule
* @see DefaultPackageSchedule
* @see EventSchedule
* @see ImmediateSchedule
* @see IntervalSchedule
* @see MonthlySchedule
* @see NeverSchedule
* @see RelativeSchedule
* @see SpecifiedDaysSchedule
* @see TimeSchedule
* @see WeeklySchedule
* @see YearlySchedule
*/


public abstract class Schedule
	implements Serializable, Cloneable
{

	/**
	* Represents an empty schedule type.
	*
	*/
	public static final int SCHEDULE_NONE = 0;

	/**
	* Represents a relative schedule type.
	*
	*/
	public static final int SCHEDULE_TYPE_RELATIVE = 2;

	/**
	* Represents a daily schedule type.
	*
	*/
	public static final int SCHEDULE_TYPE_DAILY = 3;

	/**
	* Represents a weekly schedule type.
	*
	*/
	public static final int SCHEDULE_TYPE_WEEKLY = 4;

	/**
	* Represents a monthly schedule type.
	*
	*/
	public static final int SCHEDULE_TYPE_MONTHLY = 5;

	/**
	* Represents a yearly schedule type.
	*
	*/
	public static final int SCHEDULE_TYPE_YEARLY = 6;

	/**
	* Represents a time schedule type.
	*
	*/
	public static final int SCHEDULE_TYPE_TIME = 8;

	/**
	* Represents an interval schedule type.
	*
	*/
	public static final int SCHEDULE_TYPE_INTERVAL = 9;

	/**
	* Represents an event schedule type.
	*
	*/
	public static final int SCHEDULE_TYPE_EVENT = 1;

	/**
	* Represents an "Immediate" schedule type.
	*
	*/
	public static final int SCHEDULE_TYPE_IMMEDIATELY = 10;

	/**
	* Represents a "Never" schedule type.
	*
	*/
	public static final int SCHEDULE_TYPE_NEVER = 11;

	/**
	* Represents an "Always" schedule type.
	*
	*/
	public static final int SCHEDULE_TYPE_ALWAYS = 12;

	/**
	* Represents a default package schedule type.
	*
	*/
	public static final int SCHEDULE_TYPE_DEFAULT_PACKAGE = 13;

	/**
	* Represents a specified days schedule type.
	*
	*/
	public static final int SCHEDULE_TYPE_SPECIFIED_DAYS = 14;

	/**
	* Represents a day range schedule type.
	*
	*/
	public static final int SCHEDULE_TYPE_DAY_RANGE = 15;

	// Day bits used in the days bitmap
	/**
	* Denotes Sunday
	*/
	public static final int SCHEDULE_SUNDAY = 0x00000001;

	/**
	* Denotes Monday
	*/
	public static final int SCHEDULE_MONDAY = 0x00000002;

	/**
	* Denotes Tuesday
	*/
	public static final int SCHEDULE_TUESDAY = 0x00000004;

	/**
	* Denotes Wednesday
	*/
	public static final int SCHEDULE_WEDNESDAY = 0x00000008;

	/**
	* Denotes Thursday
	*/
	public static final int SCHEDULE_THURSDAY = 0x00000010;

	/**
	* Denotes Friday
	*/
	public static final int SCHEDULE_FRIDAY = 0x00000020;

	/**
	* Denotes Saturday
	*/
	public static final int SCHEDULE_SATURDAY = 0x00000040;

	/**
	* Event id (or token) for system shutdown, not the printable name.
	*
	*/
	public static final String SCHEDULE_EVENT_SYSTEM_SHUTDOWN = "EventSystemShutdown";

	/**
	* Event id (or token) for system startup, not the printable name.
	*/
	public static final String SCHEDULE_EVENT_SYSTEM_STARTUP = "EventSystemStartup";

	/**
	* Flag bit marking DM as enabled.
	*
	*/
	public static final long DM_ENABLED = 0x01L;

	/**
	* Flag bit telling to ignore the default DM schedule.
	*
	*/
	public static final long DM_IGNORE_DEFAULT_SCHEDULE = 0x02L;

	/**
	 * Flag bit in the schedule flags that requests random dispatch.
	 */
	protected static final int SCHEDULE_FLAG_RANDOM_DISPATCH = 0x00000100;


    // Maps each schedule type to the class that implements it.
    private static final Object[][] m_scheds = {
            {new Integer(SCHEDULE_NONE), NoneSchedule.class},
            {new Integer(SCHEDULE_TYPE_RELATIVE), RelativeSchedule.class},
            {new Integer(SCHEDULE_TYPE_DAILY), DailySchedule.class},
            {new Integer(SCHEDULE_TYPE_WEEKLY), WeeklySchedule.class},
            {new Integer(SCHEDULE_TYPE_MONTHLY), MonthlySchedule.class},
            {new Integer(SCHEDULE_TYPE_YEARLY), YearlySchedule.class},
            {new Integer(SCHEDULE_TYPE_TIME), TimeSchedule.class},
            {new Integer(SCHEDULE_TYPE_INTERVAL), IntervalSchedule.class},
            {new Integer(SCHEDULE_TYPE_EVENT), EventSchedule.class},
            {new Integer(SCHEDULE_TYPE_IMMEDIATELY), ImmediateSchedule.class},
            {new Integer(SCHEDULE_TYPE_NEVER), NeverSchedule.class},
            {new Integer(SCHEDULE_TYPE_ALWAYS), AlwaysSchedule.class},
            {new Integer(SCHEDULE_TYPE_DEFAULT_PACKAGE), DefaultPackageSchedule.class},
            {new Integer(SCHEDULE_TYPE_SPECIFIED_DAYS), SpecifiedDaysSchedule.class},
            {new Integer(SCHEDULE_TYPE_DAY_RANGE), DayRangeSchedule.class}
    };

    /**
     * This is loaded once when the class initializes. If the bundle is missing, getBundle throws
     * MissingResourceException, and the class then fails to initialize.
     */
    static ResourceBundle g_res = ResourceBundle.getBundle("com.novell.application.zenworks.nal.common.services.scheduler.schedule.ScheduleResourceBundle");

    /**
    * The schedule data that backs up this class. The ScheduleData
    * contains all the information that makes up a single Schedule.
    */
    protected ScheduleData m_data;

    /**
     * Returns a list of schedule types.
     *<br><br>
     */
    public static int[] getScheduleTypes() {
        // The result follows the row order of m_scheds, so SCHEDULE_NONE (0) is first and
        // SCHEDULE_TYPE_RELATIVE (2) comes next.
        int[] rval = new int[m_scheds.length];
        for (int i = 0; i < rval.length; i++) {
            rval[i] = ((Integer) m_scheds[i][0]).intValue();
        }
        return rval;
    }

    /**
     * Identifies the schedule type and creates the matching schedule instance.
     *
     * @param data The backing store for the schedule to be created.
     * @return The new schedule, or null if the type is unknown.
     *
     * @throws ScheduleCreationException Thrown if the type of schedule cannot be created.
     *
     */
    public static Schedule createSchedule(ScheduleData data) throws ScheduleCreationException {

        Class[] cparms = {ScheduleData.class};
        Object[] conParms = {data};
        Schedule rsched = null;

        try {
            for (int i = 0; i < m_scheds.length; i++) {
                // Types are matched by a linear scan and the first matching row wins. Each
                // registered class must have a public constructor taking a ScheduleData, because
                // getConstructor only finds public ones. A type with no row leaves rsched null, so
                // an unknown type returns null rather than throwing.
                if (data.m_type == ((Integer) m_scheds[i][0]).intValue()) {
                    Class c = (Class) m_scheds[i][1];
                    Constructor con = c.getConstructor(cparms);
                    rsched = (Schedule) con.newInstance(conParms);
                    break;
                }
            }
        } catch (java.lang.NoSuchMethodException e) {
            // Every reflection failure is wrapped the same way, so callers only need to handle
            // ScheduleCreationException. A subclass constructor that throws arrives here as
            // InvocationTargetException.
            throw new ScheduleCreationException(e);
        } catch (java.lang.InstantiationException e) {
            throw new ScheduleCreationException(e);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new ScheduleCreationException(e);
        } catch (java.lang.IllegalAccessException e) {
            throw new ScheduleCreationException(e);
        }

        // Null here means the type had no entry in m_scheds. It is not a creation failure.
        return rsched;
    }

        /**
         * Creates a Schedule object of the given type with default data.
         *
         * @param scheduleType Type of schedule (one of the SCHEDULE_TYPE constants).
         *
         * @throws ScheduleCreationException Thrown if the type of schedule cannot be created.
         *
         */

        public static Schedule createSchedule(int scheduleType)
            throws ScheduleCreationException
        {
            ScheduleData sdata = new ScheduleData();

            sdata.m_type = scheduleType;

               // Any type not listed in m_scheds makes this return null.
            return createSchedule(sdata);
        }

            /**
     * Reads schedule data from a stream and creates the matching schedule.
     *
     * @param is The place to read the schedule from.
     *
     * @throws ScheduleCreationException Thrown if the type of schedule cannot
     *                                   be created or the InputStream throws
     *                                   an exception.
     *
     */
    public static Schedule createSchedule(InputStream is)
                throws ScheduleCreationException {
        ScheduleData data = null;

        try {
            data = new ScheduleData(is);
        } catch (IOException e) {
            throw new ScheduleCreationException(e);
        }

        return createSchedule(data);
    }

    public static Schedule createSchedule(byte[] schedData)
                    throws ScheduleCreationException {
            // First get the ScheduleData for of the schedule.
            ScheduleData data = null;

            try {
                ByteArrayInputStream is = new ByteArrayInputStream(schedData);

                data = new ScheduleData(is);
                // The stream is closed only when parsing succeeds. Closing a ByteArrayInputStream
                // has no effect, so nothing leaks when it is skipped.
                is.close();

            } catch (IOException e) {
                throw new ScheduleCreationException(e);
            }

            return createSchedule(data);
        }

        public Schedule() {m_data = new ScheduleData();}

    public Schedule(InputStream is)
                throws IOException {
        m_data = new ScheduleData(is);
    }

    public Schedule(ScheduleData data) {
        // This keeps the result of data.clone(), not the caller's object itself.
        m_data = (ScheduleData) data.clone();
    }

    public Schedule(Schedule sched) {
        // This copies through sched's backing data, so it goes through the same clone step as the
        // ScheduleData constructor.
        this(sched.m_data);
    }


        /**
        * Returns the ScheduleData object that backs this Schedule.
        * <br><br>
        *
        * @return Returns the backing ScheduleData object.
        */
    public ScheduleData getScheduleData() {return m_data;}

       /**
     * Replaces the backing data of this Schedule with a copy of the
     * given ScheduleData.
     * <br><br>
     *
     * @param in The ScheduleData to copy.
     */
        public void setScheduleData(ScheduleData in)
        {
            // The stored object is a new ScheduleData built from in, not in itself.
            m_data = new ScheduleData(in);
        }

        /**
     * Returns true if <code>this</code> Schedule contains the
     * same values as <code>arg</code>.
     * <p>
     * @param arg The <code>Schedule</code> to compare.
     */
    public boolean isSameSchedule(Schedule arg) {
        return this.m_data.isSameSchedule(arg.m_data);
    }

     /**
     * Creates and returns a new <code>Schedule</code> built from the data
     * of this one.
     */
    public Object clone()
        throws CloneNotSupportedException
    {
        Schedule sched = null;

        try {
            // The copy is built through the type table from m_data.m_type, not through
            // super.clone(). The result is the class registered for that type, which need not be
            // the runtime class of this object.
            sched = createSchedule(m_data);
        } catch (Exception e) {
            // Creation errors and an unknown type both become the CloneNotSupportedException
            // below. The original exception is not attached.
            sched = null;
        }

        if (sched == null) {
            throw new CloneNotSupportedException("Base Schedule class cannot create this type of schedule.");
        }

        return sched;
    }


    /**
     * Returns the schedule data as an array of bytes.
     *
     * @return Returns an array of bytes
     * <br><br>
     */
    public byte[] toByteArray()
    {
        return m_data.toByteArray();
    }

        /**
         * Writes the schedule data to the specified OutputStream.
         *
         * @param os The stream to write the schedule data to.
         *
         * @throws IOException Thrown if the OutputStream throws an exception.
         *
         */
        public void write(OutputStream os)
            throws IOException
        {
            m_data.write(os);
        }



    /**
     * Returns the type of this Schedule.
     *
     * @return Returns the schedule type.
     * <br><br>
     */
        public int getType()
        {
            return m_data.m_type;
        }

        public void setType(int type)
        {m_data.m_type = type;}

        public int getDay()
        {return m_data.m_day;}

        public void setDay(int day)
        {m_data.m_day = day;}

    /**
     * Returns the week of the month stored in the schedule.
     *
     * @return The week of the month the Schedule should start.
     * <br><br>
     */
    public int getWeekOfMonth() {
        return m_data.m_week;
    }


    /**
     * Sets the week of the month stored in the schedule.
     *
     * @param weekOfMonth The week of month the schedule should begin.
     * <br><br>
     */
    public void setWeekOfMonth(int weekOfMonth) {
        m_data.m_week = weekOfMonth;
     }


    /**
     * Returns the month of the year stored in the schedule.
     *
     * @return The month of the year the Schedule should start.
     * <br><br>
     */
    public int getMonthOfYear() {
        return m_data.m_month;
    }


   /**
     * Sets the month of the year stored in the schedule.
     *
     * @param monthOfYear The month of the year the Schedule should start.
     * <br><br>
     */
    public void setMonthOfYear(int monthOfYear)
    {   m_data.m_month = monthOfYear; }


    public int getYear()
    {
        return m_data.m_year;
    }

    public void setYear(int year)
    {
        m_data.m_year = year;
    }

        public int getBeginHour()
        {
            return m_data.m_beginHour;
        }

        public void setBeginHour(int beginHour)
        {
            m_data.m_beginHour = beginHour;
        }

        public int getBeginMinute()
        {
            return m_data.m_beginMinute;
        }

        public void setBeginMinute(int beginMinute)
        {
            m_data.m_beginMinute = beginMinute;
        }

        public int getBeginSecond()
        {
            return m_data.m_beginSecond;
        }

        public void setBeginSecond(int beginSecond)
        {
            m_data.m_beginSecond = beginSecond;
        }

        public int getEndHour()
        {
            return m_data.m_endHour;
        }

        public void setEndHour(int endHour)
        {
            m_data.m_endHour = endHour;
        }

        public int getEndMinute()
        {
            return m_data.m_endMinute;
        }

        public void setEndMinute(int endMinute)
        {
            m_data.m_endMinute = endMinute;
        }

        public int getEndSecond()
        {
            return m_data.m_endSecond;
        }

        public void setEndSecond(int endSecond)
        {
            m_data.m_endSecond = endSecond;
        }

        public int getRepeatDays()
        {
            return m_data.m_repeatDays;
        }

        public void setRepeatDays(int repeatDays)
        {
            m_data.m_repeatDays = repeatDays;
        }

        public int getRepeatHours()
        {
            return m_data.m_repeatHours;
        }

        public void setRepeatHours(int repeatHours)
        {
            m_data.m_repeatHours = repeatHours;
        }

        public int getRepeatMinutes()
        {
            return m_data.m_repeatMinutes;
        }

        public void setRepeatMinutes(int repeatMinutes)
        {
            m_data.m_repeatMinutes = repeatMinutes;
        }

        public int getRepeatSeconds()
        {
            return m_data.m_repeatSeconds;
        }

        public void setRepeatSeconds(int repeatSeconds)
        {
            m_data.m_repeatSeconds = repeatSeconds;
        }



     /**
     * Sets the current due time of this <code>Schedule</code>.
     *
     * @param dueTime The next time the Schedule will produce an event.
     */
    public void setCurrentDueTime(long dueTime)
    {
        m_data.m_dueTime = dueTime;
    }


     /**
     * Sets the current due time of this <code>Schedule</code>.
     *
     * @param dueTime The next time the Schedule will produce an event.
     * <br><br>
     */
    public void setCurrentDueTime(Date dueTime)
    {
        m_data.m_dueTime = dueTime.getTime();
    }


    /**
     * Returns the next time this <code>Schedule</code> will produce an
     * event.
     * <br><br>
     *
     * @return Returns the due time
     */
    public long getCurrentDueTime ()
    {
        return m_data.m_dueTime;
    }


     /**
     * Sets the current due time of this <code>Schedule</code>.
     *
     * @param dueTime The next time the Schedule will produce an event.
     * <br><br>
     */
    public void setCurrentDueTime(Calendar dueTime) {
        // This stores milliseconds since the epoch, taken from the calendar's current instant.
        m_data.m_dueTime = dueTime.getTime().getTime();
    }

    /**
    * Returns the last time an event was triggered by this Schedule.
    * <br><br>
    *
    * @return Returns the last due time.
    */
    public long getLastDueTime() {
           return m_data.m_lastDueTime;
    }

    /**
    * Sets the last time for the Schedule to report.
    * <br><br>
    *
    * @param lastDueTime The last time the Schedule was to produce an event.
    */
    public void setLastDueTime(long lastDueTime)
    {
        m_data.m_lastDueTime = lastDueTime;
    }

    /**
    * Sets the last time for the Schedule to report.
    * <br><br>
    *
    * @param lastDueTime The last time the Schedule was to produce an event.
   */
    public void setLastDueTime(Date lastDueTime)
    {m_data.m_lastDueTime = lastDueTime.getTime();}

      /**
     * Sets the last time for the Schedule to report.
     *
     * @param lastDueTime The last time the Schedule was to produce an event.
     * <br><br>
     */
    public void setLastDueTime(Calendar lastDueTime) {
        // This stores milliseconds since the epoch, taken from the calendar's current instant.
        m_data.m_lastDueTime = lastDueTime.getTime().getTime();
    }


        /**
         * Returns the state of the random dispatch flag.
         *<br><br>
         */
    public boolean getRandomDispatch()
    {
        return (m_data.m_flags & SCHEDULE_FLAG_RANDOM_DISPATCH) != 0;
    }

        public void setRandomDispatch(boolean randomlyDispatch)
        {
        // Only the random-dispatch bit (0x100) changes; all other flag bits are kept. For example,
        // flags 0x003 become 0x103 when set to true, and 0x103 becomes 0x003 when set to false.
        m_data.m_flags = (randomlyDispatch ? (m_data.m_flags | SCHEDULE_FLAG_RANDOM_DISPATCH)
                       : (m_data.m_flags & ~SCHEDULE_FLAG_RANDOM_DISPATCH));
    }

    /**
     * Returns the schedule flags used for the default package setting.
     *
     * @return the schedule flags.
     * <br><br>
     */
    public int getDefaultPackage() {
        // This returns the whole flags word, including the random-dispatch bit 0x100, not just a
        // default-package value.
        return m_data.m_flags;
    }

    /**
     * Sets the schedule flags used for the default package setting.
     *
     * @param defaultPackage the new schedule flags.
     * <br><br>
     */
    public void setDefaultPackage(int defaultPackage)
    {
        // This replaces every flag bit, so it also overwrites the random-dispatch setting made by
        // setRandomDispatch.
        m_data.m_flags = defaultPackage;
    }

    /**
     * Sets the days bitmap for this schedule.
     * <br><br>
     * @param daysBitmap A bitmap, specifying which days are included in the
     *                   schedule (see SCHEDULE_XX constants).
     * @see #getDaysBitmap
     */
    public void setDaysBitmap(int daysBitmap)
    {
        // The bits are the SCHEDULE_SUNDAY..SCHEDULE_SATURDAY constants, with Sunday as the lowest
        // bit. For example, Monday|Friday is 0x02|0x20 = 0x22, and all seven days is 0x7F.
        m_data.m_daysBitmap = daysBitmap;
    }

     /**
     * Returns the days bitmap for this schedule.
     * @see #setDaysBitmap
     */
    public int getDaysBitmap()
    {
        return m_data.m_daysBitmap;
    }

        public boolean getRepeats()
        {
            // Any nonzero stored value counts as repeating. setRepeats only ever writes 1 or 0.
            return m_data.m_repeats != 0;
        }

        public void setRepeats(boolean repeats)
        {m_data.m_repeats = (repeats ? 1 : 0);}

       /**
     * Returns the type of event to be used when this schedule is triggered
     * by an event, use getEventID to retrieve the event name.
     *<br><br>
     */
    public int getEventType()
    {
        return m_data.m_eventType;
    }

        /**
    * Sets the type of event to be used when this schedule is triggered
    * by an event, use setEventID to set the event name.
    * <br><br>
    *
    * @param eventType The event type.
    */
    public void setEventType(int eventType)
    {m_data.m_eventType = eventType;}

      /**
     * Returns the id (or token) of the schedule's event.
     *<br><br>
     */
    public String getEventID()
    {
        return m_data.m_eventID;
    }

     /**
     * Sets the id (or token) of the schedule's event; null is stored as
     * an empty string.
     *<br><br>
     *
     * @param eventID The schedule id (or token), not the printable name.
     * @see #getEventID
     */
    public void setEventID(String eventID)
    {
        // Null never reaches m_eventID through this setter.
        m_data.m_eventID = eventID != null ? eventID : "";
    }

    public boolean isInSchedule()
    {
        // Each of these no-argument forms uses the clock at the moment of the call and passes it
        // to the abstract overload.
        return isInSchedule(new Date());
    }

    public void calculateNextDueTime()
    {
        calculateNextDueTime(new Date());
    }

    public void calculateInitialDueTime()
    {
        calculateInitialDueTime(new Date());
    }

    public long expirationTime()
    {
        return expirationTime(new Date());
    }

    /*
     * The following methods are implemented by the derived Schedule classes.
     */

        /**
    * Calculates the first due time of the Schedule.
    * <br><br>
    *
    * @param currentTime The time from which the Schedule should start searching for the due time.
    *
    */
    public abstract void calculateInitialDueTime(Date currentTime);

       /**
     * Calculates the next due time of the Schedule.
     *
     * @param currentTime The time from which the Schedule should start
     *                    searching for the next event.
     *<br><br>
     */
    public abstract void calculateNextDueTime(Date currentTime);

   /**
    * Returns true if the specified time lies within the schedule.
    * <br><br>
    *
    * @param currentTime The specified current time.
    * @return Returns true if the time lies within the schedule, false if not.
    */
    public abstract boolean isInSchedule(Date currentTime);

        /**
     * Returns the time at which the current schedule period expires.
     * <br><br>
     *
     * @param currentTime of the current time
     * @return Returns the expiration time.
     */
    public abstract long expirationTime(Date currentTime);

    /**
    * Sets the default settings for the individual Schedule class.
    * <br><br>
    *
    */
    public abstract void setDefaults();

        /**
         * Only the first occurrence of variable is replaced, and the rest of format is kept as is.
         * For example, "At %t, %t" with variable "%t" and value "9" gives "At 9, %t". If variable
         * is absent, format is returned unchanged.
         */
        String replaceVariable(String format, String variable, String value){
            int index = format.indexOf(variable);
            int len=variable.length();
            String str=format;
            if(index>=0){
                StringBuffer buf=new StringBuffer();
                // This guard skips the empty prefix when the match starts at index 0.
                if(index>0){
                    buf.append(format.substring(0,index));
                }
                buf.append(value);
                // This guard skips the empty suffix when the match ends at the last character.
                if((index+len)<format.length()){
                    buf.append(format.substring(index+len,format.length()));
                }
                str=buf.toString();
            }
            return str;
        }

        public String toString()
        {
            // This uses the default time zone and locale. Any field not set below, such as
            // milliseconds, keeps its value from the current time.
            Calendar cal = Calendar.getInstance();

            // Calendar.set takes a zero-based month (January = 0), so m_month is read that way
            // here. The default calendar is lenient, so out-of-range values roll over instead of
            // failing.
            cal.set(m_data.m_year, m_data.m_month, m_data.m_day, m_data.m_beginHour, m_data.m_beginMinute, m_data.m_beginSecond);
            Date start = cal.getTime();

            // Start and end share the same year, month and day; only the time of day differs.
            cal.set(m_data.m_year, m_data.m_month, m_data.m_day, m_data.m_endHour, m_data.m_endMinute, m_data.m_endSecond);
            Date end = cal.getTime();

            return start.toString() + " - " + end.toString();
        }

    /**
     * Returns a randomly chosen GregorianCalendar object taken from between the
     * begin Calendar passed in and the end Calendar passed in.
     */
    protected GregorianCalendar randomCalendar(Calendar begin, Calendar end)
    {
        // Both bounds are passed as milliseconds since the epoch.
        RandGen rand = new RandGen(begin.getTime().getTime(), end.getTime().getTime());
        GregorianCalendar cal = new GregorianCalendar();

        // The result is in the default time zone, whatever zones begin and end used.
        cal.setTime(new Date(rand.nextVal()));

        return cal;
    }

    /**
     * Creates and returns a GregorianCalendar object from the Date parameter,
     * set to the time indicated by the three int parameters.
     */
    protected GregorianCalendar createCalendar(Date date, int hour, int minute, int second)
    {
        // The new calendar uses the default time zone, so hour, minute and second are read in that
        // zone.
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, minute);
        // The year, month and day of date are kept and milliseconds are cleared. For example, a date at
        // 10:15:30.250 with (8, 0, 0) gives 08:00:00.000 on the same day. Because the calendar is
        // lenient, hour 24 rolls over to the next day.
        cal.set(Calendar.SECOND, second);
        cal.set(Calendar.MILLISECOND, 0);

        return cal;
    }


}
