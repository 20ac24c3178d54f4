/*
 * Computes when a daily, time-windowed schedule should next fire and whether a given moment falls
 * inside its window. Each selected weekday, a bit in the days bitmap with bit 0 matching
 * DAY_OF_WEEK SUNDAY minus one, gets one window from begin to end time, and that window may cross
 * midnight. With repeats on, firings recur inside the window at the repeat interval; with random
 * dispatch, randomCalendar picks the time between a start and the window end. The two due-time
 * methods write m_data.m_dueTime and rely on intIsInSchedule, which can set firedForLastDay for
 * the next calculateNextDueTime call to read and clear. In GMT mode, stored begin and end minutes
 * are shifted by the local zone plus DST offset before comparison.
 */
package com.novell.application.zenworks.services.scheduler.schedule;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DailySchedule 
extends Schedule
{
	/**
	 * Set by intIsInSchedule when the date lies in the after-midnight part of a window that began
	 * the day before. The next calculateNextDueTime reads it once, so that today is not marked as
	 * already fired, and then clears it.
	 */
	private boolean firedForLastDay = false;

	public DailySchedule(ScheduleData	data)
	{
		super(data);
		setType(3);		
	}

	public DailySchedule()
	{
		setType(3);		
	}

	public void setDefaults()
	{
		// Resets the data, then selects bit 1 of the days bitmap (Monday, as bit 0 is Sunday), an
		// 8:00 to 17:00 window and random dispatch.
		m_data.init();
		setType(3);
		setDaysBitmap(2);
		setBeginHour(8);
		setEndHour(17);
		setRandomDispatch(true);
	}

	@Override
	public void calculateInitialDueTime(Date date)
	{
		// no days selected
		if ( getDaysBitmap() == 268435456 ) {
			m_data.m_dueTime = 0L;
			return;
		}

		// The third argument skips the early rejection of times before today's start, so a date
		// earlier in a selected day still yields today's start. A null result means today gives
		// nothing, and the general next-fire search runs instead.
		GregorianCalendar startCal = intIsInSchedule( date, false, true );
		if ( startCal == null ) {
			calculateNextDueTime( date );
		}
		else {
			m_data.m_dueTime = startCal.getTime().getTime();
		}
	}
	
	@Override
	public void calculateNextDueTime(Date date)
	{
		boolean 		fired			= false;
		boolean			noMoreFireForToday = false;
		int 			daysToAdd = 0;
		GregorianCalendar 	curCal 		= new GregorianCalendar();
		long curTime = date.getTime();
		// Truncates to whole seconds and writes the result back into the caller's Date, so the
		// caller's object changes; for example 12:00:05.750 becomes 12:00:05.000.
		date.setTime(curTime - curTime%1000);
    	curCal.setTime( date );
		int dow = curCal.get( GregorianCalendar.DATE );
		
		// With a nonzero repeat interval, the next candidate is now plus the interval, used at
		// once if still in a window. For example, at 09:00 with a 30-minute repeat and an 08:00 to
		// 17:00 window, the due time is 09:30.
		if( ( getRepeats() ) && ( ( m_data.m_repeatHours != 0 ) || m_data.m_repeatMinutes != 0 ||m_data.m_repeatSeconds!= 0 ) ) {
			GregorianCalendar dcal = (GregorianCalendar)curCal.clone();
			dcal.add( GregorianCalendar.HOUR_OF_DAY, m_data.m_repeatHours );
			dcal.add( GregorianCalendar.MINUTE, m_data.m_repeatMinutes );
			dcal.add( GregorianCalendar.SECOND, m_data.m_repeatSeconds );
			
			if( isInSchedule( dcal.getTime() ) ) {
				m_data.m_dueTime = dcal.getTime().getTime();
				return;
			}
			else {
				noMoreFireForToday = true;
			}
		}
		else {
			noMoreFireForToday = true;
		}

		int beginMinutes = m_data.m_beginMinute;
		int endMinutes = m_data.m_endMinute;
		// The offset is in minutes; for example UTC+2 without DST adds 120, so a stored 08:00
		// begins at 10:00 local. Minutes may pass 59 or go negative, and createCalendar leaves
		// that to calendar normalisation.
		if ( isGMT() ) {
			int timeOffset = (curCal.get( Calendar.ZONE_OFFSET ) + 
							curCal.get( Calendar.DST_OFFSET )) / 60000;
			beginMinutes += timeOffset;
			endMinutes += timeOffset;
		}

		GregorianCalendar	startCal 	= createCalendar( curCal, m_data.m_beginHour, beginMinutes, m_data.m_beginSecond );

		GregorianCalendar	endCal 		= createCalendar(curCal, m_data.m_endHour, endMinutes, m_data.m_endSecond);

		boolean doesTimeCrossMidnight = false;
		// An end before the start means the window runs past midnight, so the end moves to
		// tomorrow. If now is still before today's start, today's overnight window has not begun
		// and today may still fire.
		if (endCal.before(startCal))
		{
			endCal.add( GregorianCalendar.DATE, 1 );		// add one day
			doesTimeCrossMidnight = true;

			if (noMoreFireForToday && curCal.before(startCal))
			{
				noMoreFireForToday = false;
			}
		}

		// fired makes getDaysToNextFire skip today's bit once. It is not set for overnight
		// windows, or on the call right after a match on the previous day's window.
		if ( isInSchedule( curCal.getTime() ) && !firedForLastDay && !doesTimeCrossMidnight ) {
			fired = true;
		}
		
		if ( firedForLastDay ) {
			firedForLastDay = false;
		}

		// check if it is the next day where the beginning
		// hour really means the next day
		int startSeconds = m_data.m_beginHour*60*60 + beginMinutes*60 + m_data.m_beginSecond;
		int dayOffset = 0;
		if ( startSeconds >= 86400 ) {
			dayOffset = -1;
		}
		else
		if ( startSeconds < 0 ) {
			dayOffset = 1;
		}

		// DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one gives bit index 0 to 6.
		dow = startCal.get( GregorianCalendar.DAY_OF_WEEK ) - 1 + dayOffset;
		if ( dow > 6 ) {
			dow = 7 - dow;
		}
		if ( dow < 0 ) {
			dow = 7 + dow;
		}
		
		daysToAdd = getDaysToNextFire( dow, fired );

		long stm = startCal.getTime().getTime();
		long etm = endCal.getTime().getTime();
		long ctm = date.getTime();

		// If today was picked (0 days) but its window is over or no firing remains today, the
		// search restarts from tomorrow's bit and the skipped day is added back.
		if (( (ctm > stm && ctm > etm) || noMoreFireForToday ) && daysToAdd == 0) {
			dow++;
			daysToAdd = getDaysToNextFire( dow, fired );
			daysToAdd++;
		}

		// Sets the stored, unshifted begin time on the chosen day. The GMT shift follows, using
		// the offset in force on that target day, so a DST change between now and then is taken
		// into account.
		curCal.set( GregorianCalendar.HOUR_OF_DAY, m_data.m_beginHour );
		curCal.set( GregorianCalendar.MINUTE, m_data.m_beginMinute );
		curCal.set( GregorianCalendar.SECOND, m_data.m_beginSecond );
		curCal.add( GregorianCalendar.DATE, daysToAdd );

		if ( isGMT() ) {
			int timeOffset = (curCal.get( Calendar.ZONE_OFFSET ) + 
							curCal.get( Calendar.DST_OFFSET )) / 60000;
			curCal.add( GregorianCalendar.MINUTE, timeOffset );

			startSeconds = m_data.m_beginHour*60*60 + 
						   (m_data.m_beginMinute + timeOffset)*60 + 
						   m_data.m_beginSecond;
			// A negative shifted start would fall on the previous day, so one day is added back.
			if ( startSeconds < 0 ) {
				curCal.add( GregorianCalendar.DATE, 1 );
			}
		}

		// For an overnight window, curCal is stepped forward one day to build the end on the
		// following date and then stepped back, so the start stays put. The due time becomes
		// randomCalendar's pick between start and that end.
		if ( getRandomDispatch() ) {
			if ( doesTimeCrossMidnight ) {
				// set endCal to the next day
				curCal.add( GregorianCalendar.DATE, 1 );
				endCal = createCalendar( curCal, m_data.m_endHour, endMinutes, m_data.m_endSecond );
				curCal.add( GregorianCalendar.DATE, -1 );
			}
			else {
				endCal = createCalendar( curCal, m_data.m_endHour, endMinutes, m_data.m_endSecond );
			}
			
 			curCal = randomCalendar( curCal, endCal );
		}

		m_data.m_dueTime = curCal.getTime().getTime();
	}

	/**
	 * Counts days from weekday dow to the next set bit, scanning dow to 6 and then wrapping from
	 * 0; fired true skips the first set bit once. For example, with only bit 1 set, dow 3 and
	 * fired false: bits 3 to 6 add 4, bit 0 adds 1, bit 1 stops, giving 5. With no bit set the
	 * result is 8.
	 */
	public int getDaysToNextFire(int dow, boolean fired)
	{
		boolean foundDay = false;
		int daysToAdd = 0;
		int i;
		for ( i = dow; i < 7; i++ ) {
			if ( ( ( m_data.m_daysBitmap >> i ) & 0x001 ) != 0x000 ) {
				if ( !fired ) {
					foundDay = true;
					break;
				}
				else {
					fired = false;
					daysToAdd++;
				}
			}
			else {
				daysToAdd++;
			}
		}

		if ( !foundDay ) {
			// if not found, search in the beginning of the week
			// and days to add will be in increaments of one
			for ( i = 0; i <= dow; i++ ) {
				if ( ( ( m_data.m_daysBitmap >> i ) & 0x001 ) != 0x000 ) {
					break;	
				}
				daysToAdd++;
			}
		}
		
		return daysToAdd;
	}

	@Override
	public boolean isInSchedule(Date date)
	{
		// Only whether the result is null matters here, but the call can still set
		// firedForLastDay.
		return( intIsInSchedule( date, false ) != null );
	}
	
	/**
	 * Builds a calendar on curCal's date at the given time, letting GregorianCalendar normalise
	 * out-of-range fields. When a negative time lands on the previous day, one day is added back:
	 * hour 0, minute -60 gives 23:00 the day before, which becomes 23:00 today. Times past
	 * midnight stay on the next day.
	 */
	protected GregorianCalendar createCalendar( GregorianCalendar curCal, int hour, int minute, int second )
	{
		int currentDay = curCal.get( GregorianCalendar.DAY_OF_MONTH );
		GregorianCalendar cal = new GregorianCalendar( 
									curCal.get( GregorianCalendar.YEAR ), 
									curCal.get( GregorianCalendar.MONTH ), 
									currentDay,
									hour, minute, second );
		int calDay = cal.get( GregorianCalendar.DAY_OF_MONTH );
		if ( calDay != currentDay ) {
			int time = hour*60*60 + minute*60 + second;
			if ( time < 0 ) {	// the day is actually the next day
				cal.add( GregorianCalendar.DATE, 1 );
			}
		}

		return cal;
	}

    /**
     * Finds the first repeat slot at or after now within start to end. It returns start when now
     * is outside that range and a calendar at now when now is exactly on a slot; otherwise it
     * returns start advanced by (elapsed / interval + 1) intervals, or null if that passes end.
     * For example, start 08:00, now 09:10 and 30 minutes give 4200 / 1800 = 2, so 3 steps give
     * 09:30. start is modified in place, and callers pass only a nonzero interval, because it is a
     * divisor.
     */
    private GregorianCalendar nextRepeat( GregorianCalendar start, Date now, GregorianCalendar end ){
    	if ((start.getTime().after( now )) || (end.getTime().before( now ) ) ) {
    		return start;
    	}
    	
    	GregorianCalendar curCal = new GregorianCalendar();
    	curCal.setTime( now );
    	
    	long diff = (now.getTime() - start.getTime().getTime())/1000L;
		int diffSeconds = (int)diff;
    	int repeatSeconds = 
    		m_data.m_repeatHours*60*60 + m_data.m_repeatMinutes*60 + m_data.m_repeatSeconds;
    	if ( diffSeconds%repeatSeconds == 0 ) {
			    return curCal;
		    }
		    
		int counter = diffSeconds/repeatSeconds + 1;
	    	start.add( GregorianCalendar.HOUR_OF_DAY, m_data.m_repeatHours*counter );
	    	start.add( GregorianCalendar.MINUTE, m_data.m_repeatMinutes*counter );
	    	start.add( GregorianCalendar.SECOND, m_data.m_repeatSeconds*counter );
		    
	    	if (start.getTime().after( end.getTime() ) ) {
	    		return null;
	    	}
	    	
	    	return start;
	    }

	/**
	 *	Check to see if current time is in the schedule
	 *	@return GregorianCalender return null if not in SCHEDULE.	
	 */
	private GregorianCalendar intIsInSchedule(Date date, boolean returnEnd) 
	{
		// Passes initialDueTime false, so the early rejection of times before the start applies.
		return intIsInSchedule(date, returnEnd, false);
	}
	/**
	 *	Check to see if current time is in the schedule
	 *	@return GregorianCalender return null if not in SCHEDULE.	
	 */
	private GregorianCalendar intIsInSchedule(Date date, boolean returnEnd, boolean initialDueTime) 
	{
		GregorianCalendar 	curCal = new GregorianCalendar();
		curCal.setTime( date );

		int dow;

		int beginMinutes = m_data.m_beginMinute;
		int endMinutes = m_data.m_endMinute;
		if ( isGMT() ) {
			int timeOffset = (curCal.get( Calendar.ZONE_OFFSET ) + 
							curCal.get( Calendar.DST_OFFSET )) / 60000;
			beginMinutes += timeOffset;
			endMinutes += timeOffset;
		}
		
		// check if it is the next day where the beginning
		// hour really means the next day
		int startSeconds = m_data.m_beginHour*60*60 + beginMinutes*60 + m_data.m_beginSecond;
		int dayOffset = 0;
		if ( startSeconds >= 86400 ) {
			dayOffset = -1;
		}
		else
		if ( startSeconds < 0 ) {
			dayOffset = 1;
		}

		GregorianCalendar	startCal 	= createCalendar(
											curCal, m_data.m_beginHour, beginMinutes, m_data.m_beginSecond );
		GregorianCalendar	endCal 		= createCalendar(
											curCal, m_data.m_endHour, endMinutes, m_data.m_endSecond );

		long stm = 0L;
		long etm = 0L;
		long ctm = 0L;

		// The overnight check below moves startCal back one day, so a copy is kept and restored
		// afterwards.
		GregorianCalendar startCalTemp = (GregorianCalendar)startCal.clone();
		GregorianCalendar endCalTemp = (GregorianCalendar)endCal.clone();
		
		// Check cases endTime < curTime < beginTime and curTime < beginTime < endTime
		if (!initialDueTime && ((endCal.before( curCal ) && curCal.before( startCal )) ||
			(curCal.before( startCal ) && startCal.before( endCal )))) {
			return null;
		}
		
		// Check case 12:01 AM < curTime < endTime < beginTime
		if( (curCal.before(endCal) && endCal.before(startCal)) ){
			startCal.add( GregorianCalendar.DATE, -1 );		// minus one day

			stm = startCal.getTime().getTime();
			etm = endCal.getTime().getTime();
			ctm = date.getTime();
		    
			// Now lies in the after-midnight part of yesterday's window, so yesterday's weekday
			// bit decides. On a match, random dispatch picks between now and the end; otherwise
			// the next repeat slot is taken.
			if( ctm >= stm && ctm < etm )
			{
		        int ndow = startCal.get( GregorianCalendar.DAY_OF_WEEK ) - 1 + dayOffset;
		        if ( ndow > 6 ) {
			        ndow = 7 - ndow;
		        }
		        if (ndow < 0){
			        ndow = 7 + ndow;
		        }
	
		        if( ( ( m_data.m_daysBitmap >> ndow ) & 0x001 ) != 0x000 ){
			        if( getRandomDispatch() ){
				        startCal.setTime( date );
				        startCal = randomCalendar( startCal, endCal );
			        }
					else
					if( getRepeats() && 
				        ( ( m_data.m_repeatHours != 0 ) || m_data.m_repeatMinutes != 0 || m_data.m_repeatSeconds != 0 ) )
					 {
					        startCal = nextRepeat( startCal, date, endCal );
		                }
			        
			        // Lets the next calculateNextDueTime skip marking today as already fired.
			        firedForLastDay = true;
			        return returnEnd ? endCal : startCal;
	        	}
			}
	         
		}

		// We need recover the value after testing
		startCal = startCalTemp;

		// For an overnight window, the end moves to tomorrow so the start is not after the end in
		// the checks below.
		if ( startCal.after( endCal ) ) {
			endCal.add( GregorianCalendar.DATE, 1 );		// add one day
		}

		// A window starting later than now whose day is selected returns its start, or a random
		// pick inside it, even though now is not yet in the window.
		if ( curCal.before( startCal ) && !startCal.after( endCal )) {
			dow = startCal.get( GregorianCalendar.DAY_OF_WEEK ) - 1 + dayOffset;
			if ( dow > 6 ) {
				dow = 7 - dow;
			}
			if ( dow < 0 ) {
				dow = 7 + dow;
			}

			if ( ( ( m_data.m_daysBitmap >> dow ) & 0x001 ) != 0x000 ) {
				if ( getRandomDispatch() ){
					startCal = randomCalendar( startCal, endCal );
				}

				return returnEnd ? endCal : startCal;
			}

		}
		
		stm = startCal.getTime().getTime();
		etm = endCal.getTime().getTime();
		ctm = date.getTime();

		// Inside the window with both ends included; the caller gets the start, a random pick, the
		// next repeat slot, or the end when returnEnd is set.
		if( stm <= ctm && ctm <= etm )
		{
			dow = startCal.get( GregorianCalendar.DAY_OF_WEEK ) - 1 + dayOffset;
			if ( dow > 6 ) {
				dow = 7 - dow;
			}
			if ( dow < 0 ) {
				dow = 7 + dow;
			}
	
			if ( ( ( m_data.m_daysBitmap >> dow ) & 0x001 ) != 0x000 ) {
				if ( getRandomDispatch() ) {
					startCal = randomCalendar( startCal, endCal );
				}
				else
				if ( getRepeats() && 
					( ( m_data.m_repeatHours != 0 ) || m_data.m_repeatMinutes != 0 || m_data.m_repeatSeconds != 0 ) ) {
					startCal = nextRepeat( startCal, date, endCal );
				}

				return returnEnd ? endCal : startCal;
			}
		}
	
		return null;
	}

	/**
	 * Gives the end, in epoch milliseconds, of the window holding date, or 0 when date lies in no
	 * window.
	 */
	@Override
	public long expirationTime(Date date) 
	{
		long rval = 0L;
		GregorianCalendar endCal = intIsInSchedule( date, true );
		if ( endCal != null ) {
			rval = endCal.getTime().getTime();
		}
			
		return rval;
	}

	public String toString()
	{
		return buildDisplayString( "STR_DAILY_SCHEDULE", "STR_DAILY_SCHEDULE_NO_INT" );
	}

	/**
	 * Fills a localised template. ^Days gets the selected weekday names joined by commas, and
	 * ^Begin and ^End get medium-format times; random-dispatch and repeat text is then appended.
	 * In GMT mode the times shift by the local offset and the names by dayOffset: bit 0 with
	 * dayOffset -1 shows days[2], the day after Sunday.
	 */
	public String buildDisplayString(String resKey, String resKeyWithoutInterval)
	{
		String 		str;

		Calendar cal = Calendar.getInstance();
		DateFormat	formatter 	= DateFormat.getTimeInstance(DateFormat.MEDIUM);
		GregorianCalendar startCal = new GregorianCalendar( 
									cal.get( GregorianCalendar.YEAR ), cal.get( GregorianCalendar.MONTH ), 
									cal.get( GregorianCalendar.DATE ),
									m_data.m_beginHour, m_data.m_beginMinute, m_data.m_beginSecond );
		int dayOffset = 0;
		if ( isGMT() ) {
			int timeOffset = (startCal.get( Calendar.ZONE_OFFSET ) + 
							startCal.get( Calendar.DST_OFFSET )) / 60000;
			startCal.add( GregorianCalendar.MINUTE, timeOffset );
			
			int startSeconds = m_data.m_beginHour*60*60 + 
							   (m_data.m_beginMinute + timeOffset)*60 + 
							   m_data.m_beginSecond;
			if ( startSeconds >= 86400 ) {
				dayOffset = -1;
			}
			else
			if ( startSeconds < 0 ) {
				dayOffset = 1;
			}
		}

		DateFormatSymbols dfs = new DateFormatSymbols();
		String[] days = dfs.getWeekdays();

		int daysBitmap = m_data.m_daysBitmap;
		boolean gotOne = false;

		str = Res.getString( getDisableInterval() ? resKeyWithoutInterval : resKey );
		StringBuffer buf = new StringBuffer();
		// When this flag bit is set, a fixed text replaces the whole description, whatever other
		// bits are set.
		if ( ( daysBitmap & 0x10000000) == 268435456 )  {
			str = Res.getString( "STR_DAILY_SCHEDULE_NONE" );
			return str;
		}

		int appendIndex = 0;
		// i runs from 1 to 7 while the bitmap shifts right, so bit 0 maps to getWeekdays()[1].
		// Index 0 holds no weekday, so the wrap keeps appendIndex within 1 to 7.
		for( int i = 1; i < 8; i++ ) {
			if ( ( daysBitmap & 1 ) != 0 ) {
				if( gotOne ) {
					buf.append( ", " );
				}
				else {
					gotOne = true;
				}

				appendIndex = i - dayOffset;
				if ( appendIndex > 7 ) {
					appendIndex -= 7;
				}
				else
				if ( appendIndex < 1 ) {
					appendIndex = 7 + appendIndex;
				}
 				buf.append( days[appendIndex] );
			}

			daysBitmap >>= 1;
		}

		str = super.replaceVariable( str, "^Days", buf.toString() );
		str = super.replaceVariable( str, "^Begin", formatter.format( startCal.getTime() ) );

		GregorianCalendar stopCal = new GregorianCalendar( 
									cal.get( GregorianCalendar.YEAR ), cal.get( GregorianCalendar.MONTH ), 
									cal.get( GregorianCalendar.DATE ),
									m_data.m_endHour, m_data.m_endMinute, m_data.m_endSecond );
		if ( isGMT() ) {
			int timeOffset = (stopCal.get( Calendar.ZONE_OFFSET ) + 
							 stopCal.get( Calendar.DST_OFFSET )) / 60000;
			stopCal.add( GregorianCalendar.MINUTE, timeOffset );
		}
		str = super.replaceVariable( str, "^End", formatter.format( stopCal.getTime() ) );

		if ( getRandomDispatch() ) {
			str += Res.getString( "STR_RANDOMLY_DISPATCH" );
		}

		if ( getRepeats() ) {
			str += Res.getString("PEROID") + Res.getString("REPEAT_EVERY");
			str += Schedule.toTwoDigits( getRepeatHours() );
			str += Res.getString( "TIME_COLON" );
			str += Schedule.toTwoDigits( getRepeatMinutes() );
			str += Res.getString( "TIME_COLON" );
			str += Schedule.toTwoDigits( getRepeatSeconds() );
		}

		return str;
	}
}
