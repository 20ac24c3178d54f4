package com.novell.managewise.am.base;

import java.util.Enumeration;
import java.util.Vector;

/**
 * What the MIB says of one trap: the kind of alarm it raises and its variables, kept by the trap's
 * OID.
 */
public class AlarmMIBData extends AlarmData {

	/** The OID of the trap. */
	public String trapOID;

	public AlarmMIBData () {
		trapOID = "";
	}

	/**
	 * Constructor
	 * @param mibDataStruct Ref to mwAlarmMIBDataStruct
	 */
	public AlarmMIBData (mwAlarmMIBDataStruct mibDataStruct) {
		trapOID = mibDataStruct.trapOID;
		alarm_generator_type = mibDataStruct.alarm_generator_type;
		alarm_category = mibDataStruct.alarm_category;
		alarm_type = mibDataStruct.alarm_type;
		alarmVariables = new Vector ();
		for (int i = 0 ; i < mibDataStruct.alarmVars.length ; i++) {
			alarmVariables.addElement (new AlarmVariable (mibDataStruct.alarmVars [i]));
		}
	}

	/**
	 * Converts this MIB data to an <i>mwAlarmMIBDataStruct</i>; a null string goes as "".
	 */
	public mwAlarmMIBDataStruct toAlarmMIBDataStruct () {
		mwAlarmMIBDataStruct mibDataStruct = new mwAlarmMIBDataStruct ();
		mibDataStruct.trapOID = (trapOID != null ? trapOID : "");
		mibDataStruct.alarm_generator_type = (alarm_generator_type != null ? alarm_generator_type : "");
		mibDataStruct.alarm_category = (alarm_category != null ? alarm_category : "");
		mibDataStruct.alarm_type = (alarm_type != null ? alarm_type : "");
		mibDataStruct.alarmVars = new mwAlarmVariableStruct [alarmVariables.size()];
		int i = 0;
		Enumeration e = alarmVariables.elements ();
		while (e.hasMoreElements()) {
			mibDataStruct.alarmVars [i++] = ((AlarmVariable) e.nextElement()).toAlarmVariableStruct ();
		}
		return mibDataStruct;
	}
}
