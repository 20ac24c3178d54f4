package com.novell.managewise.am.base;

import java.util.Vector;

/**
 * Selects alarms: by active state and by source address. A filter with nothing set accepts
 * every alarm.
 */
public class AlarmFilter {

	/** null: alarms of either state pass */
	private Boolean activeState;

	/** null or empty: alarms of any source address pass */
	private Vector sourceAddresses;

	public AlarmFilter () {
	}

	public void setActiveState (boolean active) {
		activeState = active ? Boolean.TRUE : Boolean.FALSE;
	}

	public void setSourceAddresses (Vector addresses) {
		sourceAddresses = addresses;
	}

	/**
	 * @return true when the alarm has the state and one of the source addresses the filter asks for
	 */
	public boolean isAValidAlarm (Alarm alarm) {
		if (alarm == null)
			return false;
		if (activeState != null && activeState.booleanValue() != alarm.active_state_flag)
			return false;
		if (sourceAddresses != null && !sourceAddresses.isEmpty()
			&& !sourceAddresses.contains(alarm.source_address))
			return false;
		return true;
	}
}
