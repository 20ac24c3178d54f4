/*
 * Presents a fixed list of Alarm objects as a seven-column Swing table model, turning each alarm
 * field into a display string per column. Header and severity texts come from one resource bundle
 * loaded once at class initialization, so a missing bundle or key makes the class fail to load.
 * The constructor copies the references from the given vector into its own, so later changes to
 * the caller's vector do not change the row count.
 */
package com.novell.managewise.am.ui.datamodel;

import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmData;

import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class PrintActiveAlarmTableModel extends AbstractTableModel {

	public static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.am.resource.ActiveAlarmViewBundle";

	/**
	 * Must stay declared before the header constants below, because static initializers run in
	 * textual order and those constants read from it.
	 */
	static ResourceBundle resources = ResourceBundle
			.getBundle(RESOURCE_BUNDLE_NAME);

	public static final int NUM_COLUMNS = 7;

	// Used for Storing the strids of column headers
	public static final String SEVERITY_COL_STRID = resources
			.getString("Severity");
	public static final String FROM_COL_STRID = resources
			.getString("Affected Object");
	public static final String SUMMARY_COL_STRID = resources
			.getString("Summary");
	public static final String OWNER_COL_STRID = resources.getString("Owner");
	public static final String RECEIVED_TIME_COL_STRID = resources
			.getString("Received Time");
	public static final String TYPE_COL_STRID = resources.getString("Type");
	public static final String CATEGORY_COL_STRID = resources
			.getString("Category");

	/**
	 * Hold Column index of the values returned by this model.
	 */
	public static final int SEVERITY_COLUMN = 0;
	public static final int FROM_COLUMN = 1;
	public static final int SUMMARY_COLUMN = 2;
	public static final int OWNER_COLUMN = 3;
	public static final int RECEIVED_TIME_COLUMN = 4;
	public static final int TYPE_COLUMN = 5;
	public static final int CATEGORY_COLUMN = 6;

	String[] columHeaders = new String[NUM_COLUMNS + 1];

	/**
	 * Holds already translated header names behind an empty entry at index 0, which is why
	 * getColumnName adds one to the column.
	 */
	static final String[] columHeadersIds = { "", // NOI18N
			// Used for name of the coulumn header
			SEVERITY_COL_STRID, FROM_COL_STRID, SUMMARY_COL_STRID,
			OWNER_COL_STRID, RECEIVED_TIME_COL_STRID, TYPE_COL_STRID,
			CATEGORY_COL_STRID };

	private Vector selectedAlarms = new Vector();

	public int getRowCount() {
		return selectedAlarms.size();
	}

	public PrintActiveAlarmTableModel(Vector alarms) {
		// Copies element by element; a null vector throws NullPointerException here.
		for (int count = 0; count < alarms.size(); count++) {
			selectedAlarms.addElement(alarms.elementAt(count));
		}
	}

	public int getColumnCount() {
		return NUM_COLUMNS;
	}

	public Object getValueAt(int row, int column) {
		// A row outside the list throws ArrayIndexOutOfBoundsException; a null element yields the
		// "No data" text instead.
		Alarm anAlarm = (Alarm) selectedAlarms.elementAt(row);
		String entry = null;
		if (anAlarm == null) {
			return resources.getString("No data");
		}
		switch (column) {
		case SEVERITY_COLUMN:
			// Maps severities 1 to 5 to bundle texts, so severity 3 shows the "Major" text; any
			// other value leaves the cell null.
			if (anAlarm.severity == 1) {
				entry = resources.getString("Informational");
			} else if (anAlarm.severity == 2) {
				entry = resources.getString("Minor");
			} else if (anAlarm.severity == 3) {
				entry = resources.getString("Major");
			} else if (anAlarm.severity == 4) {
				entry = resources.getString("Severe");
			} else if (anAlarm.severity == 5) {
				entry = resources.getString("Unknown");
			}
			break;
		case FROM_COLUMN:
			// Falls back to the source address when the affected object name is null, empty or
			// exactly one space.
			if (anAlarm.affected_object_name != null
					&& !anAlarm.affected_object_name.equalsIgnoreCase("") // NOI18N
					&& !(anAlarm.affected_object_name.length() == 1 && anAlarm.affected_object_name
							.equalsIgnoreCase(" "))) { // NOI18N
				entry = anAlarm.affected_object_name;
			} else {
				entry = anAlarm.source_address;
			}
			break;
		case SUMMARY_COLUMN:
			entry = anAlarm.summary;
			break;
		case OWNER_COLUMN:
			entry = anAlarm.owner;
			break;
		case RECEIVED_TIME_COLUMN:
			// The alarm time is read as milliseconds since the epoch and shown in the default time
			// zone's Date format.
			entry = new String((new Date(anAlarm.alarm_time)).toString());
			break;
		case TYPE_COLUMN:
			entry = anAlarm.alarm_type;
			break;
		case CATEGORY_COLUMN:
			entry = anAlarm.alarm_category;
			break;
		// Reached only for columns outside 0 to 6.
		default:
			entry = resources.getString("Unknown");
		}
		return entry;
	}

	public Class getColumnClass(int c) {
		return super.getColumnClass(c);
	}

	public String getColumnName(int col) {
		// Column 0 reads index 1, the severity header.
		return columHeadersIds[col + 1];
	}

}
