/*
 * Table model for active alarms that turns each Alarm into a row of seven visible columns plus a
 * hidden object ID, and shows the severity cell as an image. Row storage and querying come from
 * AbstractAlarmQueryDataModel. This class supplies the column layout, the localized headers, the
 * Alarm-to-row conversion and the per-column value and class overrides. Headers are loaded from
 * the ActiveAlarmViewBundle once, in the constructor, with slot 0 left blank so that header i+1
 * names table column i.
 */
package com.novell.managewise.am.ui.datamodel;

import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmFilter;
import com.novell.managewise.am.base.AlarmSortProperties;
import com.novell.managewise.am.base.AlarmVariable;

import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;

public class ActiveAlarmDataModel extends AbstractAlarmQueryDataModel
{
    public static final int NUM_COLUMNS = 7;
    public static final String SEVERITY_COL_STRID = "Severity";
    public static final String FROM_COL_STRID = "Affected Object";
    public static final String SUMMARY_COL_STRID = "Summary";
    public static final String OWNER_COL_STRID= "Owner";
    public static final String RECDTIME_COL_STRID = "Received Time";
    public static final String TYPE_COL_STRID = "Type";
   	public static final String CATEGORY_COL_STRID = "Category";
   	
    public static final int SEVERITY_COLUMN = 0;
    public static final int FROM_COLUMN = 1;
    public static final int SUMMARY_COLUMN = 2;
    public static final int OWNER_COLUMN = 3;
    public static final int RECDTIME_COLUMN = 4;
    public static final int TYPE_COLUMN = 5;
   	public static final int CATEGORY_COLUMN = 6;

    /**
     * Index 7 equals getColumnCount, so the table never shows it, but convertAlarmToRow stores the
     * alarm object ID there as the eighth element.
     */
    private static final int OBJECTID_COLUMN = 7;


    /**
     * One extra slot because index 0 is a blank placeholder; see getColumnName.
     */
    String[] columHeaders = new String[NUM_COLUMNS + 1];

    /**
     * Resource keys lined up with columHeaders: entry i is the key for table column i-1, and entry
     * 0 is never looked up.
     */
    static final String[] columHeadersIds = {"", SEVERITY_COL_STRID, FROM_COL_STRID, SUMMARY_COL_STRID, OWNER_COL_STRID, RECDTIME_COL_STRID, TYPE_COL_STRID, CATEGORY_COL_STRID};
    
    private static final String 	RESOURCE_BUNDLE_NAME = "com.novell.managewise.am.resource.ActiveAlarmViewBundle";

	public ActiveAlarmDataModel(String name,
                				String host,
            					int queryType,
           						AlarmFilter filter,
            					AlarmSortProperties sortProperties)
    {
    	this(name, host, queryType, filter, sortProperties, null);
    }

	public ActiveAlarmDataModel(String name,
                				String host,
            					int queryType,
           						AlarmFilter filter,
            					AlarmSortProperties sortProperties,
            					GetDisplayableName nameGetter)
    {
        super(name, host, queryType, filter, sortProperties, nameGetter);
        // Runs after super returns, once the columHeaders field has been allocated, so the headers
        // are filled before the model is asked for column names.
        getColumnHeaders();
    }

	public int getAlarmObjectIDColumn()
    {
		return OBJECTID_COLUMN;
	}

	public int getAlarmOwnerColumn()
    {
		return OWNER_COLUMN;
	}

    public String getColumnName(int col)
    {
        // Steps past the blank slot: column 0 gives columHeaders[1], the Severity header.
        return columHeaders[col + 1];
    }

    void getColumnHeaders()
    {
       	if (columHeaders != null)
       	{
       		if (columHeaders.length == 0)
       		{
       			columHeaders = new String[NUM_COLUMNS + 1];
       		}
       		columHeaders[0] = "";
       		for (int i = 1; i <= NUM_COLUMNS; i++)
       		{
									// getString throws MissingResourceException if a key is absent
									// from the bundle, which would abort construction.
									columHeaders[i] = getResourceString(columHeadersIds[i]);
			}
		}
		else
		{
			System.out.println (getResourceString(
					"ResourceError"));
		}
	}

    Vector convertAlarmToRow(Alarm anAlarm)
    {
        Vector retVector = new Vector();

		retVector.addElement(new Integer(anAlarm.severity));
        // Falls back to the source address when the affected object name is null, empty or a
        // single space; for example, a name of " " shows source_address instead.
        if (anAlarm.affected_object_name == null
        		|| anAlarm.affected_object_name.equalsIgnoreCase("") 
        		|| (anAlarm.affected_object_name.length() == 1 && anAlarm.affected_object_name.equalsIgnoreCase(" ")))
        {
        	retVector.addElement (new String (anAlarm.source_address));
      	}
        else
        {
	        retVector.addElement (new String(anAlarm.affected_object_name));
	    }
		retVector.addElement(anAlarm.summary);
        retVector.addElement(new String(anAlarm.owner));
        // The received time is shown as Date.toString of the millisecond value, not through a
        // locale-aware format.
        retVector.addElement(new String(new Date(anAlarm.alarm_time).toString()));
		retVector.addElement (new String (anAlarm.alarm_type));
		retVector.addElement (new String (anAlarm.alarm_category));
		
        // Eighth element, read by index OBJECTID_COLUMN rather than shown as a column.
        retVector.addElement (new Long (anAlarm.alarm_ObjID));
        return retVector;
    }

    public Object getValueAt(int row, int col)
    {
    	Object ret = super.getValueAt (row, col);
    	if (ret == null)
    	{
			return null;
		}
		
    	// The base value here is the Integer severity from convertAlarmToRow; a note that is not
    	// empty or a single space selects the annotated image variant.
    	if (col == SEVERITY_COLUMN)
    	{
    		Alarm anAlarm = getAlarmAt (row);
			Object img = null;
			if (anAlarm.note != null && !anAlarm.note.equals("") && !anAlarm.note.equals(" "))
			{
				img = getSeverityImageObject(getClass(), ((Integer)ret).intValue (), true);
			}
			else // if there is no note
			{
				img = getSeverityImageObject(getClass(), ((Integer)ret).intValue (), false);
			}
    		// If no image is found for that severity, the raw Integer severity is returned
    		// instead.
    		if (img != null)
    		{
    			return img;
    		}
    	}
    	return ret;
	}
    public int getColumnCount()
    {
        return NUM_COLUMNS;
    }

	/**
	 * Returns the most specific superclass for all objects in a
	 * column in the model. This method returns, for example, 
	 * Object.class if objects in the specified column are of 
	 * different classes. This method is used to choose a renderer
	 * for objects in a particular column of a JTable.
	 * <p>
	 * If we return Icon.class for certain columns, Java will look up 
	 * its internal renderer for that class. Unfortunately it keeps 
	 * this table internal and hence we can't register per command a 
	 * renderer for objects derived from Icon. As a result we register 
	 * a real new class com.novell.utility.table.ExportImageIcon which
	 * points to the same actual object.
	 */
    public Class getColumnClass(int c)
    {
    	switch (c)
    	{
   			case SEVERITY_COLUMN : try
   									   {
   			   								// Returned by name so the table picks the renderer
   			   								// registered for that class; if the class cannot be
   			   								// loaded, control falls through to the superclass
   			   								// answer.
   			   								return Class.forName ("com.novell.utility.table.ExportImageIcon");
										}
										catch (ClassNotFoundException ex)
										{
										}
									}
        return super.getColumnClass (c);
    }
	
    private String getResourceString (String key)
    {
		// Looks the bundle up on each call rather than holding it in a field.
		ResourceBundle resources = ResourceBundle.getBundle(
                RESOURCE_BUNDLE_NAME);
		return resources.getString (key);
	}

	private String getVarValue (Alarm alarm, String name, String defaultvalue)
    {
    	// Linear search that returns the first variable whose name equals name exactly,
    	// case-sensitively; if none matches, a copy of defaultvalue is returned.
    	Vector v = alarm.alarmVariables;

    	for (int i = 0; i < v.size(); i++)
    	{
    		AlarmVariable var = (AlarmVariable)v.elementAt(i);
    		if (var.var_name.compareTo (name) == 0)
    		{
    			return (String)var.var_value;
    		}
		}
		return new String (defaultvalue);
	}
}
