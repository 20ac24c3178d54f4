package com.novell.managewise.am.base;

import java.util.Vector;

/**
 * The data every alarm record shares: the alarm's kind (generator type, category and type), its
 * state and severity, and its list of <i>AlarmVariable</i>s. Alarms and alarm templates extend it.
 */
public class AlarmData {

	/** The generator of the alarm, first part of its kind. */
	public String alarm_generator_type;

	/** The category of the alarm, second part of its kind. */
	public String alarm_category;

	/** The type of the alarm, third part of its kind. */
	public String alarm_type;

	/** The state of the alarm. */
	public short state;

	/** The severity of the alarm, 1 (most severe) to 5. */
	public short severity;

	/** The <i>AlarmVariable</i>s of the alarm, in order. */
	public Vector alarmVariables;

	public AlarmData () {
		alarmVariables = new Vector();
	}
}
