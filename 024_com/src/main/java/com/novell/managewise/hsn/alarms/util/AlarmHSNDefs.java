/*
 * Shared constants for the alarm status classes: text tags for their type and string form, ordered
 * severity levels, the validity floor, and a logging tracer.
 */
package com.novell.managewise.hsn.alarms.util;

import com.novell.utility.trace.Tracer;

public class AlarmHSNDefs {
  public static final String STATUS_CLASS = "MW_ALARM";

  public static final String DESCENDANT_TYPE = ":DESCENDANT_STATUS:";
  public static final String INDIVIDUAL_TYPE = ":INDIVIDUAL_STATUS:";
  public static final String COMPOSITE_TYPE = ":COMPOSITE_STATUS:";
  
	/**
	 * Levels rise with severity, and the status classes compare them numerically, so UNKNOWN sorts
	 * above SEVERE.
	 */
	public static final short NO_ALARM = 0;		   // No alarm.
	public static final short INFORMATIONAL = 1;
	public static final short MINOR = 2;					// Next level up.
	public static final short MAJOR = 3;
	public static final short SEVERE = 4;
	public static final short UNKNOWN = 5;        // unknown.
	  
  public static final short INVALID = -1000;			// Invalid status; statuses
  // at or below this value
  // are not valid.
  
	// Logging Fields
  public static final String hsnAlarmSubId = "AlarmHSN";
  public static final String hsnAlarmSubName = "HSN Alarm Snapins";
  /**
   * Created once when the class is initialized, and shared by all code that uses these
   * definitions.
   */
  public static Tracer tracer = Tracer.getTracer(hsnAlarmSubId, hsnAlarmSubName, Tracer.BACKGROUND);


}
