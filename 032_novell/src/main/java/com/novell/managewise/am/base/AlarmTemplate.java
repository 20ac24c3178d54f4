package com.novell.managewise.am.base;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The template of one kind of alarm (generator type, category and type): the state, severity and
 * variables an alarm of that kind is made with.
 */
public class AlarmTemplate extends AlarmData {

	/**
	 * A template with empty strings and no variables.
	 */
	public AlarmTemplate () {
		alarm_generator_type = "";
		alarm_category = "";
		alarm_type = "";
	}

	/**
	 * Constructor
	 * @param templateStruct Ref to mwAlarmTemplateStruct
	 */
	public AlarmTemplate (mwAlarmTemplateStruct templateStruct) {
		alarm_generator_type = templateStruct.alarm_generator_type;
		alarm_category = templateStruct.alarm_category;
		alarm_type = templateStruct.alarm_type;
		state = templateStruct.state;
		severity = templateStruct.severity;
		alarmVariables = new Vector ();
		for (int i = 0 ; i < templateStruct.alarmVars.length ; i++) {
			alarmVariables.addElement (new AlarmVariable (templateStruct.alarmVars [i]));
		}
	}

	/**
	 * Converts this template to an <i>mwAlarmTemplateStruct</i>; a null string goes as "".
	 */
	public mwAlarmTemplateStruct toAlarmTemplateStruct () {
		mwAlarmTemplateStruct templateStruct = new mwAlarmTemplateStruct ();
		templateStruct.alarm_generator_type = (alarm_generator_type != null ? alarm_generator_type : "");
		templateStruct.alarm_category = (alarm_category != null ? alarm_category : "");
		templateStruct.alarm_type = (alarm_type != null ? alarm_type : "");
		templateStruct.state = state;
		templateStruct.severity = severity;
		templateStruct.alarmVars = new mwAlarmVariableStruct [alarmVariables.size()];
		int i = 0;
		Enumeration e = alarmVariables.elements ();
		while (e.hasMoreElements()) {
			templateStruct.alarmVars [i++] = ((AlarmVariable) e.nextElement()).toAlarmVariableStruct ();
		}
		return templateStruct;
	}
}
