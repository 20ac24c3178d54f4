package com.novell.managewise.am.base;

import java.util.Enumeration;
import java.util.Objects;
import java.util.Vector;

/**
 * The class <font color="maroon">Alarm</font> brings alarm related information
 * together, and provides methods for accessing those information.
 *
 */
public class Alarm extends AlarmData {

	/** The object ID for this alarm record. */
	public long alarm_ObjID;

	/** The source address of the alarm. */
	public String source_address;

	/** Address type of the alarm's source. */
	public short source_address_type;

	/** Time of the alarm. */
	public long alarm_time;

	/** Time zone of the alarm time. */
	public int alarm_time_zone;

	/** The object ID of the affected MW object. */
	public long affected_object_ID;

	/** The name to identify the affected MW object. */
	public String affected_object_name;

	/** The class of the affected MW object. */
	public int affected_object_class;

	/** Short summary/explanation of the alarm. */
	public String summary;

	/** Expanded description of the alarm. */
	public String note;

	/** Active or cleared state indicator. */
	public boolean active_state_flag;

	/** Time when state changed. */
	public long active_state_time;

	/** Time zone when state changed. */
	public int active_state_time_zone;

	/** Owner of the alarm. */
	public String owner;

	/** Reference to an <i>AlarmDisp</i> object, which keeps a record of all the Dispositions of this alarm. */
	public transient AlarmDisp alarmDisp;

	/** Archive indicator. */
	public boolean archive_state_flag;

	/** IP Address type of the alarms source. */
	public static final short IP_ADDRESS = 1;

	/** IPX Address type of the alarms source. */
	public static final short IPX_ADDRESS = 2;

	/** MAC Address type of the alarms source. */
	public static final short MAC_ADDRESS = 3;

	/** Unknown type address of the alarms source. */
	public static final short OTHER_ADDRESS = 4;


	/**
	 * Constructor
	 */
	public Alarm () {
		// Defaults give an active, archived alarm owned by "SYSTEM" with an IP source address
		// type; every string starts as "" and the variable list as empty.
		alarm_ObjID = 0;
		state = 0;
		severity = 0;
		alarm_generator_type = "";
		alarm_category = "";
		alarm_type = "";
		source_address = "";
		source_address_type = IP_ADDRESS;
		alarm_time = 0;
		alarm_time_zone = 0;
		affected_object_ID = 0;
		affected_object_name = "";
		affected_object_class = 0;
		summary = "";
		note = "";
		active_state_flag = true;
		active_state_time = 0;
		active_state_time_zone = 0;
		owner = "SYSTEM";
		archive_state_flag = true;

		alarmVariables = new Vector();
	}

	/**
	 * Constructor
	 * @param alarmStruct Ref to mwAlarmStruct
	 */
	public Alarm (mwAlarmStruct alarmStruct) {

        // Copies every field as is, so strings that are null in the struct stay null here;
        // toAlarmStruct turns them back into "".
        alarm_ObjID = alarmStruct.oID;
        state = alarmStruct.state;
        severity = alarmStruct.severity;
        alarm_generator_type = alarmStruct.alarm_generator_type;
        alarm_category = alarmStruct.alarm_category;
        alarm_type = alarmStruct.alarm_type;
        source_address = alarmStruct.source_address;
        source_address_type = alarmStruct.source_address_type;
        alarm_time = alarmStruct.alarm_time;
        alarm_time_zone = alarmStruct.alarm_time_zone;
        affected_object_ID = alarmStruct.affected_object_ID;
        affected_object_name = alarmStruct.affected_object_name;
        affected_object_class = alarmStruct.affected_object_class;
        summary = alarmStruct.summary;
        note = alarmStruct.note;
        active_state_flag = alarmStruct.active_state_flag;
        active_state_time = alarmStruct.active_state_time;
        active_state_time_zone = alarmStruct.active_state_time_zone;
        owner = alarmStruct.owner;
        archive_state_flag = alarmStruct.archive_state_flag;
		alarmVariables = new Vector ();
		// alarmStruct.alarmVars must not be null; an empty array leaves alarmVariables empty, and
		// each entry becomes its own AlarmVariable in the same order.
		for (int i = 0 ; i < alarmStruct.alarmVars.length ; i++) {
			AlarmVariable variable = new AlarmVariable (alarmStruct.alarmVars [i]);
			alarmVariables.addElement (variable);
		}

	}

	/**
	 * Evaluates two <i>Alarm</i> objects to see whether they represent the same alarm.
	 * The criteria are: alarm_generator_type, alarm_category, alarm_type, source_address,
	 * source address_type and alarm_time.
	 * @param alarm
	 */
	public boolean equals (Object alarm) {

		/* See if the alarm types match */
		if ( Objects.equals(this.alarm_generator_type, ((Alarm)alarm).alarm_generator_type) &&
			 Objects.equals(this.alarm_category, ((Alarm)alarm).alarm_category) &&
			 Objects.equals(this.alarm_type, ((Alarm)alarm).alarm_type) &&
			 Objects.equals(this.source_address, ((Alarm)alarm).source_address) &&
			 ( this.source_address_type == ((Alarm)alarm).source_address_type) &&
			 ( this.alarm_time == ((Alarm)alarm).alarm_time)
			 ) {

			// Only the six listed fields count, so alarm_ObjID, state, severity, owner, note and
			// the flags may differ between records that compare equal; alarm_time must match
			// exactly.
			return true;

		} else {
			return false;
		} // if
	}

	/**
	 * Returns a hash code built from the same fields that <i>equals</i> compares.
	 */
	public int hashCode () {
		return Objects.hash(alarm_generator_type, alarm_category, alarm_type,
			source_address, source_address_type, alarm_time);
	}

	/**
	* Returns a new <i>Alarm</i> object with default values.
	*/
	public Alarm cloneAlarm () {
		return new Alarm ();
	}

	/**
	 * Converts an <i>Alarm</i> object to an <i>mwAlarmStruct</i> object.
	 * @return mwAlarmStruct Reference to mwAlarmStruct
	 */
	public mwAlarmStruct toAlarmStruct() {

		// Every string field of the struct is set to "" rather than null, so the struct never
		// carries a null string even when this alarm does.
		mwAlarmStruct alarmStruct = new mwAlarmStruct ();
		alarmStruct.oID = alarm_ObjID;
		alarmStruct.state = state;
		alarmStruct.severity = severity;
		alarmStruct.alarm_generator_type = (alarm_generator_type!=null?alarm_generator_type:"");
		alarmStruct.alarm_category = (alarm_category!=null?alarm_category:"");
		alarmStruct.alarm_type = (alarm_type != null?alarm_type:"");
		alarmStruct.source_address = (source_address != null?source_address:"");
		alarmStruct.source_address_type = source_address_type;
		alarmStruct.alarm_time = alarm_time;
		alarmStruct.alarm_time_zone = alarm_time_zone ;
		alarmStruct.affected_object_ID = affected_object_ID;
		alarmStruct.affected_object_name = (affected_object_name != null ? affected_object_name : "");
		alarmStruct.affected_object_class = affected_object_class;
		alarmStruct.summary = (summary != null ? summary : "");
		alarmStruct.note = (note != null ? note : "");
		alarmStruct.active_state_flag = active_state_flag;
		alarmStruct.active_state_time = active_state_time;
		alarmStruct.active_state_time_zone = active_state_time_zone;
		alarmStruct.owner = (owner != null ? owner : "");
		alarmStruct.archive_state_flag = archive_state_flag;

		// The array is sized from the list before it is walked, so each element fills one slot in
		// list order; every element must be an AlarmVariable or the cast below throws.
		alarmStruct.alarmVars = new mwAlarmVariableStruct [alarmVariables.size()];

		int i = 0 ;
		// Fill in the alarm variable list
		Enumeration e = alarmVariables.elements ();
		while (e.hasMoreElements() ) {
			mwAlarmVariableStruct varStruct = ((AlarmVariable) e.nextElement() ).toAlarmVariableStruct ();
			alarmStruct.alarmVars [i] = varStruct;
			i++;
		}

		return alarmStruct;
	}

}
