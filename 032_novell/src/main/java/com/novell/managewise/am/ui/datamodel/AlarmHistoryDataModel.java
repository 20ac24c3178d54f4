package com.novell.managewise.am.ui.datamodel;

import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmData;
import com.novell.managewise.am.base.AlarmFilter;
import com.novell.managewise.am.base.AlarmSortProperties;
import com.novell.managewise.am.base.AlarmVariable;

import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;

/**
* This data model is used to display and fetch the cleared alarms data 
* from the alarm manager engine for viewing in a table or any grid component.
*
* This extends from abstarct class AbstractAlarmQueryDataModel.
*
* @see         AbstractAlarmQueryDataModel
*/
 
public class AlarmHistoryDataModel extends AbstractAlarmQueryDataModel {
	
	/**
	 * Only the eight visible columns are counted; the object ID kept at index 8 of each row stays
	 * hidden from the table.
	 */
	public static final int NUM_COLUMNS = 8 ;

// Used for Storing the strids of column headers
    public static final String SEVERITY_COL_STRID = "Severity"; // NOI18N
    public static final String HANDLE_COL_STRID = "Handled"; // NOI18N
    public static final String FROM_COL_STRID = "Affected Object"; // NOI18N
    public static final String SUMMARY_COL_STRID = "Summary"; // NOI18N
    public static final String OWNER_COL_STRID = "Owner"; // NOI18N
    public static final String RECDTIME_COL_STRID = "Received Time"; // NOI18N
    public static final String TYPE_COL_STRID = "Type"; // NOI18N
    public static final String CATEGORY_COL_STRID = "Category"; // NOI18N

/**
* Hold Column index in a row of this model. */
    public static final int SEVERITY_COLUMN = 0;
    public static final int HANDLE_COLUMN = 1;
    public static final int FROM_COLUMN = 2;
    public static final int SUMMARY_COLUMN = 3;
    public static final int OWNER_COLUMN = 4;
    public static final int RECDTIME_COLUMN = 5;
    public static final int TYPE_COLUMN = 6;
    public static final int CATEGORY_COLUMN = 7;
    /**
     * Lies past the visible columns, so it is reachable only through getAlarmObjectIDColumn, never
     * as a table column.
     */
    private static final int OBJECTID_COLUMN = 8;
    /**
     * One slot larger than the column count because slot 0 is a blank placeholder and the header
     * for column c sits at c + 1.
     */
    String [ ] columHeaders = new String[NUM_COLUMNS + 1];
    private static final String RESOURCE_BUNDLE_NAME =
        "com.novell.managewise.am.resource.AlarmHistoryViewBundle"; 
    static final String [ ] columHeadersIds = {"", // NOI18N
    	// Used for name of the coulumn header
        SEVERITY_COL_STRID,
        HANDLE_COL_STRID,
        FROM_COL_STRID,
        SUMMARY_COL_STRID,
        OWNER_COL_STRID,
        RECDTIME_COL_STRID,
        TYPE_COL_STRID,
        CATEGORY_COL_STRID
   };

    
    
/**
* Sets the Domain Name and Domain Agent Host from which the alarms are to be retrieved
* and gets the column headers
*
* @param domName			Name of the domain
* @param domAgentHost		Name of the domain agent host
* @param cacheSize			Size of the cache in which the retrieved alarm data will be stored
* @param aFilter			Instance of AlarmFilter
* @param alarmSortProperties	Instance of AlarmSortProperties
*/
    public AlarmHistoryDataModel(String domName, String domAgentHost, int cacheSize,
    				AlarmFilter aFilter, AlarmSortProperties alarmSortProperties) {
        super(domName, domAgentHost, cacheSize, aFilter, alarmSortProperties, null);
        getColumnHeaders();
    }
    
    public int getAlarmObjectIDColumn() {
    	return OBJECTID_COLUMN;
    }
    public int getAlarmOwnerColumn() {
    	return OWNER_COLUMN;
    }
    public String getColumnName(int col) {
    
        // Shifted by one past the blank slot, so column 0 gives the Severity header.
        return columHeaders[col+1];
    }
    
/**
* Gets the column headers from the resource bundle and stores them into an array
*/
    void getColumnHeaders() {
        if (columHeaders != null) {
            if (columHeaders.length == 0) {
                columHeaders = new String[NUM_COLUMNS + 1];
            }
            columHeaders[0] = ""; // NOI18N
            for (int i = 1; i <= NUM_COLUMNS; i++) {
                // getString throws MissingResourceException if a header ID is not in the bundle.
                columHeaders[i] = getResourceString(columHeadersIds[i]);
            }
        }
        else {
            // display a message using ResourceFile in the resource bundle
            System.out.println(getResourceString("ResourceError")); // NOI18N
        }
    }
    /**
     * Row layout must match the column constants: severity, handled, affected object, summary,
     * owner, received time, type, category, then the alarm object ID at index 8. Owner, type and
     * category are copied with new String, so a null in any of them throws NullPointerException;
     * summary is added as is and may be null.
     */
    Vector convertAlarmToRow (Alarm aAlarm) {
		Vector row = new Vector(); //NOI18N
		row.addElement(new Integer(aAlarm.severity)); //NOI18N
		// Handled is the inverse of the active state, so an alarm that is no longer active shows
		// as handled.
		row.addElement(new Boolean(!aAlarm.active_state_flag)); //NOI18N
		// Falls back to the source address when the affected object name is null, empty or a
		// single space.
		if (aAlarm.affected_object_name != null && 
               !aAlarm.affected_object_name.equalsIgnoreCase("") && // NOI18N
               !(aAlarm.affected_object_name.length() == 1 && 
               aAlarm.affected_object_name.equalsIgnoreCase(" "))) { // NOI18N
        	row.addElement(new String(aAlarm.affected_object_name)); //NOI18N
        } 
        else {
        	row.addElement(new String(aAlarm.source_address)); //NOI18N
        }
		row.addElement(aAlarm.summary); //NOI18N
		row.addElement(new String(aAlarm.owner)); //NOI18N
	
		// alarm_time is read as milliseconds since the epoch and turned into text with
		// Date.toString in the default time zone, so this column holds a String, not a time value.
		row.addElement(new String(new Date(aAlarm.alarm_time).toString())); //NOI18N
		row.addElement(new String(aAlarm.alarm_type)); //NOI18N
		row.addElement(new String(aAlarm.alarm_category)); //NOI18N
		row.addElement(new Long(aAlarm.alarm_ObjID)); //NOI18N
		return row;
	}
/**
* Gets the value at the specified column and row in an array of Vector and returns the object.
*
* For column 0 returns the severity icon, for the handled column "Yes" or "No"
* @param row				Specified row in which the object is searched
* @param column			Specified column in which the object is searched
* @return				Returns null if the Object stored in the Vector is null or returns object
*
*/
    public Object getValueAt(int row, int column) {
        // A null cell value is returned before any cast below can fail.
        Object object = super.getValueAt(row, column);
        if (object == null)
            return null;
        if (column == SEVERITY_COLUMN) {
        	Object severityIcon = null;
	        Alarm anAlarm = getAlarmAt(row);
            
	        // Whether the alarm has a note picks the icon variant; a note of a single space counts
	        // as no note.
	        if ((anAlarm.note != null) && (!anAlarm.note.equals("")) && (!anAlarm.note.equals(" "))) { 
           		severityIcon = getSeverityImageObject(getClass(),(Integer) object, true);
            }
            else {
	        	severityIcon = getSeverityImageObject(getClass(),(Integer) object, false);
            }
            // With no icon available, the raw Integer severity is returned instead.
            if (severityIcon != null) {
                return severityIcon;
            }
        }
        if (column == HANDLE_COLUMN) {
        	// The handled value is stored as a Boolean and shown as the fixed text "Yes" or "No",
        	// not taken from the resource bundle.
        	boolean intHandle = ((Boolean) object).booleanValue();
        	if (intHandle) {
        		return "Yes";
        	} else {
        		return "No";
        	}
        } 
        return object;
    }
    
    public Class getColumnClass(int columnIndex) {
        Class columnClass = null;
        if (columnIndex == SEVERITY_COLUMN) {
            try {
                columnClass = Class.forName("com.novell.utility.table.ExportImageIcon");
            } catch (ClassNotFoundException ex) {
                columnClass = super.getColumnClass(columnIndex);
            }
        } else {
            columnClass = super.getColumnClass(columnIndex);
        }
        return columnClass;
    }
    
    public int getColumnCount() {
        return NUM_COLUMNS;
    }
    
    /**
     * Returns the value of the first variable whose name matches exactly, case included, or a copy
     * of defValue; a null defValue throws NullPointerException.
     */
    private String getVarValue (Alarm anAlarm, String vName, String defValue) {
		
		Vector varVector = anAlarm.alarmVariables;
		int aSize = varVector.size();
		AlarmVariable aVariable = null;
		for (int i = 0; i < aSize; i++) {
			aVariable = (AlarmVariable)varVector.elementAt(i);
			if ((aVariable.var_name.compareTo(vName)) == 0) {
				return (String) aVariable.var_value;
			}
		} 
		return new String(defValue);
	}
/**
* Gets the string from the resource bundle based upon the string ID
*
* @param strID			String ID of the string to be searched
* @return 				Returns the String got from the resource bundle 
*/
	private String getResourceString(String strID) {
        // The bundle is looked up on every call, and an unknown string ID throws
        // MissingResourceException.
        return ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME).
        getString(strID);
    } // end getResourceString
} // end of AlarmHistoryDataModel
