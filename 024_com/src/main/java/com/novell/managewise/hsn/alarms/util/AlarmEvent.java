package com.novell.managewise.hsn.alarms.util;

import com.novell.managewise.am.base.Alarm;

/*************************************************************************
 * This class is the main wrapper which stores an Alarm Change Event:
 * the previous and the new state of the Alarm together with its change
 * flags.
 ************************************************************************/
class AlarmEvent
{
	/*************************************************************************
	 * This stores the previous state of the Alarm.
	 ************************************************************************/
	protected Alarm orgAlarm = null;


	/*************************************************************************
	 * This stores the new state of the Alarm.
	 ************************************************************************/
	protected Alarm modAlarm = null;

	/*************************************************************************
	 * This stores the change flags of the event.
	 ************************************************************************/
	protected int changeFlag;

	/*************************************************************************
	 * This constructor stores all the data supplied for this particular
	 * event.
	 ************************************************************************/
	protected AlarmEvent(Alarm org, Alarm mod, int flag)
	{
		// The references are stored as passed, without copying; no check is made that either Alarm
		// is non-null or that the flag matches the difference between the two states.
		orgAlarm = org;
		modAlarm = mod;
		changeFlag = flag;
	}
}
