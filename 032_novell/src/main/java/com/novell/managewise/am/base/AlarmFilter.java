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

	/** the map domain's query set, as the map keeps it; null: none */
	private byte[] mwQuerySetObject;

	/** object id (as text) of the map node the alarms are asked for; null: any */
	private String fullNameOfAAtlasNode;

	/** a condition the query adds as it is (SQL over the alarm table's columns); null: none */
	private String additionalQueryClause;

	public AlarmFilter () {
	}

	/** The filter a DB notification subscriber sent: its active state and source addresses. */
	public AlarmFilter (mwAlarmFilterStruct filterStruct) {
		if (filterStruct.active_state_set)
			setActiveState(filterStruct.active_state);
		if (filterStruct.source_addresses != null && filterStruct.source_addresses.length > 0) {
			sourceAddresses = new Vector();
			for (int i = 0; i < filterStruct.source_addresses.length; i++)
				sourceAddresses.addElement(filterStruct.source_addresses[i]);
		}
	}

	/** The active state and source addresses as they are sent to the DB notification engine. */
	public mwAlarmFilterStruct toAlarmFilterStruct () {
		mwAlarmFilterStruct filterStruct = new mwAlarmFilterStruct();
		filterStruct.active_state_set = activeState != null;
		filterStruct.active_state = activeState != null && activeState.booleanValue();
		int count = sourceAddresses == null ? 0 : sourceAddresses.size();
		filterStruct.source_addresses = new String[count];
		for (int i = 0; i < count; i++)
			filterStruct.source_addresses[i] = String.valueOf(sourceAddresses.elementAt(i));
		return filterStruct;
	}

	public void setActiveState (boolean active) {
		activeState = active ? Boolean.TRUE : Boolean.FALSE;
	}

	public void setSourceAddresses (Vector addresses) {
		sourceAddresses = addresses;
	}

	public void setMwQuerySetObject (byte[] querySet) {
		mwQuerySetObject = querySet;
	}

	public byte[] getMwQuerySetObject () {
		return mwQuerySetObject;
	}

	public void setFullNameOfAAtlasNode (String nodeName) {
		fullNameOfAAtlasNode = nodeName;
	}

	public String getFullNameOfAAtlasNode () {
		return fullNameOfAAtlasNode;
	}

	public void setadditionalQueryClause (String clause) {
		additionalQueryClause = clause;
	}

	public String getadditionalQueryClause () {
		return additionalQueryClause;
	}

	/** null: alarms of either state pass; else the active state asked for */
	public Boolean getActiveState () {
		return activeState;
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
