/*
 * Presents a fixed snapshot of Alarm objects as an eight-column Swing table for printing. The
 * constructor copies the given alarms into a private Vector, and getRowCount and getValueAt work
 * only on that copy. getValueAt turns each Alarm field into display text, and the headers and
 * several cell values come from the shared AlarmHistoryViewBundle. The column index constants pick
 * the cell text in getValueAt and, shifted by one, the header in getColumnName.
 */
package com.novell.managewise.am.ui.datamodel;

import com.novell.managewise.am.base.Alarm;

import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Very simple Table Model over a fixed list of alarms selected for printing.
 */
public class PrintAlarmHistoryTableModel extends AbstractTableModel
{
    public static final String RESOURCE_BUNDLE_NAME="com.novell.managewise.am.resource.AlarmHistoryViewBundle";
    /**
     * Loaded once when the class initialises, and it must come before the header fields below,
     * which call getString on it during that same static initialisation. If the bundle cannot be
     * found, ResourceBundle.getBundle throws MissingResourceException and class loading fails.
     */
    static ResourceBundle resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME); 

    /**
     * Matches the eight column constants 0 through 7 used by getValueAt.
     */
    public static final int NUM_COLUMNS=8;

    // Columns used in the alarm table.
    public static final String SEVERITY_COL_STRID = resources.getString("Severity");
    public static final String HANDLE_COL_STRID = resources.getString("Handled");
    public static final String FROM_COL_STRID = resources.getString("Affected Object");
    public static final String SUMMARY_COL_STRID = resources.getString("Summary");
    public static final String OWNER_COL_STRID = resources.getString("Owner");
    public static final String RECEIVED_TIME_COL_STRID = resources.getString("Received Time");
    public static final String TYPE_COL_STRID = resources.getString("Type");
    public static final String CATEGORY_COL_STRID = resources.getString("Category");
    String columHeaders[] = new String[9];

    /**
     * The model's own row list, filled once by the constructor; nothing in this class adds or
     * removes rows afterwards.
     */
    private Vector selectedAlarms = new Vector();

    public int getRowCount() {
		return selectedAlarms.size();
	}
  
    /**
     * Constructor.  This class expect the vector to be alarm data.
     *
     * @param selected a vector of Alarm objects
     *
     */
    public PrintAlarmHistoryTableModel(Vector selected)
    {
        super();
    
        // Copies the element references one by one, so later adds or removes on the caller's
        // Vector do not change this table's rows, though the Alarm objects themselves are shared.
        for (int i=0; i<selected.size(); i++) {
            selectedAlarms.addElement(selected.elementAt(i));
        }
    }

	public int getColumnCount() {
		return NUM_COLUMNS;
    }
    
	public Class getColumnClass(int c) {
		// AbstractTableModel reports Object.class for every column, so each cell is rendered
		// through its toString.
		return super.getColumnClass(c);
	}
  
    public Object getValueAt(int row, int col) {
        // A row outside 0..size-1 makes Vector.elementAt throw ArrayIndexOutOfBoundsException. A
        // null element is allowed and is shown as the No data text below.
        Alarm alarm = (Alarm)selectedAlarms.elementAt(row);
        String s = null;
        if ( alarm == null ) {
            return (resources.getString("No data"));
        }

        switch ( col ) {
        case SEVERITY_COLUMN:
            // Convert severity to a readable string
            if (alarm.severity == 1) {
                s = resources.getString("Informational");
            } else if (alarm.severity == 2) {
                s = resources.getString("Minor");
            } else if (alarm.severity == 3) {
                s = resources.getString("Major");
            } else if (alarm.severity == 4) {
                s = resources.getString("Severe");
            } else if (alarm.severity == 5) {
                s = resources.getString("Unknown");
            }
            break;
        case HANDLE_COLUMN:
            // Convert active to a handled
            if ( !alarm.active_state_flag ) {
                s = resources.getString("Yes");
            } else {
                s = resources.getString("No");
            }
            break;
        case FROM_COLUMN:
            // Falls back to source_address when the object name is null, empty or exactly one
            // space. For example, a name of " " shows the source address, while two spaces are
            // shown as they are.
            if ((alarm.affected_object_name == null) || (alarm.affected_object_name.equalsIgnoreCase(""))
                || ((alarm.affected_object_name.length() == 1) && (alarm.affected_object_name.equalsIgnoreCase(" "))) ) {
                // Use source address as there is no object name.
                s = alarm.source_address;
            } else {
                s = alarm.affected_object_name;
            }
            break;
        case SUMMARY_COLUMN:
            s = alarm.summary;
            break;
        case OWNER_COLUMN:
            s = alarm.owner;
            break;
        case RECEIVED_TIME_COLUMN:
            // alarm_time is passed to the java.util.Date constructor and shown in the default
            // Date.toString format.
            s = (new String( (new Date(alarm.alarm_time)).toString() ));
            break;
        case TYPE_COLUMN:
            s = alarm.alarm_type;
            break;
        case CATEGORY_COLUMN:
            s = alarm.alarm_category;
            break;
        default:
            // Any column index past 7 shows the Unknown text instead of throwing.
            s = resources.getString("Unknown");
            break;
        }

        return s;
    }

    //-------------------------
    // Internal routines.
    //-------------------------
    public String getColumnName(int column) { return columHeadersIds[column + 1]; }
    /**
     * Headers are offset by one: entry 0 is an empty placeholder, so getColumnName(0) returns the
     * Severity header at index 1. Because it is declared after the header strings, it is built
     * from their already resolved values during static initialisation.
     */
    static final String[] columHeadersIds = { "",  // skip first column which is a place holder for the checkbox.
                                              SEVERITY_COL_STRID,
                                              HANDLE_COL_STRID,
                                              FROM_COL_STRID,
                                              SUMMARY_COL_STRID,
                                              OWNER_COL_STRID,
                                              RECEIVED_TIME_COL_STRID,
                                              TYPE_COL_STRID,
                                              CATEGORY_COL_STRID
    };

    // Constants 
    public static final int SEVERITY_COLUMN = 0;
    public static final int HANDLE_COLUMN = 1;
    public static final int FROM_COLUMN = 2;
    public static final int SUMMARY_COLUMN = 3;
    public static final int OWNER_COLUMN = 4;
    public static final int RECEIVED_TIME_COLUMN = 5;
    public static final int TYPE_COLUMN = 6;
    public static final int CATEGORY_COLUMN = 7;
}
