package com.novell.managewise.am.base;

/**
 * The class <font color="Maroon">PiChartData</font> encapsulates all the information to be
 * presented by a mwPiChart of the ALM system. The Pi Chart Data is of the four following types:
 * <br>1>Distribution by Severity
 * <br>2>Distribution by Category
 * <br>3>Distribution by Owner
 * <br>4>Distribution by State
 *
 */
public class PiChartData {

	/** Request for alarm distributions by severity */
	public static final short DISTRIBUTION_BY_SEVERITY = 1 ;

	/** Request for alarm distributions by alarm category */
	public static final short DISTRIBUTION_BY_CATAGORY = 2;

	/** Request for alarm distributions by Owner */
	public static final short DISTRIBUTION_BY_OWNER = 3 ;

	/** Request for alarm distributions by alarm state */
	public static final short DISTRIBUTION_BY_STATE = 4 ;



	/*=============================================================
	 * 			 TIME STAMPS OF THE PI CHART
	 *=============================================================
	 */

	/** One month's time corresponding the pi chart */
	public static final short LAST_ONE_MONTH = 10 ;

	/** One weeks's time corresponding the pi chart */
	public static final short LAST_ONE_WEEK = 11 ;

	/** One day's time corresponding the pi chart */
	public static final short LAST_ONE_DAY = 12 ;

	/** One hour's time corresponding the pi chart */
	public static final short LAST_ONE_HOUR = 13 ;



	/*=============================================================
	 * 			 PRIVATE MEMBER DATA
	 *=============================================================
	 */

	/** Name of each slice of the Pi Chart */
	private String [] piChartSectorName ;

	/** Value of each slice of the Pi Chart */
	private int [] piChartSectorValue ;

	/** Number of Sectors of the Pi Chart */
	private int numOfSectors;


	/**
	 * ReConstructs PiChartData from mwAlarmPiChartStruct
	 *
	 * @param piChartStruct Ref to mwAlarmPiChartStruct
	 */
	public PiChartData (mwAlarmPiChartStruct piChartStruct) {

		// for empty data set.
		if ( (piChartStruct.piSectorName[0]).equalsIgnoreCase ("") ){
			numOfSectors = 0;
			piChartSectorName = new String[1];
			piChartSectorValue = new int[1];
			piChartSectorName[0] = "";
			piChartSectorValue[0] = 0;
			return;
		}

		// The sector count comes from piSectorName; piSectorValue must be at least as long.
		numOfSectors = piChartStruct.piSectorName.length;

		piChartSectorName = new String[numOfSectors];
		piChartSectorValue = new int[numOfSectors];

		for (int i = 0; i < numOfSectors; i++) {
			piChartSectorName[i] = piChartStruct.piSectorName[i];
			piChartSectorValue[i] = piChartStruct.piSectorValue[i];
		} // for
	} // Pi Chart

	/**
	 * Getter
	 * @return Number of Sectors in the PiChart
	 */
	public int getNumberOfSectors () {
		// Use this count rather than the array lengths, since an empty set still keeps one-element
		// arrays.
		return numOfSectors ;
	}


	/**
	 * Getter
	 * @return Names of the slices of the Pi Chart
	 */
	public String [] getPiSectorNames () {
			// Returns the internal array, not a copy, so caller changes show up in this object.
			return piChartSectorName ;
	}

	/**
	 * Getter
	 * @return Values corresponding to the slices of the Pi Chart
	 */
	public int [] getPiSectorValues () {
		return piChartSectorValue ;
	}

	/**
	 * Creates a <i>mwAlarmPiChartStruct</i> structure to be passed to the Server
	 * implementation. The object references are copied, not the real objects.
	 *
	 * @return <i>mwAlarmPiChartStruct</i> object.
	 */
	public mwAlarmPiChartStruct toPiChartStruct (){

		// An empty set goes out as one-element arrays holding "" and 0, matching the marker the
		// struct constructor checks for.
		mwAlarmPiChartStruct piChartStruct = new mwAlarmPiChartStruct ();

		// when a empty data set is return.
		if ( numOfSectors == 0 ){
			piChartStruct.piSectorName = new String[1];
			piChartStruct.piSectorValue = new int[1];
			piChartStruct.piSectorName[0] = "";
			piChartStruct.piSectorValue[0] = 0;
			return piChartStruct;
		}

		piChartStruct.piSectorName = new String[numOfSectors];
		piChartStruct.piSectorValue = new int[numOfSectors];

		for (int i = 0; i < numOfSectors; i++) {
			piChartStruct.piSectorName[i] = piChartSectorName[i];
			piChartStruct.piSectorValue[i] = piChartSectorValue[i];
		} // for

		return piChartStruct;
	}

	/**
	 * Constructs a new data set for the Pi Chart
	 * @param name Names of the Sectors
	 * @param value Values for each Sector
	 */
	public PiChartData (String [] name, int [] value ) {

		// Either array being null gives the empty form: count 0 with a single "" name and 0 value.
		if ( name == null || value == null ) {
			numOfSectors = 0;
			piChartSectorName = new String[1];
			piChartSectorName[0] = "";
			piChartSectorValue = new int[1];
			piChartSectorValue[0] = 0;
			return;
		}

		numOfSectors = name.length;
		piChartSectorName = new String[numOfSectors];
		piChartSectorValue = new int [numOfSectors];

		for ( int i = 0 ; i < numOfSectors ; i++ ) {
			piChartSectorName [i] = name [i];
			piChartSectorValue[i] = value [i];
		} // for
	}


	/**
	 * Getter
	 * @return Value of each Sector in percentage of total
	 */
	public float [] getPercentageShare () {
		// Each share is value / total * 100, e.g. values {1, 3} give total 4 and shares {25.0,
		// 75.0}; if all values are 0, float division 0/0 makes every share NaN.
		float total = 0 ;
		float shares [] = null;

		// With no sectors the result is a single 0 share rather than an empty array.
		if (numOfSectors == 0) {
			shares = new float[1];
			shares[0] = 0 ;
			return shares;
		}

		shares = new float [numOfSectors] ;
		for (int i = 0; i < numOfSectors ; i++) {
			total = total + (float)(piChartSectorValue[i]) ;
		} // for
		for ( int i = 0 ; i < numOfSectors ; i ++) {
			shares[i] = ((float)(piChartSectorValue[i]) / total * 100) ;
		} // for
		return shares ;
	} // getPercentageShare


	/**
	 * Displayer; prints nothing.
	 */
	public void show (){
	}
} // Pi Chart Data
