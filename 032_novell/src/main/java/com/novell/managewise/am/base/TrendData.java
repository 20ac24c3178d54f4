package com.novell.managewise.am.base;

import java.sql.Date;
import java.sql.Time;

/**
 * The class <font color="Maroon">TrendData</font> encapsulates all the information to be
 * presented by a mwAlarmTrendData of the ALM system. The Trend Chart Data is of the one following type:
 * <br>1>Alarm arrival rate.
 *
 */


public class TrendData {


	/** Alarms request in last one month */
	public static final short LAST_ONE_MONTH = 10 ;

	/** Alarms request in last one week */
	public static final short LAST_ONE_WEEK = 11 ;

	/** Alarms request in last one day */
	public static final short LAST_ONE_DAY = 12 ;

	/**	Alarms request in last one hour */
	public static final short LAST_ONE_HOUR = 13;

	/** Request by type of trend graph - alarm arrival rates */
	public static final short ALARM_ARRIVAL_RATE = 1;

	private int [] numOfalarms; //this list reveals the number of alarms which
							   //have arrived in the respective time intervals.
	private long [] timeInterval;
	/**
	 * numOfalarms[i] pairs with timeInterval[i], and both arrays always have noOfIntervals
	 * entries.
	 */
	private int noOfIntervals;

	/**
	 * Converts a <i>TrendData</i> object to <i>mwAlarmTrendDataStruct</i> object.
	 * The values are copied into new arrays.
	 *
	 * @return <i>mwAlarmTrendDataStruct</i> object, or null when there are no intervals.
	 */

	public mwAlarmTrendDataStruct toTrendDataStruct () {
		// Unlike the bar and pie charts, an empty set is returned as null instead of one-element
		// placeholder arrays, so callers must check for null.
		int count = noOfIntervals;
		// when return a empty data set.
		if ( count == 0 ) {
			return null;
		}

		mwAlarmTrendDataStruct trendDataStruct = new mwAlarmTrendDataStruct ();

		trendDataStruct.noOfAlarms = new int[count];
		trendDataStruct.time = new long[count];

		for ( int i = 0 ; i < count; i++ ) {
			trendDataStruct.noOfAlarms[i] = numOfalarms[i];
			trendDataStruct.time[i] = timeInterval[i];
		}
		return trendDataStruct;
	}


	/**
	 * reconstructs TrendData from mwAlarmTrendDataStruct
	 * @param trendDataStruct Ref to mwAlarmTrendDataStruct
	 */
	public TrendData (mwAlarmTrendDataStruct trendDataStruct) {

		// The interval count comes from noOfAlarms; time must be at least as long, and an empty
		// noOfAlarms gives zero intervals.
		noOfIntervals = trendDataStruct.noOfAlarms.length;
		numOfalarms = new int[noOfIntervals];
		timeInterval = new long[noOfIntervals];

		for (int i = 0; i < noOfIntervals; i++) {
			numOfalarms[i] = trendDataStruct.noOfAlarms[i];
			timeInterval[i] = trendDataStruct.time[i];
		}
	}

	/**
	 * Constructs a new data set for trending rate
	 * @param alarmValues Values for each point of the trending graph
	 * @param timeValues Corresponding Time stamps for each Alarm point on the Graph
	 */

	public TrendData(int[] alarmValues, long[] timeValues) {
		// alarmValues must not be null and timeValues must be at least as long; the values are
		// copied, so later changes to the caller's arrays do not reach this object.
		noOfIntervals = alarmValues.length;
		numOfalarms = new int[noOfIntervals];
		timeInterval = new long[noOfIntervals];

		for (int i = 0; i < noOfIntervals; i++) {
			numOfalarms[i] = alarmValues[i];
			timeInterval[i] = timeValues[i];
		}
	}

	/**
	 * Getter
	 * @return Number of alarms generated between reference time stamps
	 */
	public int[] getAlarmCount() {

		// Returns the internal array, so caller changes alter this object.
		return numOfalarms;

	}


	/**
	 * Getter
	 * @return Time Stamps for the reference alarms arrival points
	 */
	public long[] getTimeLimit() {

		return timeInterval;

	}


	/**
	 * Displayer
	 */
	public void show() {
		Date date = null;
		Time time = null;

		if (noOfIntervals == 0) {
			System.out.println("NULL VALUE ......");
			return ;
		}

		// Each time stamp is read as milliseconds since the epoch; Date prints the day and Time
		// prints the clock time, both in the default time zone.
		for (int i = 0; i < noOfIntervals; i++) {
			date = new Date(timeInterval[i]);
			time = new Time(timeInterval[i]);
			System.out.println("Alarm Count = "+numOfalarms[i]+", Upto "+date.toString()+" / "+time.toString()+ " [ "+timeInterval[i]+" ]") ;
		}

	}

}
