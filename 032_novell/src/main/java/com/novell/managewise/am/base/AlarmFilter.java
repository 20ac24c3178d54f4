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
