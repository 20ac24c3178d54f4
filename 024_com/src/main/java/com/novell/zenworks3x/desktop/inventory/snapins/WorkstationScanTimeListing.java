/*
 * Defines the scan time listing, whose only user parameter is the database site name; it also
 * sends the local time zone offset as an extra leading report parameter.
 */
package com.novell.zenworks3x.desktop.inventory.snapins;

import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Report that shows the scan date of all workstations.
 *
 */
public class WorkstationScanTimeListing 
	extends AbstractInventoryReportSnapin{	

	protected int timeOffset; 
	public WorkstationScanTimeListing(){
		REPORT_NAME = "ListScanTime";
		NUM_PARAMS = 1;
	    LABEL_NAMES =  new String[]{"DB_SITE_NAME"};
	    DEFAULT_VALUES = new Object[]{ "*"};
		FIELD_TYPES = new int[] {TEXT_FIELD};
		NOTE = "WILDCARD_NOTE";
		PARAM_NAMES = new String[] {"DBSiteName"};
		
		Calendar calendar = new GregorianCalendar();
		
		// Milliseconds from UTC, taken once at construction from the default time zone; during
		// daylight saving time, UTC+1 gives 3600000 + 3600000 = 7200000.
		timeOffset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
	}
	
	public ReportParameters[] getCrystalReportParameters(){
		String[] paramValues = selectionPanel.getParamValues();
		// Has one slot more than NUM_PARAMS, for Time_Offset at index 0; with a site of "*" the
		// names are {"Time_Offset","DBSiteName"} and the values {"7200000","*"}.
		int PS_LEN =  NUM_PARAMS+1;
		String[] PS = new String[PS_LEN]; 
		PS[0] = PARAM_TIME_OFFSET;
		System.arraycopy(PARAM_NAMES, 0, PS, 1, NUM_PARAMS);
		String[] values = new String[PS_LEN]; 
		values[0] = String.valueOf(timeOffset);
		System.arraycopy(paramValues, 0, values, 1, NUM_PARAMS);
		return WorkstationReportingUtils.getParameters(PS_LEN, PS, values);
	}
		
	public String getDescription(){
		return reportsBundle.getString("WORKSTATION_SCAN_TIME_LISTING_DESCRIPTION");
	}
	
	public String getDisplayName(){
		return reportsBundle.getString("WORKSTATION_SCAN_TIME_LISTING");
	}
}
