package com.novell.managewise.am.base;

/**
 * The class <font color="Maroon">BarGraphData</font> encapsulates all the information to be
 * presented by a mwBarGraph of the ALM system. The Bar Graph Data is of the three
 * TOP_N types defined below.
 *
 */
public class BarGraphData {

	/** Top N source types of Alarms */
	public static final short TOP_N_SOURCE = 1 ;

	/** Top N affected nodes generating Alarms */
	public static final short TOP_N_AFFECTED_NODE = 2;

	/** Top N different types of Alarms being generated */
	public static final short TOP_N_ALARM_TYPE = 3 ;

	/*=============================================================
	 * 			TIME STAMPS OF THE BAR GRAPH
	 *=============================================================
	 */
	/** One month's time corresponding the bar graph */
	public static final short LAST_ONE_MONTH = 10 ;

	/** One weeks's time corresponding the bar graph */
	public static final short LAST_ONE_WEEK = 11 ;

	/** One day's time corresponding the bar graph */
	public static final short LAST_ONE_DAY = 12 ;

	/** One hour's time corresponding the bar graph */
	public static final short LAST_ONE_HOUR = 13 ;


	/*=============================================================
	 * 			PRIVATE PRIMITIVE MEMBER DATA
	 *=============================================================
	 */
	/** Number of bars to display */
	private int numOfBars ;

	/** Name of each BAR of the Bar graph */
	private String [] topNName ;

	/** Value of each BAR of the Bar graph */
	private int [] topNValue ;

	/**
	 * Creates a <i>mwAlarmBarGraphStruct</i> structure to be passed to the Server
	 * implementation. The object references are copied, not the real objects.
	 *
	 */
	public mwAlarmBarGraphStruct toBarGraphStruct () {

		// An empty set is sent as one-element arrays holding "" and 0, not as zero-length arrays;
		// the struct constructor reads a first name of "" as the same empty marker.
		mwAlarmBarGraphStruct barGraphStruct = new mwAlarmBarGraphStruct ();

		// when get a empty data set.
		if ( numOfBars == 0 ) {
			barGraphStruct.topNName = new String[1];
			barGraphStruct.topNValue = new int[1];
			barGraphStruct.topNName[0] = "";
			barGraphStruct.topNValue[0] = 0;
			return barGraphStruct;
		}

		barGraphStruct.topNName= new String [numOfBars];
		barGraphStruct.topNValue = new int[numOfBars];

		for ( int i = 0 ; i < numOfBars ; i++ ) {
			barGraphStruct.topNName[i] = topNName[i];
			barGraphStruct.topNValue[i] = topNValue[i];
		}

		return barGraphStruct;
	}


	/**
	 * Constructs BarGraphData from mwAlarmBarGraphStruct
	 * @param barGraphStruct Reference to mwAlarmBarGraphStruct
	 * @param maxNum Maximum Number of records to be picked up
	 */
	public BarGraphData (mwAlarmBarGraphStruct barGraphStruct, short maxNum) {

		// A first name of "" marks the empty set, so a real first bar with an empty name is read
		// as no data; topNName must hold at least one entry.
		if ((barGraphStruct.topNName[0]).equalsIgnoreCase("")) {
			numOfBars = 0;
			topNName = new String[1];
			topNValue = new int[1];
			topNName[0] = "";
			topNValue[0] = 0;
			return;
		}

		numOfBars = barGraphStruct.topNName.length;

		// keep at most maxNum bars
		if (maxNum <= numOfBars) {
			numOfBars = maxNum;
		}
		topNName = new String[numOfBars];
		topNValue = new int[numOfBars];
		for (int i = 0; i < numOfBars; i++) {
			topNName[i] = barGraphStruct.topNName[i];
			topNValue[i] = barGraphStruct.topNValue[i];
		}

	} // Bar Graph


	/**
	 * Constructs a new Data Set for Bar Graphs
	 * @param name Names of the Bar Graph Portion
	 * @param value Values of each bar of the Bar Graph
	 */
	public BarGraphData (String [] name, int [] value ) {

		// Either array being null gives the same empty form as an empty struct: count 0, one ""
		// name and one 0 value.
		if ( name == null || value == null ) {
			numOfBars = 0;
			topNName = new String [1];
			topNName[0] = "";
			topNValue = new int [1];
			topNValue[0] = 0;
			return;
		}

		// The bar count comes from name; value must be at least as long, and extra values are
		// dropped.
		numOfBars = name.length;

		topNName = new String[numOfBars];
		topNValue = new int [numOfBars];

		for ( int i = 0 ; i < numOfBars ; i++ ) {
			topNName [i] = name [i];
			topNValue[i] = value [i];
		} // for
	}

	/**
	 * Getter
	 * @return Names of the vertical bars of Bar Graph
	 */
	public String [] getBarGraphNames () {
		// Returns the internal array, so changes made by the caller alter this object; in the
		// empty case it has length 1 while the count is 0.
		return topNName ;
	}

	/**
	 * Getter
	 * @return Number of bars in the Bar Graph
	 */
	public int getNumberOfBars () {
		return numOfBars ;
	}

	/**
	 * Getter
	 * @return Values corresponding to the vertical bars of Bar graph
	 */
	public int [] getBarGraphValues () {
		return topNValue ;
	}

	/**
	 * Displayer; prints nothing.
	 */
	public void show (){
	} // show


} // BarGraphData
