/*
 * Holds one application schedule as plain fields: an enabled flag, a type (daily, weekly, monthly
 * or yearly), a start time, excluded weekdays, a weekday, a day of month and a month. String
 * setters accept the short names and text forms kept in the lookup tables. On bad input they
 * return false and usually reset the affected fields to defaults; the int setters check ranges.
 * Getters for type-specific fields return null or 0 unless the current type uses that field, so
 * the type should be set before those values are read.
 */
package com.novell.application.zfh.util;

import java.util.Calendar;

/**
 * This class is to hold app scheduler data. This class has no
 * mechanism to parse XML element.
 */
public class HHAppScheduleInfo 
{
    /**
     * Sentinel day value, one past the largest real day, that stands for the month's last day; the
     * day-of-month methods map it to and from LAST_DAY_OF_MONTH_STRING.
     */
    public static final int LAST_DAY_OF_MONTH = 32;
    public static final String LAST_DAY_OF_MONTH_STRING = "Last";
    
    public final static String TIME_SEPARATOR = ":";
    
    public final static int MAX_HOUR_OF_THE_DAY = 23;
    public final static int MAX_MINUTE_OF_THE_HOUR = 59;
    
    public final static int SCHEDULE_NONE = 0;
    public final static int SCHEDULE_TYPE_DAILY = 1;
    public final static int SCHEDULE_TYPE_WEEKLY = 2;
    public final static int SCHEDULE_TYPE_MONTHLY = 3;
    public final static int SCHEDULE_TYPE_YEARLY = 4;
    
    // XML element and attributes
    public final static String ELEM_NOSCHEDULE = "noschedule";    // empty - no schedule
    public final static String ELEM_SCHEDULE = "schedule";
    public final static String ATTR_SCHEDULE_TYPE = "type";       // int - required
    public final static String ATTR_SCHEDULE_TIME = "time";       // "hh:mm" - required
    public final static String ATTR_SCHEDULE_DISABLE = "disable"; // "XXXXXXX" - optional
    public final static String ATTR_SCHEDULE_DAY = "day";         // String - required
    public final static String ATTR_SCHEDULE_DATE = "date";       // "<month> dd" - required
    
    /**
     * Row i holds type i + 1, so getType reads row type - 1 and setType(String) stores i + 1; the
     * rows must stay in type order.
     */
    private static final Object[][] SCHEDULE_TYPES = {
        {new Integer( SCHEDULE_TYPE_DAILY ), "Daily"},
        {new Integer( SCHEDULE_TYPE_WEEKLY ), "Weekly"},
        {new Integer( SCHEDULE_TYPE_MONTHLY ), "Monthly"},
        {new Integer( SCHEDULE_TYPE_YEARLY ), "Yearly"}
    };

    // these arrays MUST be synchronized with the corresponding "Calendar" constants
    public static final Object[][] SCHEDULE_DAYS = {
        {new Integer( Calendar.SUNDAY ), "Sun"},
        {new Integer( Calendar.MONDAY ), "Mon"},
        {new Integer( Calendar.TUESDAY ), "Tue"},
        {new Integer( Calendar.WEDNESDAY ), "Wed"},
        {new Integer( Calendar.THURSDAY ), "Thu"},
        {new Integer( Calendar.FRIDAY ), "Fri"},
        {new Integer( Calendar.SATURDAY ), "Sat"},
    };
    
    /**
     * Row index equals the Calendar month value (JANUARY is 0), so m_monthIndex works both as a
     * row here and, through column 0, as a Calendar constant.
     */
    private static final Object[][] SCHEDULE_MONTHS = {
        {new Integer( Calendar.JANUARY ), "Jan"},
        {new Integer( Calendar.FEBRUARY ), "Feb"},
        {new Integer( Calendar.MARCH ), "Mar"},
        {new Integer( Calendar.APRIL ), "Apr"},
        {new Integer( Calendar.MAY ), "May"},
        {new Integer( Calendar.JUNE ), "Jun"},
        {new Integer( Calendar.JULY ), "Jul"},
        {new Integer( Calendar.AUGUST ), "Aug"},
        {new Integer( Calendar.SEPTEMBER ), "Sep"},
        {new Integer( Calendar.OCTOBER ), "Oct"},
        {new Integer( Calendar.NOVEMBER ), "Nov"},
        {new Integer( Calendar.DECEMBER ), "Dec"}
    };

    private boolean m_isEnabled;
    private int m_type;
    private int m_startMinutes;
    private int m_startHours;
    /**
     * Row in SCHEDULE_DAYS, 0 for Sunday through 6 for Saturday; only weekly schedules report it.
     */
    private int m_dayOfWeekIndex;
    /**
     * 1 to 31, or LAST_DAY_OF_MONTH for the last day; the setters store 1 after invalid input.
     */
    private int m_dayOfMonth;
    /**
     * Row in SCHEDULE_MONTHS, which is also the Calendar month value.
     */
    private int m_monthIndex;
    /**
     * One flag per SCHEDULE_DAYS row, true when the schedule skips that weekday; reported only for
     * daily schedules.
     */
    private boolean m_excludedDays[] = { false, false, false, false, false, false, false };
    
    /**
     * Starts as a disabled daily schedule at 0:00, with Sunday, day 1 and January selected and no
     * weekday excluded.
     */
    public HHAppScheduleInfo() 
    {
        m_isEnabled = false;
        m_type = SCHEDULE_TYPE_DAILY;
        m_startMinutes = 0;
        m_startHours = 0;
        m_dayOfWeekIndex = 0;
        m_dayOfMonth = 1;
        m_monthIndex = 0;
        for (int i = 0; i < m_excludedDays.length; i++) {
            m_excludedDays[i] = false;
        }
    }
    
    // This method will enable/disable the scheduler only
    public void setEnabled( boolean enabled ) 
    {
        m_isEnabled = enabled;
    }

    public boolean isEnabled() 
    {
        return m_isEnabled;
    }
    
    public int type() 
    {
        return m_type;
    }
    
    /**
     * Maps the type to its name through row m_type - 1; for example, SCHEDULE_TYPE_MONTHLY (3)
     * reads row 2, "Monthly". The setters keep m_type within 1 to 4, so the row exists.
     */
    public String getType()
    {
        return (String)SCHEDULE_TYPES[m_type - 1][1];
    }
    
    /**
     * Case-sensitive match against the names in SCHEDULE_TYPES; "Weekly" is found at row 1 and
     * sets type 2. An unknown name leaves the type unchanged.
     */
    public boolean setType( String scheduleType ) 
    {
        for( int i = 0; i < SCHEDULE_TYPES.length; ++i ) {
            if (scheduleType.equals((String)SCHEDULE_TYPES[i][1])) {
                m_type = i + 1;
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Accepts only 1 to 4; SCHEDULE_NONE (0) is rejected and the type is left unchanged.
     */
    public boolean setType( int scheduleType ) 
    {
        if( scheduleType >= SCHEDULE_TYPE_DAILY && scheduleType <= SCHEDULE_TYPE_YEARLY ) {
            m_type = scheduleType;
            return true;
        }
        
        return false;
    }
    
    /**
     * Builds "h:m" with no zero padding; for example, 9 hours and 5 minutes give "9:5". setTime
     * parses this form.
     */
    public String getTime() {
        return new StringBuffer().append( String.valueOf(m_startHours) ).
        append(TIME_SEPARATOR).
        append( String.valueOf(m_startMinutes) ).toString();
    }
    
    /**
     * Splits at the first colon and parses each side, so "14:30" sets 14 and 30 and returns true.
     * A missing colon, non-numeric text or an out-of-range part resets both fields to 0 and
     * returns false. A half-valid time such as "14:75" therefore ends as 0:0, not 14:0.
     */
    public boolean setTime( String scheduleTime ) {
        try {
            int i = scheduleTime.indexOf( TIME_SEPARATOR );
            
            if( i != -1 ) {
                m_startHours = Integer.parseInt( scheduleTime.substring( 0, i ));
            
                if( m_startHours >= 0 && m_startHours <= MAX_HOUR_OF_THE_DAY ) {
                    m_startMinutes = Integer.parseInt( scheduleTime.substring( i + 1 ));
                    
                    if( m_startMinutes >= 0 && m_startMinutes <= MAX_MINUTE_OF_THE_HOUR )
                        return true;
                    // Thrown to reach the catch below, so an out-of-range part takes the same
                    // reset path as text that cannot be parsed.
                    throw new NumberFormatException();
                }
                throw new NumberFormatException();
            } else {
                m_startHours = m_startMinutes = 0;
            }
        } catch( NumberFormatException allEx ) {
            m_startHours = m_startMinutes = 0;
        }

        return false;
    }
    
    public int getTimeHours() {
        return m_startHours;
    }
    
    /**
     * Outside 0 to 23, leaves the hour unchanged and returns false.
     */
    public boolean setTimeHours( int hours ) {
        boolean r = false;
        if( hours >= 0 && hours <= MAX_HOUR_OF_THE_DAY ) {
            m_startHours = hours;
            r = true;
        }
        return r;
    }
    
    public int getTimeMinutes() {
        return m_startMinutes;
    }
    
    /**
     * Same rule as setTimeHours, with the range 0 to 59.
     */
    public boolean setTimeMinutes( int minutes ) {
        boolean r = false;
        if( minutes >= 0 && minutes <= MAX_MINUTE_OF_THE_HOUR ) {
            m_startMinutes = minutes;
            r = true;
        }
        return r;
    }
    
    /**
     * For daily schedules, returns seven characters, one per weekday starting with Sunday: the
     * day's initial if it is excluded, otherwise a space. For example, Sunday and Saturday
     * excluded gives "S     S". Other types get null.
     */
    public String getDisabledDays() {
        char daysNotRun[] = new char[SCHEDULE_DAYS.length];
        
        try {
            if (m_type == SCHEDULE_TYPE_DAILY) {
                for( int i = 0; i < m_excludedDays.length; ++i ) {
                    if( m_excludedDays[i] != false ) {
                        daysNotRun[i] = (((String)SCHEDULE_DAYS[i][1]).charAt(0));
                    } else {
                        daysNotRun[i] = ' ';
                    }
                }
                
                return String.copyValueOf(daysNotRun);
            }
        } catch (StringIndexOutOfBoundsException e) {
            return null;
        }
        
        return null;
    }
    
    /**
     * Reads the form getDisabledDays writes. Each position must hold that weekday's initial
     * (excluded) or a space (runs); matching is by position, so the two T and two S initials stay
     * distinct. A string of the wrong length returns false and keeps the flags. Any other
     * character clears all seven flags and returns false.
     */
    public boolean setDisabledDays( String disabledDays ) {
        try {
            if( disabledDays.length() == m_excludedDays.length ) {
                 for( int i = 0; i < m_excludedDays.length; ++i ) {
                     if( disabledDays.charAt(i) == ((String)SCHEDULE_DAYS[i][1]).charAt(0) ) {
                        m_excludedDays[i] = true;
                     } else if( disabledDays.charAt(i) == ' ' ) {
                        m_excludedDays[i] = false;
                     } else {
                        // Thrown to reach the catch below, which clears every flag.
                        throw new StringIndexOutOfBoundsException();
                     }
                 }
             
                 return true;
            }
        } catch( StringIndexOutOfBoundsException allEx ) {
            for( int i = 0; i < m_excludedDays.length; ++i ) {
                m_excludedDays[i] = false;
            }
        }
        
        return false;
    }
    
    public int getDayOfWeekIndex() {
        return m_dayOfWeekIndex;
    }
    
    /**
     * Returns the short name only for weekly schedules, for example index 3 gives "Wed"; other
     * types get null.
     */
    public String getDayOfWeek()
    {
        if (m_type == SCHEDULE_TYPE_WEEKLY) {
            return (String)SCHEDULE_DAYS[m_dayOfWeekIndex][1];
        } else {
            return null;
        }
    }
    
    /**
     * Case-sensitive match on the short names; an unknown name returns false and keeps the
     * previous index.
     */
    public boolean setDayOfWeek( String dayOfWeek ) {
        // find DOW index 
        for( int i = 0; i < SCHEDULE_DAYS.length; ++i ) {
            if (dayOfWeek.equals((String)SCHEDULE_DAYS[i][1])) {
                m_dayOfWeekIndex = i;
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Returns the stored day, including 32 for the last day, only for monthly or yearly schedules;
     * other types get 0.
     */
    public int getDayOfMonth(int type) {
        int result = 0;
        if ((m_type == SCHEDULE_TYPE_MONTHLY) || (m_type == SCHEDULE_TYPE_YEARLY)) {
            result = m_dayOfMonth;
        }
        return result;
    }
    
    /**
     * Text form for monthly or yearly schedules: "1" to "31", or "Last" for the sentinel. Other
     * types, or a stored value outside 1 to 32, give null.
     */
    public String getDayOfMonth()
    {
        if ((m_type == SCHEDULE_TYPE_MONTHLY) || (m_type == SCHEDULE_TYPE_YEARLY)) {
            if (m_dayOfMonth > 0 && m_dayOfMonth < LAST_DAY_OF_MONTH) {
                return Integer.toString(m_dayOfMonth);
            } else if (m_dayOfMonth == LAST_DAY_OF_MONTH) {
                return LAST_DAY_OF_MONTH_STRING;
            }
        }
        return null;
    }
    
    /**
     * Accepts "Last" or a number from 1 to 31, so "15" stores 15. Any other text, including "32"
     * and "0", stores 1 and returns false.
     */
    public boolean setDayOfMonth( String scheduleDate ) {
        try {
            if (scheduleDate.equals(LAST_DAY_OF_MONTH_STRING)) {
                m_dayOfMonth = LAST_DAY_OF_MONTH;
                return true;
            }
            
            m_dayOfMonth = Integer.parseInt(scheduleDate);
            if( m_dayOfMonth > 0 && m_dayOfMonth < LAST_DAY_OF_MONTH) {
                return true;
            }
        } catch( NumberFormatException allEx ) {
        }
        
        m_dayOfMonth = 1;
        return false;
    }
    
    /**
     * Unlike the String form, accepts 32 directly as the last-day sentinel; other values outside 1
     * to 31 store 1 and return false.
     */
    public boolean setDayOfMonth( int scheduleDate ) {
        if (scheduleDate == LAST_DAY_OF_MONTH) {
            m_dayOfMonth = LAST_DAY_OF_MONTH;
            return true;
        }
        
        m_dayOfMonth = scheduleDate;
        if( m_dayOfMonth > 0 && m_dayOfMonth < LAST_DAY_OF_MONTH) {
           return true;
        }
        
        m_dayOfMonth = 1;
        return false;
    }
    
    /**
     * Returns the Calendar constant from column 0; for example, index 11 gives Calendar.DECEMBER.
     */
    public int getMonthOfYear() {
        return ((Integer)SCHEDULE_MONTHS[m_monthIndex][0]).intValue();
    }
    
    /**
     * Takes a Calendar month constant and stores its row; a value not found in SCHEDULE_MONTHS
     * returns false and keeps the month.
     */
    public boolean setMonthOfYear( int index ) {
        // find month index 
        for( int i = 0; i < SCHEDULE_MONTHS.length; ++i ) {
            if (index == ((Integer)SCHEDULE_MONTHS[i][0]).intValue()) {
                m_monthIndex = i;
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Yearly schedules only: the month's short name, a space and the day, so index 2 with day 7
     * gives "Mar 7". The last-day sentinel is not written here, so a yearly schedule holding 32
     * gives null.
     */
    public String getYearDate() {
        if( m_type == SCHEDULE_TYPE_YEARLY ) {
            String dateString = (String)SCHEDULE_MONTHS[m_monthIndex][1] + " ";
            if (m_dayOfMonth > 0 && m_dayOfMonth < LAST_DAY_OF_MONTH) { 
                dateString += Integer.toString(m_dayOfMonth);
                return dateString;
            }
        }

        return null;
    }
    
    /**
     * Expects the form getYearDate writes: a three-letter month in positions 0 to 2, one separator
     * character, then the day, so "Dec 25" sets index 11 and day 25. An unknown month returns
     * false and changes nothing. A known month with a day that is not a number or is outside 1 to
     * 31 resets the date to January 1 and returns false.
     */
    public boolean setYearDate( String scheduleDate ) {
        String month = scheduleDate.substring( 0, 3 );
        String day = scheduleDate.substring( 4 );
        
        // find month index
        for( int i = 0; i < SCHEDULE_MONTHS.length; ++i ) {
            if (month.equals((String)SCHEDULE_MONTHS[i][1])) {
                m_monthIndex = i;
                
                try {
                    m_dayOfMonth = Integer.parseInt( day );
                    
                    if( m_dayOfMonth > 0 && m_dayOfMonth < LAST_DAY_OF_MONTH) {
                        return true;
                    }
                } catch( NumberFormatException allEx ) {
                }
                
                m_monthIndex = 0;
                m_dayOfMonth = 1;
                return false;
            }
        }
        
        return false;
    }
}
